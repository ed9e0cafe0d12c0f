/*
 * Implements a Function0 that switches on the integer a to one of 29 unrelated actions (codes 0
 * through 28), plus a fallback for any other code. Each action casts the stored object b to the
 * type it expects and returns a result, or Unit when the action only has side effects. The actions
 * include: running an HTTP request and parsing its JSON body; wrapping serialized payloads as
 * event attributes; forcing one-shot lazy values; UI and toggle calls; grouping content entries by
 * key; resuming a frame awaiter; and building a video MediaFormat. The caller must pair each code
 * with a b of the matching type, or invoke fails with ClassCastException.
 */
package com.auth0.android.request.internal

import actions.ToggleActions
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.s0_2
import annotations.AnnotationSets
import annotations.BuiltInAnnotation
import buffers.Buffer
import buffers.Buffers
import builtins.BuiltInsSettings
import builtins.JvmBuiltIns
import com.google.gson.TypeAdapter
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import config.ResponseParser
import coroutines.FrameContinuation
import declarations.AbstractTypeAlias
import declarations.FunctionBase
import declarations.LazyDeclarations
import declarations.ReceiverParameter
import declarations.TypeAliasConstructor
import descriptors.Modality
import descriptors.ScopeHolder
import deserialization.DeserializedTypeAlias
import encoding.VideoEncoder
import events.EventAttribute
import auth.error.ErrorParser
import execution.LoggedTask
import factory.ReceiverFactory
import failures.Failures
import inputs.InputItem
import io.sentry.E0_2
import io.sentry.j1_2
import io.sentry.y1_2
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.concurrent.CancellationException
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import jobs.CancellableJob
import kotlin.coroutines.resume
import multipart.CountingSink
import multipart.MultipartBody
import naming.Names
import network.NetworkClient
import nullability.NullabilitySettings
import nullability.ReportLevel
import options.RequestOptions
import org.json.JSONObject
import outputs.OutputItem
import ownership.OwnerProducer
import receivers.ContextReceiver
import refinement.TypeRefiner
import requests.PendingRequest
import responses.ResponseFailure
import responses.ResponseSuccess
import runtime.ContentEntry
import runtime.ContentGroup
import runtime.GroupedEntries
import runtime.JoinedKey
import runtime.Recomposer
import runtime.RecomposerState
import scopes.MemberScope
import serialization.JsonEncoding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import streams.StreamText
import textinput.InputHost
import toggles.ToggleController
import toggle.ToggleState
import types.TypeSubstitutor
import types.TypeUtils
import types.Variance

/**
 * Deferred action whose work is selected by [a] and applied to [b].
 */
class b_2(
    @JvmField val b: Any?,
    @JvmField val a: Int,
) : Function0<Any?> {
    /**
     * Wraps a plain function under code 15, so invoking this object calls the function and returns
     * Unit.
     */
    constructor(function: Function0<*>) : this(function, 15)

    /**
     * No state is kept between calls except b and a, so the same instance can be invoked again and
     * will repeat its action.
     */
    override fun invoke(): Any? =
        when (a) {
            0 -> {
                // b must be a PendingRequest whose resultAdapter is a d_2 holding a Gson
                // TypeAdapter in its a field; the response body is then deserialized by that
                // adapter.
                val args = b as PendingRequest
                val errorHandler = args.errorAdapter as ErrorParser
                // An IOException from the load is rethrown in the form built by
                // ErrorParser.fromException, not as a raw IOException.
                val response =
                    try {
                        // Only IOException from the load is converted here; other exceptions from
                        // load propagate unchanged.
                        val dispatcher = args.client as NetworkClient
                        val requestUrl = args.url as String
                        val requestOptions = args.options as RequestOptions
                        dispatcher.load(requestUrl, requestOptions)
                    } catch (e: IOException) {
                        throw ErrorParser.fromException(e)
                    }
                // The body is always read as UTF-8; the response's own headers are not consulted
                // for a charset.
                val charset: Charset = StandardCharsets.UTF_8
                val body: InputStream = response.body
                val reader = InputStreamReader(body, charset)
                val statusCode = response.statusCode
                // use closes the reader, and with it the body stream, whether the block returns or
                // throws.
                reader.use { stream ->
                    if (statusCode !in 200..299) {
                        // Any status outside 200..299, for example 404 or 302, is a failure: JSON
                        // bodies go through the error adapter, and other bodies become an error
                        // built from their raw text and headers. If building the error itself
                        // throws, that exception is wrapped instead. Either way an error is always
                        // thrown.
                        val error =
                            try {
                                if (response.isJson()) {
                                    errorHandler.parse(stream)
                                } else {
                                    ErrorParser.fromBody(StreamText.read(stream), response.headers)
                                }
                            } catch (e: Exception) {
                                ErrorParser.fromException(e)
                            }
                        throw error
                    }
                    // Reached only for 2xx responses. Any exception while parsing is rethrown in
                    // the form ErrorParser.fromException builds.
                    try {
                        val parser = args.resultAdapter as d_2
                        (parser.a as TypeAdapter<*>).fromJson(stream)
                    } catch (e: Exception) {
                        throw ErrorParser.fromException(e)
                    }
                }
            }
            1 -> {
                // Wraps the whole JSON object, serialized to a string, as a single BatchData
                // attribute.
                listOf(EventAttribute("BatchData", (b as JSONObject).toString()))
            }
            2 -> {
                // The cast only checks the type of b; the returned text does not use it.
                b as ResponseParser
                "Core_ResponseParser" +
                    " parseConfigApiResponse() : "
            }
            3 -> {
                // settingsComputation is one-shot. It must be set before the first call and is
                // cleared after it runs, so a second invocation on the same JvmBuiltIns reaches
                // the AssertionError.
                val jvmBuiltIns = b as JvmBuiltIns
                val computation = jvmBuiltIns.settingsComputation
                if (computation == null) {
                    throw AssertionError("JvmBuiltins instance has not been initialized properly")
                }
                val result = computation.invoke() as BuiltInsSettings
                jvmBuiltIns.settingsComputation = null
                result
            }
            4 -> {
                (b as OwnerProducer).invoke() as s0_2
            }
            // Passing null to selectStore clears the selection rather than choosing a store.
            5 -> {
                (b as StoreLocatorViewModel).selectStore(null)
                Unit
            }
            6 -> {
                // The scope factory is called with the default refiner, and its result must be a
                // MemberScope.
                @Suppress("UNCHECKED_CAST")
                ((b as ScopeHolder).scopeFactory as Function1<Any?, Any?>).invoke(TypeRefiner.DEFAULT) as MemberScope
            }
            7 -> {
                // Codes 7 and 8 differ only in the serializer used and the attribute name; each
                // yields a one-element list.
                val encoded = JsonEncoding.encode(ResponseSuccess.serializer(), b as ResponseSuccess)
                listOf(EventAttribute("ResponseSuccess", encoded))
            }
            8 -> {
                val encoded = JsonEncoding.encode(ResponseFailure.serializer(), b as ResponseFailure)
                listOf(EventAttribute("ResponseFailure", encoded))
            }
            9 -> {
                // Returns the default type of the built-in class named by the annotation's fqName.
                val annotation = b as BuiltInAnnotation
                annotation.builtIns.getBuiltInClass(annotation.fqName)
                    .defaultType
            }
            10 -> {
                // Flips the stored flag, so false becomes true and true becomes false. The value
                // must be a non-null Boolean or the cast fails.
                val toggle = b as ToggleState
                val toggled = !(toggle.checked.value as Boolean)
                toggle.checked.value = toggled
                Unit
            }
            11 -> {
                ToggleActions.perform(b as ToggleController)
                Unit
            }
            12 -> {
                (b as LoggedTask).tag as String + " execute(): "
            }
            13 -> {
                // The alias must actually be a DeserializedTypeAlias. Without a class descriptor
                // the result is an empty list.
                val typeAlias = b as AbstractTypeAlias
                val deserializedAlias = typeAlias as DeserializedTypeAlias
                val classDescriptor = deserializedAlias.classDescriptor
                if (classDescriptor == null) {
                    emptyList()
                } else {
                    // One constructor per constructor of the expanded class, dropping those that cannot be substituted.
                    classDescriptor.constructors.mapNotNull { constructor ->
                        val storageManager = typeAlias.storageManager
                        // The substitutor is built from the alias's expanded type. mapNotNull
                        // drops any constructor whose own substitution, or whose value parameters'
                        // substitution, returns null.
                        val substitutor =
                            if (deserializedAlias.classDescriptor == null) {
                                null
                            } else {
                                TypeSubstitutor.create(deserializedAlias.expandedType)
                            }
                        if (substitutor == null) return@mapNotNull null
                        val substituted = constructor.substitute(substitutor) ?: return@mapNotNull null
                        // The alias constructor wraps the substituted class constructor and keeps
                        // its annotations and kind, but takes its source from the alias.
                        val aliasConstructor =
                            TypeAliasConstructor(
                                storageManager,
                                typeAlias,
                                substituted,
                                null,
                                constructor.annotations,
                                constructor.kind,
                                typeAlias.source,
                            )
                        val valueParameters =
                            FunctionBase.substituteValueParameters(
                                aliasConstructor,
                                constructor.valueParameters,
                                substitutor,
                                false,
                                false,
                                null,
                            ) ?: return@mapNotNull null
                        // The return type is the lowered, unwrapped substituted return type,
                        // carrying the alias's default type as its abbreviation.
                        val returnType =
                            TypeUtils.withAbbreviation(
                                TypeUtils.lowerIfFlexible(substituted.returnType.unwrap()),
                                deserializedAlias.defaultType,
                            )
                        val receiverParameter = constructor.extensionReceiver
                        val emptyAnnotations = AnnotationSets.EMPTY
                        // An extension receiver is created only when the class constructor has
                        // one; its type goes through the same substitutor with invariant variance.
                        val extensionReceiver =
                            if (receiverParameter != null) {
                                ReceiverFactory.createExtensionReceiver(
                                    aliasConstructor,
                                    substitutor.substitute(receiverParameter.type, Variance.INVARIANT),
                                    emptyAnnotations,
                                )
                            } else {
                                null
                            }
                        val ownerClass = deserializedAlias.classDescriptor
                        val contextReceivers =
                            if (ownerClass != null) {
                                // Each context receiver is named from its position via
                                // Names.contextReceiverName (0, 1, ...). It keeps its label and
                                // gets the expanded class as owner, with a substituted type.
                                constructor.contextReceiverParameters.mapIndexed { index, parameter ->
                                    val receiverType = substitutor.substitute(parameter.type, Variance.INVARIANT)
                                    val label = (parameter.value as ContextReceiver).label
                                    ReceiverParameter(
                                        ownerClass,
                                        ContextReceiver(ownerClass, receiverType, label),
                                        emptyAnnotations,
                                        Names.contextReceiverName(index),
                                    )
                                }
                            } else {
                                emptyList()
                            }
                        // Runs last, once every piece exists. The constructor is always FINAL and
                        // takes the alias's declared type parameters and visibility.
                        aliasConstructor.initialize(
                            extensionReceiver,
                            null,
                            contextReceivers,
                            typeAlias.declaredTypeParameters,
                            valueParameters,
                            returnType,
                            Modality.FINAL,
                            typeAlias.visibility,
                        )
                        aliasConstructor
                    }
                }
            }
            // Reading value forces the lazy declaration list; the result must be a List.
            14 -> {
                (b as LazyDeclarations).declarations.value as List<*>
            }
            // The target of the single-argument constructor; whatever the function returns is
            // discarded.
            15 -> {
                (b as Function0<*>).invoke()
                Unit
            }
            16 -> {
                val videoCapture = b as io.sentry.android.replay.capture.d_2
                videoCapture.h
            }
            17 -> {
                // Returns the given executor when it is non-null. Otherwise every invocation
                // creates a new single-thread scheduled executor.
                val executor = b as ScheduledExecutorService?
                executor ?: Executors.newSingleThreadScheduledExecutor(io.sentry.w_2(4))
            }
            18 -> {
                val encoder = b as VideoEncoder
                val recorderConfig = encoder.config as io.sentry.android.replay.video.a_2
                val options = encoder.options as y1_2
                val config = encoder.config as io.sentry.android.replay.video.a_2
                // The configured bit rate is clamped into the codec's supported range. For
                // example, with a range of 100000..8000000 and a request of 10000000, 8000000 is
                // used. If querying the codec throws, the failure is logged and the unclamped
                // value is kept.
                var bitRate = recorderConfig.e
                try {
                    val mediaCodecInfo = (encoder.mediaCodec as MediaCodec).codecInfo
                    val capabilities = mediaCodecInfo.getCapabilitiesForType(config.f)
                    val videoCapabilities = capabilities.videoCapabilities
                    if (!videoCapabilities.bitrateRange.contains(bitRate)) {
                        options.logger.g(j1_2.DEBUG, "Encoder doesn't support the provided bitRate: $bitRate, the value will be clamped to the closest one")
                        bitRate = videoCapabilities.bitrateRange.clamp(bitRate)
                    }
                } catch (e: Throwable) {
                    options.logger.c(j1_2.DEBUG, "Could not retrieve MediaCodec info", e)
                }
                // The keys are MediaFormat's standard string keys for color format, bit rate,
                // frame rate and key-frame interval; the interval of 6 is in seconds.
                val format = MediaFormat.createVideoFormat(config.f, config.b, config.c)
                format.setInteger("color-format", 2130708361)
                format.setInteger("bitrate", bitRate)
                format.setFloat("frame-rate", config.d)
                format.setInteger("i-frame-interval", 6)
                format
            }
            19 -> {
                (
                    b as io.sentry.android.sqlite.c_2
                ).a.count
            }
            20 -> {
                val sheet = b as DialogFragment
                sheet.dismiss()
                Unit
            }
            // Returns null when the fragment has no arguments or the stored value is not an Int.
            21 -> {
                (b as Fragment).arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
            }
            22 -> {
                // Cancels with no cause; returns Unit.
                val job = b as CancellableJob
                job.cancel(null)
                Unit
            }
            23 -> {
                // Groups entries by key; a repeated key collects its entries in a list.
                val group = b as ContentGroup
                // Builds a map keyed by each entry's key; the map is presized to the number of
                // entries.
                val grouped = androidx.collection.A_2<Any, Any>(group.entries.size)
                val entries = group.entries
                val size = entries.size
                var index = 0
                while (index < size) {
                    val entry = entries[index] as ContentEntry
                    var value: Any = entry
                    // When objectKey is set, the key is a JoinedKey of both values; otherwise it
                    // is the plain key.
                    val key: Any =
                        if (entry.objectKey != null) {
                            JoinedKey(entry.key, entry.objectKey)
                        } else {
                            entry.key
                        }
                    // A negative slot marks a missing key, and its bitwise inverse is where the
                    // key is stored.
                    val slot = grouped.d(key)
                    val isNew = slot < 0
                    val oldValue = if (isNew) null else grouped.c[slot]
                    // The first entry for a key is stored as itself. A second entry turns the
                    // value into a two-element list, and later entries append. For example, keys
                    // k, k, m, k give k mapped to [e1, e2, e4] and m mapped to e3.
                    if (oldValue != null) {
                        value =
                            if (oldValue is MutableList<*>) {
                                @Suppress("UNCHECKED_CAST")
                                val mutableList = oldValue as MutableList<Any?>
                                mutableList.add(value)
                                mutableList
                            } else {
                                mutableListOf(oldValue, value)
                            }
                    }
                    if (isNew) {
                        val insertAt = slot.inv()
                        grouped.b[insertAt] = key
                        grouped.c[insertAt] = value
                    } else {
                        grouped.c[slot] = value
                    }
                    ++index
                }
                GroupedEntries(grouped)
            }
            24 -> {
                // State is checked and the awaiter is derived while holding stateLock; resuming
                // happens after the lock is released.
                val recomposer = b as Recomposer
                val awaiter =
                    synchronized(recomposer.stateLock) {
                        val continuation = recomposer.deriveStateLocked()
                        // Once the state is ShuttingDown or earlier, a CancellationException is
                        // thrown with the close cause attached as its cause.
                        if ((recomposer.state.value as RecomposerState) <= RecomposerState.ShuttingDown) {
                            val closeCause = recomposer.closeCause
                            val cause = CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                            cause.initCause(closeCause)
                            throw cause
                        }
                        continuation
                    }
                // A null awaiter means no frame is waiting, so nothing is resumed.
                if (awaiter != null) {
                    (awaiter as FrameContinuation).resume(Unit)
                }
                Unit
            }
            25 -> {
                // "input_method" is the Context service name for the InputMethodManager, looked up
                // through the view's context.
                val inputMethodService = b as E0_2
                val context = (inputMethodService.b as View).context
                context.getSystemService("input_method") as InputMethodManager
            }
            26 -> {
                // false for fullEditor creates a connection that does not act as a full text
                // editor.
                val view = (b as InputHost).view
                BaseInputConnection(view, false)
            }
            27 -> {
                // Writes the body through a counting sink to measure its length.
                val countingSink = CountingSink(Buffer())
                // Flushing before reading the count is needed so buffered bytes reach the counting
                // sink; the result is the body's byte length.
                val bufferedSink = Buffers.buffer(countingSink)
                val fields = b as MultipartBody
                fields.writeTo(bufferedSink)
                bufferedSink.flush()
                val length = countingSink.bytesWritten
                val iterator = fields.parts.values.iterator()
                if (iterator.hasNext()) {
                    throw Failures.nextFailure(iterator)
                }
                length
            }
            28 -> {
                // Lists the global level's description first. Next comes "under-migration:" plus
                // the migration level's description, when one is set. Then one "@annotation:level"
                // string follows per map entry, in iteration order.
                buildList<String> {
                    val settings = b as NullabilitySettings
                    add(settings.globalLevel.description)
                    val migrationLevel = settings.migrationLevel
                    if (migrationLevel != null) {
                        add("under-migration:" + migrationLevel.description)
                    }
                    for (entry in settings.levelsByAnnotation.entries) {
                        add("@" + entry.key + ":" + (entry.value as ReportLevel).description)
                    }
                }.toTypedArray()
            }
            else -> {
                // Allocates an OutputItem array of the same length, all null; the input items
                // themselves are not read.
                val array = b as Array<InputItem>
                arrayOfNulls<OutputItem>(array.size)
            }
        }
}
