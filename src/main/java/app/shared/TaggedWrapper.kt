/*
 * Packs many unrelated helpers into one class, choosing behavior by the kind tag each constructor
 * sets and by which interface method the caller uses. Each constructor stores up to two objects in
 * firstRef and secondRef, and each method casts them back to the types its own constructor stored.
 * Calling a method on an instance built by a different constructor therefore fails with
 * ClassCastException. The roles include a JSON ObjectWriter, OkHttp callbacks that branch on kind
 * 13, 17 or anything else, a Sentry sampling decision, a hex keyset reader, executor wrappers, a
 * lock-guarded id registry, slot reuse limits and metadata name lookup.
 */
package app.shared

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.os.Trace

import androidx.lifecycle.q0_2
import androidx.work.impl.WorkDatabase_Impl

import app.support.AppHelpers

import checks.CheckTarget

import classdata.ClassDataFinder
import classdata.ClassDataRecord

import classfinding.ClassFinder

import classids.ClassIdUtil

import classnames.ClassId

import codecsetup.BufferEnqueuer
import codecsetup.CodecAdapterFactory
import codecsetup.CodecConfiguration
import codecsetup.HandlerThreadSupplier
import codecsetup.QueuedBufferEnqueuer

import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

import copying.CopyUtils

import decoderstats.DecoderStats

import defaultstore.DefaultStore

import descriptors.DescriptorResolver

import directqueue.DirectBufferEnqueuer

import dispatch.DispatchRunnable

import domainlookup.DomainCallback
import domainlookup.DomainResolver

import events.EventData
import events.EventListener
import events.EventOptions
import events.EventSource
import events.ScopedEvent

import eventsinks.EventDataListener

import graphqlcallbacks.ResultHandler

import graphqlparsing.ResponseParser

import graphqlresults.FailureResult
import graphqlresults.HttpStatusException
import graphqlresults.NetworkException
import graphqlresults.RequestException
import graphqlresults.SuccessResult

import hexcodec.HexCodec

import httpcalls.FatalErrors
import httpcalls.HttpCall
import httpcalls.HttpResult
import httpcalls.ResultCallback

import idgeneration.NextIdFunction

import instantiationerrors.InstantiatorException

import instantiators.Instantiator

import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.SentryOptions
import io.sentry.TransactionContext
import io.sentry.vendor.gson.stream.JsonWriter

import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.Writer
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.Arrays
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.regex.Pattern

import lazyitems.ItemContentFactory

import logmessages.ExecutorErrorMessage

import logprinting.LogPrinter

import mediacommon.MimeTypeChecks

import mediautil.SdkLevel

import messengers.CompatMessenger

import metadatanames.QualifiedName
import metadatanames.QualifiedNameTable
import metadatanames.StringTable

import metadataversions.MetadataVersions

import modelfactory.ModelFactory

import modelstore.ModelExtras
import modelstore.ModelOwner

import nameresolution.NameResolver

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import playback.CodecAdapter
import playback.RetryHandler
import playback.RetryState

import preconditions.Requirements

import reflection.ReflectedClass

import sampling.SamplingInput

import sdkconfig.SdkInstance

import sdklogging.SdkLogger

import sizedstore.SizedStore

import slotreuse.SlotIdSet
import slotreuse.SlotReusePolicy

import tuples.ValueTriple

import typeattrs.TypeAttributeSet

import typebuilding.TypeBindingSet
import typebuilding.TypeBuilder

import typemodel.ResolvedType

import typeresolution.TypeContext

// Holds two references whose meaning depends on kind.
class TaggedWrapper : TypeContext, RetryHandler, CodecAdapterFactory, SlotReusePolicy, Callback, Instantiator,
    Continuation<GetTokenResult, Any?>, ObjectWriter, EventDataListener, ClassDataFinder, NameResolver {

    /**
     * Set once by each constructor, and read only by onFailure and onResponse, where 13 and 17
     * choose the GraphQL and HttpCall paths and any other value chooses the domain lookup path.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable, like secondRef, and cast to a different type by each method, so the constructor
     * used decides which methods can run.
     */
    @JvmField
    var firstRef: Any? = null

    /**
     * Reassigned after construction only by getReadOnlyCopy, which fills it lazily.
     */
    @JvmField
    var secondRef: Any? = null

    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind      = kind
        this.firstRef  = first
        this.secondRef = second
    }

    /**
     * The arguments are stored crosswise: extra goes to firstRef and ref to secondRef, and idx
     * becomes kind.
     */
    constructor(ref: Any?, extra: Any?, isSecond: Boolean, idx: Int) {
        this.kind      = idx
        this.firstRef  = extra
        this.secondRef = ref
    }

    /**
     * Exactly one reference ends up non-null: a platform Messenger in firstRef for the IMessenger
     * descriptor, or a CompatMessenger in secondRef for the compat descriptor. Any other
     * descriptor is logged and raises RemoteException.
     */
    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        this.kind = 26
        val interfaceDescriptor = binder.interfaceDescriptor
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.firstRef  = Messenger(binder)
            this.secondRef = null
        } else {
            if (!Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                AppHelpers.logWarning("MessengerIpcClient", "Invalid interface descriptor: " + interfaceDescriptor)
                throw RemoteException()
            }
            this.secondRef = CompatMessenger(binder)
            this.firstRef  = null
        }
    }

    /**
     * The Int picks both kind and the containers: 3 creates the two executors used by
     * executeInPool and submitSequential, 4 the HashMap used by getReadOnlyCopy, 10 the id map
     * used by getId, and 22 the two stores. Any other value gets two LinkedHashMaps.
     */
    constructor(b: Byte, initialCapacity: Int) {
        this.kind = initialCapacity
        when (initialCapacity) {
            3     -> {
                this.firstRef  = Executors.newCachedThreadPool()
                this.secondRef = Executors.newSingleThreadExecutor()
            }
            4     -> this.firstRef = HashMap<Any?, Any?>()
            10    -> {
                this.firstRef  = ConcurrentHashMap<String, Int>()
                this.secondRef = AtomicInteger(0)
            }
            22    -> {
                this.firstRef  = SizedStore(22)
                this.secondRef = DefaultStore()
            }
            // Kind 23 leaves both references null.
            23    -> {}
            else  -> {
                this.firstRef  = LinkedHashMap<Any?, Any?>()
                this.secondRef = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * getString and splitQualifiedName read these two tables by index.
     */
    constructor(strings: StringTable, qualifiedNames: QualifiedNameTable) {
        this.kind      = 29
        this.firstRef  = strings
        this.secondRef = qualifiedNames
    }

    /**
     * The JsonWriter serves the primitive value, name, beginObject and endObject methods, while
     * the ClassFinder handles value(logger, obj).
     */
    constructor(writer: Writer, maxDepth: Int) {
        this.kind      = 19
        this.firstRef  = JsonWriter(writer)
        this.secondRef = ClassFinder(maxDepth)
    }

    /**
     * options must be non-null, and the g_2 created here is the source that sample compares its
     * rates against.
     */
    constructor(options: SentryOptions) {
        this.kind = 20
        Requirements.requireNonNull(options, "options are required")
        val random = io.sentry.util.g_2()
        this.firstRef  = options
        this.secondRef = random
    }

    /**
     * findClassData finds the class through the ClassFinder and reads its data through the
     * resolver.
     */
    constructor(kotlinClassFinder: ClassFinder, deserializedDescriptorResolver: DescriptorResolver) {
        this.kind      = 27
        this.firstRef  = kotlinClassFinder
        this.secondRef = deserializedDescriptorResolver
    }

    /**
     * The adapter is built over the same database that is kept in firstRef.
     */
    constructor(database: WorkDatabase_Impl) {
        this.kind      = 0
        this.firstRef  = database
        this.secondRef = ProgressInsertAdapter(database, 3)
    }

    constructor(context: Context, sdkInstance: SdkInstance) {
        this.kind      = 9
        this.firstRef  = context
        this.secondRef = sdkInstance
    }

    /**
     * Stores a reflected ObjectInputStream.newInstance(Class, boolean) and its argument array, so
     * newInstance can create the class repeatedly.
     */
    constructor(clazz: Class<*>) {
        this.kind = 14
        val args = arrayOf<Any?>(null, java.lang.Boolean.FALSE)
        // The array is stored before its first slot is filled, but since it is the same array
        // object, newInstance still sees clazz in slot 0.
        this.secondRef = args
        args[0] = clazz
        try {
            val declaredMethod: AccessibleObject = ObjectInputStream::class.java.getDeclaredMethod(
                "newInstance",
                Class::class.java,
                java.lang.Boolean.TYPE
            )
            this.firstRef = declaredMethod
            // setAccessible lets newInstance invoke the method whatever its declared visibility.
            declaredMethod.isAccessible = true
        } catch (e: RuntimeException) {
            // Both a missing method and reflective runtime failures surface as
            // InstantiatorException, so callers handle a single type.
            throw InstantiatorException(e)
        } catch (e: NoSuchMethodException) {
            throw InstantiatorException(e as Throwable)
        }
    }

    constructor(owner: ModelOwner, store: q0_2, factory: ModelFactory) {
        this.kind = 18
        // The SamplingDecision built here keeps the store and factory, while the owner goes to
        // firstRef.
        val decision = SamplingDecision(store, factory, ModelExtras())
        this.firstRef  = owner
        this.secondRef = decision
    }

    constructor(context: Context, prefName: String, keysetPrefName: String) {
        this.kind      = 15
        // prefName is not a file name here: readKeyset uses it as the key inside the preferences
        // file named keysetPrefName, which is opened with mode 0.
        this.secondRef = prefName
        this.firstRef  = context.applicationContext.getSharedPreferences(keysetPrefName, 0)
    }

    constructor(duration: Int) {
        this.kind = 7
        // createAdapter draws the adapter's thread from the first supplier and the queued
        // enqueuer's thread from the second.
        val first  = HandlerThreadSupplier(duration, 0)
        val second = HandlerThreadSupplier(duration, 1)
        this.firstRef  = first
        this.secondRef = second
    }

    constructor(factory: ItemContentFactory) {
        this.kind      = 8
        this.firstRef  = factory
        // retainSlots refills this map with counts per content type on every call.
        this.secondRef = LinkedHashMap<Any?, Int>()
    }

    constructor(target: CheckTarget, errors: ArrayList<*>) {
        this.kind      = 12
        this.firstRef  = target
        this.secondRef = errors
        errors.isEmpty()
    }

    constructor(state: RetryState, retryEventBus: RetryEventBus) {
        // activate uses the state and retry uses the bus, so each method touches only one of the
        // two.
        this.kind      = 5
        this.secondRef = state
        this.firstRef  = retryEventBus
    }

    constructor(listener: EventListener, source: EventSource, options: EventOptions) {
        this.kind      = 24
        this.firstRef  = listener
        // Only the listener and source are kept, and onData uses both.
        this.secondRef = source
    }

    companion object {
        /**
         * An empty list returns the shared EMPTY set instead of allocating a new one.
         */
        @JvmStatic
        fun typeAttributesOf(attributes: List<*>): TypeAttributeSet =
            if (attributes.isEmpty()) TypeAttributeSet.EMPTY else TypeAttributeSet(attributes)
    }

    /**
     * A null number goes through J instead of being written. A non-null number is written as its
     * toString text, so its textual form is what gets checked.
     */
    @Throws(IOException::class)
    override fun value(number: Number?): TaggedWrapper {
        val writer = firstRef as JsonWriter
        if (number == null) {
            writer.J()
        } else {
            writer.b0()
            val s = number.toString()
            // Unless writer.f is set, the exact texts -Infinity, Infinity and NaN are rejected.
            // For example, a Double NaN passed as a Number gives "NaN" and throws.
            if (!writer.f && (s == "-Infinity" || s == "Infinity" || s == "NaN")) {
                throw IllegalArgumentException("Numeric values must be finite, but was $number")
            }
            writer.d()
            writer.a.append(s)
        }
        return this
    }

    @Throws(IOException::class)
    override fun value(value: String?): TaggedWrapper {
        val writer = firstRef as JsonWriter
        if (value == null) {
            writer.J()
        } else {
            writer.b0()
            writer.d()
            writer.a0(value)
        }
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Boolean): TaggedWrapper {
        val writer = firstRef as JsonWriter
        writer.b0()
        writer.d()
        val s = if (value) "true" else "false"
        writer.a.write(s)
        return this
    }

    override fun onData(data: EventData) {
        // The source's items are snapshotted when the event arrives, so the listener sees them as
        // they were then.
        val event = ScopedEvent(data, CopyUtils.snapshot((secondRef as EventSource).items))
        (firstRef as EventListener).onEvent(event)
    }

    override fun resolveType(type: Type): ResolvedType {
        // The TypeBuilder is passed null as its first argument and the stored TypeBindingSet as
        // its bindings.
        return (firstRef as TypeBuilder).fromAny(null, type, secondRef as TypeBindingSet)
    }

    override fun isLocalClassName(index: Int): Boolean {
        // The third element of the triple is the flag that splitQualifiedName sets when it meets a
        // local class part.
        return splitQualifiedName(index).third as Boolean
    }

    override fun activate() {
        // Emits TRUE on the state's flag, whereas retry emits Unit on the event bus.
        val flag = java.lang.Boolean.TRUE
        (secondRef as RetryState).flag.emit(flag)
    }

    override fun areCompatible(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = firstRef as ItemContentFactory
        // Two slots can swap content only when the factory reports equal content types for them,
        // and null types count as equal to each other.
        return factory.getContentType(slotId) == factory.getContentType(reusableSlotId)
    }

    /**
     * For example, package parts [kotlin, collections] and class parts [Map, Entry] give
     * "kotlin/collections/Map.Entry", and with no package parts the result is just "Map.Entry".
     */
    override fun getQualifiedClassName(index: Int): String {
        val parts = splitQualifiedName(index)
        val packageParts = parts.first as List<*>
        val className = (parts.second as List<*>).joinToString(".")
        return if (!packageParts.isEmpty()) packageParts.joinToString("/") + "/" + className else className
    }

    override fun findClassData(classId: ClassId): ClassDataRecord? {
        val resolver = secondRef as DescriptorResolver
        // The metadata version comes from the resolver's configuration, falling back to whatever
        // MetadataVersions.orDefault supplies.
        val version = MetadataVersions.orDefault(resolver.components().configuration)
        val kotlinClass = android.support.v4.media.session.b_2.E(firstRef as ClassFinder, classId, version)
            ?: return null
        ClassIdUtil.classIdOf(kotlinClass.klass).equals(classId)
        return resolver.readClassData(kotlinClass)
    }

    override fun getString(index: Int): String {
        // An index outside the table throws from the list access, and a non-String entry throws
        // ClassCastException.
        return (firstRef as StringTable).strings[index] as String
    }

    @Suppress("UNCHECKED_CAST")
    override fun retainSlots(slotIds: SlotIdSet) {
        val countPerType = secondRef as LinkedHashMap<Any?, Int>
        // Counts restart from zero on each call, so limits apply per pass and don't build up
        // across passes.
        countPerType.clear()
        val iterator = slotIds.ids.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val type = (firstRef as ItemContentFactory).getContentType(slotId)
            val count = countPerType[type] ?: 0
            // At most seven slots are kept per content type.
            if (count == 7) {
                // Removal goes through the iterator, so slotIds is trimmed in place. For example,
                // nine ids of one type keep the first seven in iteration order and drop the last
                // two.
                iterator.remove()
                continue
            }
            countPerType[type] = count + 1
        }
    }

    @Throws(IOException::class)
    override fun beginObject(): TaggedWrapper {
        val writer = firstRef as JsonWriter
        writer.b0()
        writer.d()
        val size = writer.c
        val stack = writer.b
        // The array doubles when c reaches its length, so the write at index c below stays in
        // bounds. For example, c of 32 with 32 slots grows the array to 64.
        if (size == stack.size) {
            writer.b = Arrays.copyOf(stack, size * 2)
        }
        writer.b[writer.c++] = 3
        writer.a.write(123)
        return this
    }

    /**
     * Creates the codec by name and wraps it in a CodecAdapter with its own thread and an enqueuer
     * picked by SDK level, then initializes it with the configuration's format, surface and
     * crypto.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        val name = configuration.codecInfo.name
        var adapter: CodecAdapter? = null
        var codec: MediaCodec? = null
        try {
            Trace.beginSection("createCodec:$name")
            codec = MediaCodec.createByCodecName(name)
            val format = configuration.format
            val sdkInt = SdkLevel.SDK_INT
            val enqueuer: BufferEnqueuer
            val flags: Int
            // Below 34 the queued enqueuer is always used, and at 34 it is used for non-video
            // formats. For example, SDK 34 audio uses the queued enqueuer with flags 0, while SDK
            // 34 video or any SDK of 35 or more uses the direct enqueuer with flags 4.
            if (sdkInt < 34 || sdkInt < 35 && !MimeTypeChecks.isVideo(format.mimeType)) {
                enqueuer = QueuedBufferEnqueuer(codec, (secondRef as HandlerThreadSupplier).get() as HandlerThread)
                flags = 0
            } else {
                enqueuer = DirectBufferEnqueuer(codec, 18)
                flags = 4
            }
            adapter = CodecAdapter(codec, (firstRef as HandlerThreadSupplier).get() as HandlerThread, enqueuer)
            // The trace section covers only creation and wiring, and it ends before initialize
            // runs.
            Trace.endSection()
            CodecAdapter.initialize(adapter, configuration.mediaFormat, configuration.surface, configuration.crypto, flags)
            return adapter
        } catch (e: Exception) {
            if (adapter == null) {
                if (codec != null) {
                    codec.release()
                }
            } else {
                adapter.release()
            }
            throw e
        }
    }

    fun dispatchDisabled(counters: DecoderStats) {
        synchronized(counters) {}
        // With no Handler in firstRef nothing is posted, and the counters are dropped.
        val handler = firstRef as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(10, this, counters))
        }
    }

    @Throws(IOException::class)
    override fun endObject(): TaggedWrapper {
        (firstRef as JsonWriter).A(3, 5, '}')
        return this
    }

    /**
     * Runs on the cached pool, so tasks may run concurrently. Failures to submit, such as
     * rejection, are logged through LogPrinter and not rethrown.
     */
    fun executeInPool(runnable: Runnable) {
        try {
            (firstRef as ExecutorService).execute(runnable)
        } catch (e: Throwable) {
            val logger = SdkLogger.shared
            LogPrinter.print(1, e, null, ExecutorErrorMessage(this, 0), 4)
        }
    }

    /**
     * Invokes the stored static method with the stored [class, false] arguments, and every
     * reflective failure is wrapped in InstantiatorException.
     */
    override fun newInstance(): Any? {
        try {
            return (firstRef as Method).invoke(null, *(secondRef as Array<out Any?>))
        } catch (e: Exception) {
            throw InstantiatorException(e)
        }
    }

    fun getIdFor(kClass: ReflectedClass): Int {
        // A class without a qualified name fails here with NullPointerException from the non-null
        // assertion.
        val name = kClass.qualifiedName()!!
        return getId(name)
    }

    /**
     * Network failures are routed by kind: 13 wraps them in NetworkException for the GraphQL
     * result handler, 17 forwards them to the ResultCallback, and any other kind reports a message
     * to the DomainCallback.
     */
    override fun onFailure(call: Call, e: IOException) {
        when (kind) {
            13 -> {
                val failure = FailureResult(NetworkException("Failed to execute GraphQL http request", e))
                (secondRef as ResultHandler).invoke(failure)
            }
            17 -> {
                try {
                    (firstRef as ResultCallback).onFailure(secondRef as HttpCall, e)
                } catch (t: Throwable) {
                    FatalErrors.throwIfFatal(t)
                    t.printStackTrace()
                }
            }
            else -> {
                val message = "Getting geo-adjusted domain failed: " + e.message
                (firstRef as DomainCallback).onError(message)
            }
        }
    }

    @Throws(IOException::class)
    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            13 -> {
                val onResult = secondRef as ResultHandler
                val parsed: TaggedWrapper
                try {
                    // use closes the response even when parsing throws.
                    parsed = response.use { (firstRef as ResponseParser).parse(it) }
                } catch (error: RequestException) {
                    error is HttpStatusException
                    onResult.invoke(FailureResult(error))
                    return
                }
                onResult.invoke(SuccessResult(parsed))
            }
            17 -> {
                val callback = firstRef as ResultCallback
                val httpCall = secondRef as HttpCall
                val result: HttpResult
                try {
                    result = httpCall.parseResponse(response)
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    try {
                        callback.onFailure(httpCall, e)
                    } catch (e2: Throwable) {
                        FatalErrors.throwIfFatal(e2)
                        e2.printStackTrace()
                    }
                    return
                }
                try {
                    callback.onResponse(httpCall, result)
                } catch (e: Throwable) {
                    FatalErrors.throwIfFatal(e)
                    e.printStackTrace()
                }
            }
            else -> {
                val code = response.code
                val callback = firstRef as DomainCallback
                if (code != 200) {
                    // The body is closed on a non-200 code because the error path never reads it.
                    response.body?.close()
                    callback.onError(
                        String.format(
                            Locale.getDefault(),
                            "Getting geo-adjusted domain returned invalid code: '%d', message: '%s'",
                            Integer.valueOf(response.code),
                            response.message
                        )
                    )
                } else if (response.body == null) {
                    callback.onError("Getting geo-adjusted domain returned no body")
                } else {
                    val body = response.body
                    var domain: String? = null
                    val fullTag = if (body != null) response.body!!.string() else null
                    val resolver = secondRef as DomainResolver
                    // The domain is the pattern's single capture group, made of lowercase letters,
                    // digits and hyphens, from the first match. With no match, onError is called
                    // and resolver.domain is left unchanged.
                    val matcher = Pattern.compile("='([a-z0-9-]+)[.]attn[.]tv'").matcher(fullTag)
                    if (matcher.find() && matcher.groupCount() == 1) {
                        domain = matcher.group(1)
                    }
                    if (domain == null) {
                        callback.onError("Could not parse the domain from the full tag")
                    } else {
                        resolver.domain = domain
                        callback.onDomain(domain)
                    }
                }
            }
        }
    }

    // Double-checked so that each key is given exactly one id.
    @Suppress("UNCHECKED_CAST")
    fun getId(keyQualifiedName: String): Int {
        val ids = firstRef as ConcurrentHashMap<String, Int>
        val compute = NextIdFunction(this, 1)
        val existing = ids[keyQualifiedName]
        val id: Int
        if (existing == null) {
            // Rechecking inside the lock stops two threads that both missed the fast path from
            // computing two different ids for one key.
            id = synchronized(ids) {
                var number: Number? = ids[keyQualifiedName]
                if (number == null) {
                    val computed = compute.invoke(keyQualifiedName)
                    // putIfAbsent stores the value computed by NextIdFunction, and the same
                    // computed value is returned.
                    ids.putIfAbsent(keyQualifiedName, (computed as Number).toInt())
                    number = computed as Int
                }
                number.toInt()
            }
        } else {
            id = existing
        }
        return id
    }

    @Synchronized
    fun getReadOnlyCopy(): Map<*, *> {
        if (secondRef as Map<*, *>? == null) {
            secondRef = Collections.unmodifiableMap(HashMap(firstRef as HashMap<*, *>))
        }
        return secondRef as Map<*, *>
    }

    /**
     * Throws for a null name, for a g that is already set, and for a c of zero, which is reported
     * as a closed writer. Otherwise the name is stored in g and nothing is written yet.
     */
    override fun name(name: String?): TaggedWrapper {
        val writer = firstRef as JsonWriter
        if (name == null) {
            throw NullPointerException("name == null")
        }
        if (writer.g != null) {
            throw IllegalStateException()
        }
        if (writer.c == 0) {
            throw IllegalStateException("JsonWriter is closed.")
        }
        writer.g = name
        return this
    }

    override fun retry() {
        (firstRef as RetryEventBus).emit(Unit)
    }

    /**
     * A missing key raises FileNotFoundException, and both a non-string value and an invalid hex
     * string raise the same CharConversionException.
     */
    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray {
        val keysetName = secondRef as String
        try {
            val string = (firstRef as SharedPreferences).getString(keysetName, null)
                ?: throw FileNotFoundException("can't read keyset; the pref value $keysetName does not exist")
            return HexCodec.decode(string)
        } catch (e: ClassCastException) {
            throw CharConversionException(
                com.dordavel.channel.plugin.svg.a_2.g("can't read keyset; the pref value ", keysetName, " is not a valid hex string")
            )
        } catch (e: IllegalArgumentException) {
            throw CharConversionException(
                com.dordavel.channel.plugin.svg.a_2.g("can't read keyset; the pref value ", keysetName, " is not a valid hex string")
            )
        }
    }

    /**
     * Returns a preset d or m decision unchanged when present. Otherwise the traces rate is
     * divided by 2 raised to the backpressure monitor's a() value, and the result is compared
     * against one draw from the stored source.
     */
    fun sample(samplingContext: SamplingInput): SamplingDecision {
        val transactionContext = samplingContext.transactionContext as TransactionContext
        val decision = transactionContext.d
        if (decision != null) {
            return decision
        }
        val options = firstRef as SentryOptions
        options.profilesSampler
        val profilesSampleRate = options.profilesSampleRate
        val random = secondRef as io.sentry.util.g_2
        // Profiles count as sampled only when a rate is set and is not below the draw. This draw
        // is taken before m is checked, even when m then decides the result.
        val profilesSampled = profilesSampleRate != null && !(profilesSampleRate < random.b())
        options.tracesSampler
        val parentDecision = transactionContext.m
        if (parentDecision != null) {
            return parentDecision
        }
        var tracesSampleRate = options.tracesSampleRate
        val enableTracing = options.enableTracing
        // With no traces rate configured, a TRUE enableTracing falls back to a rate of 1.0, and
        // otherwise the rate stays null.
        val fallbackRate = if (java.lang.Boolean.TRUE == enableTracing) 1.0 else null
        if (tracesSampleRate == null) {
            tracesSampleRate = fallbackRate
        }
        // For example, a traces rate of 0.5 with a() returning 1 gives 0.5 / 2 = 0.25, and the
        // transaction is sampled when 0.25 is not below the draw.
        val pow = Math.pow(2.0, options.backpressureMonitor.a().toDouble())
        val downsampledRate: Double? = if (tracesSampleRate == null) null else tracesSampleRate / pow
        if (downsampledRate != null) {
            return SamplingDecision(!(downsampledRate < random.b()), downsampledRate, profilesSampled, profilesSampleRate)
        }
        val notSampled = false
        // Without any usable rate, both traces and profiles are reported as not sampled and both
        // rates are null.
        return SamplingDecision(notSampled, null, notSampled, null)
    }

    override fun then(task: Task<GetTokenResult>): Any? {
        // Reads the token from the completed task, gets the FirebaseAuth instance tied to the
        // stored user, and returns the result of zza with the stored ActionCodeSettings and that
        // token.
        val result = task.result as GetTokenResult
        val instance = FirebaseAuth.getInstance((secondRef as FirebaseUser).zza())
        val token = result.token
        K_2.j(token)
        return instance.zza(firstRef as ActionCodeSettings, token)
    }

    /**
     * Runs on the single-thread executor, so tasks submitted here run one at a time in submission
     * order. Submission failures are logged with a different message argument than executeInPool
     * uses.
     */
    fun submitSequential(runnable: Runnable) {
        try {
            (secondRef as ExecutorService).submit(runnable)
        } catch (e: Throwable) {
            val logger = SdkLogger.shared
            LogPrinter.print(1, e, null, ExecutorErrorMessage(this, 1), 4)
        }
    }

    /**
     * Follows parentIndex links from the given entry up to -1, adding each name at the front so
     * the lists read from outermost to innermost. For example, Entry, then Map, then collections,
     * then kotlin gives packages [kotlin, collections] and classes [Map, Entry].
     */
    fun splitQualifiedName(index: Int): ValueTriple {
        val packageParts = LinkedList<String>()
        val classParts = LinkedList<String>()
        var local = false
        var i = index
        while (i != -1) {
            val qualifiedName = (secondRef as QualifiedNameTable).qualifiedNames[i] as QualifiedName
            val shortName = (firstRef as StringTable).strings[qualifiedName.shortNameIndex] as String
            val kind = qualifiedName.kind!!
            // 0: class part, 1: package part, 2: local class part
            val ordinal = kind.ordinal
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        classParts.addFirst(shortName)
                        local = true
                    }
                } else {
                    packageParts.addFirst(shortName)
                }
            } else {
                classParts.addFirst(shortName)
            }
            // Ordinals other than 0, 1 and 2 add no name, but the walk still continues to the
            // parent.
            i = qualifiedName.parentIndex
        }
        return ValueTriple(packageParts, classParts, local)
    }

    @Throws(IOException::class)
    override fun value(value: Double): TaggedWrapper {
        val writer = firstRef as JsonWriter
        writer.b0()
        // Unless writer.f is set, NaN and both infinities throw before anything is written.
        if (!writer.f && (java.lang.Double.isNaN(value) || java.lang.Double.isInfinite(value))) {
            throw IllegalArgumentException("Numeric values must be finite, but was $value")
        }
        writer.d()
        writer.a.append(value.toString())
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Long): TaggedWrapper {
        val writer = firstRef as JsonWriter
        writer.b0()
        writer.d()
        writer.a.write(value.toString())
        return this
    }

    @Throws(IOException::class)
    override fun value(logger: ILogger, obj: Any?): TaggedWrapper {
        (secondRef as ClassFinder).serialize(this, logger, obj)
        return this
    }

    @Throws(IOException::class)
    override fun value(value: Boolean?): TaggedWrapper {
        val writer = firstRef as JsonWriter
        // A null Boolean goes through J, while the non-null path matches the primitive overload.
        if (value == null) {
            writer.J()
        } else {
            writer.b0()
            writer.d()
            val s = if (value) "true" else "false"
            writer.a.write(s)
        }
        return this
    }

}
