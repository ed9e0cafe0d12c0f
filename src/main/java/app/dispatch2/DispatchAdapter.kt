/*
 * Adapts one untyped delegate object to many callback, serializer, collection and builder
 * interfaces, with an integer kind stored beside it. Each secondary constructor picks the
 * delegate, and usually a kind, for one role. Each method casts delegate to the type its role
 * needs, so a method works only on an instance built for that role, and any other instance fails
 * at the cast. The delegate is the only state the methods share, and the map-based methods change
 * it in place. Of the methods, only then reads kind.
 */
package app.dispatch2

import accessibility.BasketUiState
import android.content.ClipData
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.v4.media.session.b_2
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.A_2
import androidx.collection.MutableScatterSet
import app.shared.TaggedWrapper
import app.shared.WorkSpecKey
import app.ui.compose5.ComposeHelpers
import appwindow.WindowMenuHost
import callbacks.CallbackDispatcher
import classloading.ClassLoading
import classnames.ClassIdentifier
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.android.recaptcha.RecaptchaAction
import com.google.android.recaptcha.RecaptchaTasksClient
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.internal.zzbw
import contentinfo.PlatformContentInfo
import continuation.ResultContinuation
import app.layout.LayoutUtils
import delivery.DeliveryCallback
import events.EventProperties
import executors.HandlerExecutor
import fetch.FetchJoinedCont
import http.CallAdapter
import http.CallFuture
import http.EnqueueableCall
import http.HttpCall
import http.HttpCallback
import http.HttpException
import http.HttpResponse
import io.sentry.G_2
import io.sentry.android.core.C_2
import io.sentry.android.core.x_2
import io.sentry.i0_2
import io.sentry.j1_2
import io.sentry.protocol.j_2
import io.sentry.protocol.s
import io.sentry.protocol.y_2
import io.sentry.s0_2
import io.sentry.transport.m
import io.sentry.vendor.gson.stream.c_2
import lookup.Dimens
import menu.MenuCallback
import menu.MenuModel
import metadata.MetadataVersion
import numbers.NumberDescription
import objects.ObjectConstructor
import platform.ContentInfoBuilders
import reflection.BasketViewModelCallbackA
import regex.RegexCache
import requests.QueuedRequest
import serialization.JsonIoException
import suspension.CallContinuation
import tokens.WorkToken
import viewcompat.BasketEventNavigate
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsControllerApi30
import viewcompat.InsetsControllerApi35
import viewcompat.InsetsControllerLegacy

import java.io.ObjectInputStream
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.URI
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray

/**
 * delegate is a var because the Byte and View constructors pass null first and assign it in their
 * bodies.
 */
class DispatchAdapter(
    @JvmField var delegate: Any?,
    @JvmField val kind: Int,
) : ObjectConstructor,
    BasketEventNavigate,
    Continuation<Any?, Any?>,
    BasketUiState,
    HttpCallback,
    CallAdapter,
    OnCanceledListener,
    MenuCallback {

    constructor(response: ResponseDataAlias) : this(response, 16)

    /**
     * The byte only selects this overload, and kind alone chooses the delegate. Any kind other
     * than 5, 21, 22, 27 or 29 leaves it null. Kind 5 gives matchesNumber its regex cache, kind 27
     * gives the token map the WorkSpecKey methods use, and kind 29 gives the map behind putValue,
     * removeMapping and removeScope.
     */
    constructor(marker: Byte, kind: Int) : this(null, kind) {
        delegate = when (kind) {
            5 -> RegexCache(100)
            21 -> x_2(s0_2.a)
            22 -> m()
            27 -> LinkedHashMap<WorkSpecKey, WorkToken>()
            29 -> A_2<Any?, Any?>()
            else -> null
        }
    }

    /**
     * Kind 24: findKotlinClass loads classes through this loader.
     */
    constructor(classLoader: ClassLoader) : this(classLoader, 24)

    /**
     * Kind 19: writeTo hands objects no branch covers to this BasketViewModelCallbackA.
     */
    constructor(limit: Int) : this(BasketViewModelCallbackA(limit), 19)

    /**
     * Kind 17: postResponse runs its delivery step on this executor over handler.
     */
    constructor(handler: Handler) : this(HandlerExecutor(handler, 3), 17)

    /**
     * Picks the insets controller by API level: 35 and up, 30 to 34, or legacy below 30. For
     * example, SDK 33 gets InsetsControllerApi30. All three share one CallbackDispatcher built
     * from view.
     */
    constructor(view: View, window: Window) : this(null, 3) {
        val keyboardController = CallbackDispatcher(view)
        val sdkInt = Build.VERSION.SDK_INT
        delegate = if (sdkInt >= 35) {
            InsetsControllerApi35(window, keyboardController)
        } else if (sdkInt >= 30) {
            InsetsControllerApi30(window, keyboardController)
        } else {
            InsetsControllerLegacy(window, keyboardController)
        }
    }

    /**
     * Kind 2: the delegate is a ContentInfo.Builder, which setFlags, setUri and setExtras fill and
     * build finishes.
     */
    constructor(data: ClipData, source: Int) : this(ContentInfoBuilders.newBuilder(data, source), 2)

    override fun responseType(): Type {
        return delegate as Type
    }

    /**
     * Resumes the continuation with t wrapped by b_2.A, the same path onResponse uses for
     * non-success responses.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        (delegate as CallContinuation).resumeWith(b_2.A(t))
    }

    /**
     * Success is decided by the raw response. Only a successful response passes its body on;
     * otherwise the whole response becomes an HttpException.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val successful = response.raw.isSuccessful
        val continuation = delegate as CallContinuation
        if (successful) {
            continuation.resumeWith(response.body)
        } else {
            continuation.resumeWith(b_2.A(HttpException(response)))
        }
    }

    /**
     * Serializes value recursively by testing its runtime type in a fixed order, and the first
     * matching branch wins. So Char and String are taken before Number, and Collection before
     * arrays and Map. A value no branch covers goes to the delegate's serializeObject, and that
     * result is written again through writeTo.
     */
    fun writeTo(writer: TaggedWrapper, logger: G_2, value: Any?) {
        val inner = writer.primary as c_2
        if (value == null) {
            inner.J()
        } else if (value is Char) {
            writer.writeString(Character.toString(value))
        } else if (value is String) {
            writer.writeString(value)
        } else if (value is Boolean) {
            writer.writeBoolean(value)
        } else if (value is Number) {
            writer.writeNumber(value)
        } else if (value is Date) {
            // A Date that fails to format is logged and written with the same call used for null,
            // so one bad field does not abort the output. TimeZone below works the same way.
            try {
                writer.writeString(LayoutUtils.formatTimestamp(value))
            } catch (e: Exception) {
                logger.c(j1_2.ERROR, "Error when serializing Date", e)
                inner.J()
            }
        } else if (value is TimeZone) {
            try {
                writer.writeString(value.getID())
            } catch (e: Exception) {
                logger.c(j1_2.ERROR, "Error when serializing TimeZone", e)
                inner.J()
            }
        } else if (value is i0_2) {
            value.serialize(writer, logger)
        } else if (value is Collection<*>) {
            writeArray(writer, logger, value)
        } else if (value.javaClass.isArray()) {
            // Reflection reads each element and boxes primitives, so an int array {1, 2} becomes
            // the list [1, 2] and takes the collection path.
            writeArray(writer, logger, List(java.lang.reflect.Array.getLength(value)) { java.lang.reflect.Array.get(value, it) })
        } else if (value is Map<*, *>) {
            writeMap(writer, logger, value)
        } else if (value is Locale) {
            writer.writeString(value.toString())
        } else if (value is AtomicIntegerArray) {
            // Elements are read one at a time, so the list is a per-element snapshot, not one
            // atomic copy.
            val length = value.length()
            val list = ArrayList<Any?>(length)
            for (i in 0 until length) {
                list.add(value.get(i))
            }
            writeArray(writer, logger, list)
        } else if (value is AtomicBoolean) {
            writer.writeBoolean(value.get())
        } else if (value is URI) {
            writer.writeString(value.toString())
        } else if (value is InetAddress) {
            writer.writeString(value.toString())
        } else if (value is UUID) {
            writer.writeString(value.toString())
        } else if (value is Currency) {
            writer.writeString(value.toString())
        } else if (value is Calendar) {
            // A Calendar is written as an object from the map that io.sentry.util.b_2.a returns
            // for it.
            writeMap(writer, logger, io.sentry.util.b_2.a(value))
        } else if (value.javaClass.isEnum()) {
            writer.writeString(value.toString())
        } else {
            try {
                val serializedObject = (delegate as BasketViewModelCallbackA).serializeObject(logger, value)
                writeTo(writer, logger, serializedObject)
            } catch (e: Exception) {
                logger.c(j1_2.ERROR, "Failed serializing unknown object.", e)
                writer.writeString("[OBJECT]")
            }
        }
    }

    /**
     * Opens the array on the inner writer directly, not through TaggedWrapper. After b0 and d, it
     * stores 1 at position c of array b, increments c and writes byte 91. Each element then goes
     * through writeTo, and ']' is handed to A to close.
     */
    fun writeArray(writer: TaggedWrapper, logger: G_2, collection: Collection<*>) {
        val inner = writer.primary as c_2
        inner.b0()
        inner.d()
        val stackSize = inner.c
        val stack = inner.b
        // When c has reached the array's length, the array is first copied at double size. So 32
        // used entries out of 32 grow it to 64, and the store below stays in bounds.
        if (stackSize == stack.size) {
            inner.b = Arrays.copyOf(stack, stackSize * 2)
        }
        inner.b[inner.c++] = 1
        inner.a.write(91)
        for (element in collection) {
            writeTo(writer, logger, element)
        }
        inner.A(1, 2, ']')
    }

    /**
     * Only String keys are written. An entry with any other key type is skipped with its value, so
     * {"a": 1, 2: "b"} yields only the "a" member.
     */
    fun writeMap(writer: TaggedWrapper, logger: G_2, map: Map<*, *>) {
        writer.beginObject()
        for (key in map.keys) {
            if (key is String) {
                writer.writeName(key)
                writeTo(writer, logger, map[key])
            }
        }
        writer.endObject()
    }

    /**
     * Returns at once, because the call is enqueued asynchronously. The same CallFuture, wrapped
     * in CallbackDispatcher with 11, receives the callback and so completes when the response
     * arrives.
     */
    override fun adapt(call: HttpCall): Any {
        val pendingCall = call as EnqueueableCall
        val future = CallFuture(pendingCall)
        pendingCall.enqueue(CallbackDispatcher(future, 11))
        return future
    }

    /**
     * Each call reads the next object from the stream. ClassNotFoundException becomes an Error
     * carrying its message, and any other exception is rethrown inside JsonIoException.
     */
    override fun newInstance(): Any? {
        try {
            return (delegate as ObjectInputStream).readObject()
        } catch (e: ClassNotFoundException) {
            throw Error("ClassNotFoundException: ${e.message}")
        } catch (e: Exception) {
            throw JsonIoException(e)
        }
    }

    /**
     * Builds the JVM binary name: nested names swap '.' for '$', and the package is prepended
     * unless it is the root. Package a.b with Outer.Inner gives "a.b.Outer$Inner", and the root
     * package gives "Outer$Inner". Returns null when the class cannot be loaded or has no Kotlin
     * metadata.
     */
    fun findKotlinClass(classId: ClassIdentifier, jvmMetadataVersion: MetadataVersion): Dimens? {
        val className = classId.relativeClassName().asString()
            .replace('.', '$')
            .let { name ->
                if (!classId.packageName().isRoot()) {
                    "${classId.packageName()}.$name"
                } else name
            }
        val cls = ClassLoading.tryLoadClass(delegate as ClassLoader, className) ?: return null
        val kt = ComposeHelpers.readKotlinMetadata(cls) ?: return null
        return Dimens(kt)
    }

    /**
     * An empty pattern never matches. Otherwise the cached pattern must cover the whole sequence:
     * lookingAt rejects early when the start fails, then matches demands the full text. So pattern
     * \d{3} against "1234" gives false.
     */
    fun matchesNumber(sequence: CharSequence, description: NumberDescription): Boolean {
        val pattern = description.pattern
        if (pattern.length == 0) {
            return false
        }
        val matcher = (delegate as RegexCache).patternFor(pattern).matcher(sequence)
        return if (matcher.lookingAt()) matcher.matches() else false
    }

    /**
     * The delivered flag is set under the request's lock before anything is queued, so code taking
     * that lock sees it before delivery runs. The delivery step itself runs later on the handler's
     * executor.
     */
    fun postResponse(request: QueuedRequest, response: EventProperties, callback: DeliveryCallback) {
        synchronized(request.lock) {
            request.delivered = true
        }
        request.addMarker("post-response")
        (delegate as HandlerExecutor).execute(FetchJoinedCont(14, request, response, callback, false))
    }

    companion object {
        /**
         * name is the class name with the "package." text removed, so java.io.IOException gives
         * IOException and a.B$C gives B$C. Without a package, the full name stays and pname is
         * null. Mechanisms are attached only for a non-empty list, with c set to true when
         * keepStackTrace is true.
         */
        @JvmStatic
        fun fromThrowable(
            throwable: Throwable,
            stacktrace: j_2?,
            timestamp: Long?,
            exceptionMechanisms: List<Any?>?,
            keepStackTrace: Boolean
        ): s {
            val pkg = throwable.javaClass.getPackage()
            val className = throwable.javaClass.getName()
            val event = s()
            val message = throwable.message
            val name: String
            if (pkg != null) {
                name = className.replace("${pkg.getName()}.", "")
            } else {
                name = className
            }
            var pname: String?
            if (pkg != null) {
                pname = pkg.getName()
            } else {
                pname = null
            }
            if (exceptionMechanisms != null && !exceptionMechanisms.isEmpty()) {
                val ex = y_2(exceptionMechanisms)
                if (keepStackTrace) {
                    ex.c = true
                }
                event.e = ex
            }
            event.d = timestamp
            event.a = name
            event.f = stacktrace
            event.c = pname
            event.b = message
            return event
        }

        @JvmStatic
        fun collectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): DispatchAdapter {
            // The platform obtain takes hierarchical before selectionMode, the reverse of this
            // method's parameters. The result is wrapped with kind 4.
            val collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(
                rowCount,
                columnCount,
                hierarchical,
                selectionMode
            )
            return DispatchAdapter(collectionInfo, 4)
        }
    }

    /**
     * Reports the open menu to the window's callback when one is set. It returns true even when
     * there is none.
     */
    override fun openMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (delegate as WindowMenuHost).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    fun setEnabled(isEnabled: Boolean) {
        (delegate as io.sentry.config.a_2).V(isEnabled)
    }

    override fun setFlags(flags: Int) {
        ContentInfoBuilders.setFlags(delegate as ContentInfo.Builder, flags)
    }

    override fun setOverlay(overlay: MenuModel, replace: Boolean) {
        (delegate as WindowMenuHost).closeMenu(overlay)
    }

    /**
     * Matches are copied into a second map and removed afterwards, since removing while iterating
     * tokens would throw ConcurrentModificationException. The result keeps insertion order.
     */
    fun removeByWorkSpecId(workSpecId: String): List<WorkToken> {
        val tokens = delegate as LinkedHashMap<WorkSpecKey, WorkToken>
        val matching = LinkedHashMap<WorkSpecKey, WorkToken>()
        for ((key, value) in tokens) {
            if (key.workSpecId == workSpecId) {
                matching[key] = value
            }
        }
        for (key in matching.keys) {
            tokens.remove(key)
        }
        return matching.values.toList()
    }

    /**
     * The first call for an id creates and stores its token. Later calls return that same token
     * until removeEntry or removeByWorkSpecId drops it.
     */
    fun getOrCreateEntry(id: WorkSpecKey): WorkToken {
        val tokens = delegate as LinkedHashMap<WorkSpecKey, WorkToken>
        var token = tokens[id]
        if (token == null) {
            token = WorkToken(id)
            tokens[id] = token
        }
        return token
    }

    fun removeEntry(id: WorkSpecKey): WorkToken? {
        return (delegate as LinkedHashMap<WorkSpecKey, WorkToken>).remove(id)
    }

    /**
     * Keeps one value or a MutableScatterSet per key. put(k, a) stores a, put(k, b) turns it into
     * {a, b}, and put(k, c) adds c to that set. Putting the same instance again leaves a single
     * value, because this test uses identity.
     */
    fun putValue(key: Any?, value: Any?) {
        val map = delegate as A_2<Any?, Any?>
        // A negative result of d is treated as an absent key, and its bitwise inverse is the slot
        // to fill: -4 means slot 3. Key and value go straight into arrays b and c.
        val index = map.d(key)
        val isNew = index < 0
        val existing: Any? = if (isNew) null else map.c[index]
        var stored = value
        if (existing != null) {
            if (existing is MutableScatterSet<*>) {
                (existing as MutableScatterSet<Any?>).a(value)
                stored = existing
            } else if (existing !== value) {
                val set = MutableScatterSet<Any?>()
                set.a(existing)
                set.a(value)
                stored = set
            } else {
                stored = existing
            }
        }
        if (isNew) {
            val insertAt = index.inv()
            map.b[insertAt] = key
            map.c[insertAt] = stored
        } else {
            map.c[index] = stored
        }
    }

    /**
     * For a set, the set's removal result is returned, and the key is dropped through g when the
     * set's g is true after a removal. For a single value, equals decides, unlike putValue's
     * identity test, and a match drops the key.
     */
    fun removeMapping(key: Any?, value: Any?): Boolean {
        val map = delegate as A_2<Any?, Any?>
        val existing = map.e(key) ?: return false
        if (existing is MutableScatterSet<*>) {
            val set = existing as MutableScatterSet<Any?>
            val removed = set.j(value)
            if (removed && set.g()) {
                map.g(key)
            }
            return removed
        }
        if (existing == value) {
            map.g(key)
            return true
        }
        return false
    }

    /**
     * Removes value from every key. A set entry loses value, and its slot is cleared when the
     * set's g then returns true. A single value is cleared only when it is the same instance.
     */
    fun removeScope(value: Any?) {
        val map = delegate as A_2<Any?, Any?>
        val metadata = map.a
        // Each metadata long packs eight slot bytes, read by shifting right eight bits per slot.
        // Only slots whose byte is below 128 are visited, at index i * 8 + j.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Groups whose eight slots are all empty or deleted are skipped.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For i below lastIndex, the inverted difference is non-negative and shifts to
                    // 0, giving 8 slots. At i == lastIndex, it is -1 and shifts to 1, giving 7
                    // slots. With three metadata longs, lastIndex is 1, so group 1 checks 7 slots
                    // and the scan then returns.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((slot and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val scope = map.c[index]
                            val removed: Boolean
                            if (scope is MutableScatterSet<*>) {
                                val set = scope as MutableScatterSet<Any?>
                                set.j(value)
                                removed = set.g()
                            } else {
                                removed = scope === value
                            }
                            if (removed) {
                                map.h(index)
                            }
                        }
                        slot = slot shr 8
                    }
                    if (slotCount != 8) {
                        return
                    }
                }
                if (i == lastIndex) {
                    return
                }
                i++
            }
        }
    }

    override fun then(task: Task<Any?>): Any? {
        // Kind 7 runs a reCAPTCHA action; any other kind exchanges the user's ID token.
        return when (kind) {
            // On success, the reCAPTCHA client from the previous task executes the stored action.
            // On failure, a zzbw exception is logged at INFO when the tag allows it and replaced
            // by a task completed with "", so the chain continues. Any other exception becomes a
            // failed task.
            7 -> {
                val next: Task<*>
                if (task.isSuccessful) {
                    next = (task.result as RecaptchaTasksClient).executeTask(delegate as RecaptchaAction)
                } else {
                    val exception = task.exception
                    K_2.j(exception)
                    if (exception is zzbw) {
                        if (Log.isLoggable("RecaptchaHandler", 4)) {
                            Log.i("RecaptchaHandler", "Ignoring error related to fetching recaptcha config - " + exception.message)
                        }
                        next = Tasks.forResult("")
                    } else {
                        next = Tasks.forException<Any?>(exception!!)
                    }
                }
                next
            }
            else -> {
                // Gets the FirebaseAuth instance for the user's zza() value. It then passes the
                // token, with null ActionCodeSettings, to that instance's zza, and returns the
                // result.
                val result = task.result as GetTokenResult
                val instance = FirebaseAuth.getInstance((delegate as FirebaseUser).zza())
                val token = result.token
                K_2.j(token)
                instance.zza(null as ActionCodeSettings?, token)
            }
        }
    }

    override fun setUri(uri: Uri) {
        ContentInfoBuilders.setLinkUri(delegate as ContentInfo.Builder, uri)
    }

    /**
     * Checks only up to API 28. There the caller must be this provider's own package, and a null
     * or different package throws SecurityException. Newer versions return without checking.
     */
    fun checkGrantUriPermission(provider: C_2) {
        if (Build.VERSION.SDK_INT <= 28) {
            val callingPackage = provider.callingPackage
            val packageName = provider.context!!.packageName
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
            return
        }
    }

    /**
     * When behavior.e(v) holds, the view is moved by its full width, made transparent and passed
     * to the listener. It moves left for direction 0 in RTL (layout direction 1) and for direction
     * 1 in LTR, and right otherwise. So a 300-wide LTR view with direction 1 is offset by -300.
     */
    override fun canSwipeDismiss(v: View): Boolean {
        val behavior = delegate as SwipeDismissBehavior<View>
        if (behavior.e(v)) {
            val isRtl = v.layoutDirection == 1
            val direction = behavior.e
            v.offsetLeftAndRight(if (direction == 0 && isRtl || direction == 1 && !isRtl) -v.width else v.width)
            v.alpha = 0.0f
            val listener = behavior.b
            if (listener != null) {
                listener.onDismiss(v)
            }
            return true
        }
        return false
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoBuilders.setExtras(delegate as ContentInfo.Builder, extras)
    }

    /**
     * The platform ContentInfo is wrapped in PlatformContentInfo and then in ContentInfoWrapper.
     */
    override fun build(): ContentInfoWrapper {
        val builder = delegate as ContentInfo.Builder
        return ContentInfoWrapper(PlatformContentInfo(builder.build()))
    }

    /**
     * Cancellation resumes the continuation with a new CancellationException wrapped by b_2.A, as
     * onFailure does with its throwable.
     */
    override fun onCanceled() {
        (delegate as ResultContinuation).resumeWith(b_2.A(CancellationException()))
    }
}

private typealias ResponseDataAlias = responses.ResponseData
