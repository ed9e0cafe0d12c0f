/*
 * Bundles many unrelated jobs into one class: the integer a picks a role, and b and c hold that
 * role's two objects, with each secondary constructor fixing a and filling b and c in its own
 * order. Most methods cast b and c to the types one constructor stored, so each must run on a
 * holder built by that constructor, or the cast throws ClassCastException. The larger flows are
 * the timestamp search over a peeked byte window, the batching of stored analytics data points
 * into size-limited JSON payloads that f writes and then deletes, the backup-file scheme shared by
 * m and o, and the HTML fragment parse in n. convert and toString branch on a directly, and the
 * companion object hands out one lazily built holder of kind 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package io.sentry

import android.app.Application
import android.content.Context
import android.view.WindowInsetsAnimation
import androidx.core.provider.FontsContractCompat.FontRequestCallback
import converter.FormatSerializer as q0_2
import appinfo.AppMetaProvider
import batch.BatchEvent
import batch.BatchMeta
import batch.IntegratedModuleMeta
import app.core.logs.BatchHelperLog
import app.core.logs.BatchNumberLog
import app.core.logs.CoreMiscLog
import batchlogs.IntegrationKeySelector
import callbacks.CallbackExecutor
import checks.RxUtils
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.dorravex.android.application.MainApplication
import reactive.MapFunction as a_2
import config.AppConfig
import converter.Converter
import app.util.AppUtils
import customer.ShopifyCustomerService
import databind.JavaType
import databind.JsonSerializer
import descriptors.ParameterTransform
import app.ui.compose2.DispatchLambda
import app.login.api.AccountApiClient
import entities.BatchEntity
import entities.DataPointEntity
import extensions.ObjectExtensions
import fileio.InstrumentedStreams
import fontrequest.FailureRunnable
import fontrequest.TypefaceResult
import format.StringFormat
import geometry.ScrollPosition
import holder.ValueHolder
import batch.SdkIdentifiers
import insets.BoundsRect
import integrations.IntegrationsJson
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.protocol.SdkVersion
import io.sentry.protocol.SentryId
import io.sentry.protocol.SentryPackage
import jsonmapper.ProductFormatter
import jsonstream.JsonReader
import logging.Executor as VersionExecutor
import logging.JsonUtils
import login.ShopifyLoginService
import app.core.logging.DbEntityMapper
import app.database.DatabaseAdapter
import measure.Coordinates
import app.ui.bars.MeasurePolicy
import media.AtomicFileOutputStream
import media.DevicePreferences
import media.Log
import media.ParsableByteArray
import media.TimestampAdjuster
import media.Util
import mpeg.PackHeaders
import mpeg.ScrReader
import node.LayoutNode
import node.LayoutNode2
import nodes.Element
import nodes.FormElement
import nodes.Node
import okhttp3.ResponseBody
import operators.MapOperator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import parser.HtmlTreeBuilder
import parser.HtmlTreeBuilderState
import parser.ParseErrorList
import parser.TokeniserState
import app.prefs.ShopifySharedPreferences
import provider.InstanceProvider
import reactive.MapFunction
import region.DataCenter
import registry.SignatureRegistry
import batch.ReportBatch
import sdk.AnalyticsClient
import sdk.IntegrationMeta
import seeker.ExtractorInput
import seeker.TimestampSearchResult
import seeker.TimestampSeeker
import serialinternal.StringSerializer
import serialization.DeserializationStrategy
import serializers.SerializerFactory
import session.UserSession
import sizes.ByteSize
import snapshot.MutableState
import snapshot.SnapshotPolicies
import snapshot.SnapshotStates
import store.PreferenceStore
import support.TaggedInstance
import tasks.TaggedRunnable
import textutil.StringConcat
import timeformat.DateFormatter
import typekeys.TypeKey
import ui.FunctionBuilder
import ui.FunctionInfo
import ui.TypeInfo
import validation.SourceChecks
import helpers.RecomposeHelper
import streams.Source
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.StringReader
import java.lang.reflect.Field
import java.math.BigDecimal
import java.util.Collections
import java.util.Currency
import java.util.Date
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.min

/**
 * Multi-purpose holder: [a] selects the behaviour, [b] and [c] hold the values used for it.
 */
class h1_2(@JvmField var a: Int, @JvmField var b: Any?, @JvmField var c: Any?) : TimestampSeeker, MapFunction, FidListenerHandle, Converter {
    /**
     * Sets only the kind, so b and c start null until something assigns them.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    /**
     * Kind 15 keeps the described object in c and an empty list in b; a(...) appends "name=value"
     * entries to that list and toString prints them.
     */
    constructor(value: Any) : this(15, null, null) {
        // Null is rejected before anything is stored, so toString can later dereference c with !!.
        Preconditions.checkNotNull(value)
        c = value
        b = ArrayList<String>()
    }

    /**
     * Kind 21: convert's non-18 branch reads b back as the deserialization strategy and c as the
     * serializer, so the argument order here matters.
     */
    constructor(loader: DeserializationStrategy, serializer: q0_2) : this(21, loader, serializer)
    /**
     * Kind 11 keeps the account API client in b and the application in c.
     */
    constructor(shopifySharedPreferences: ShopifySharedPreferences, shopifyLoginService: ShopifyLoginService, shopifyCustomerService: ShopifyCustomerService, vennEndpoint: AccountApiClient, application: Application) : this(11, vennEndpoint, application)
    /**
     * Kind 27 unpacks the holder's pair into a BigDecimal amount in b and a Currency in c; a pair
     * of other types throws ClassCastException here.
     */
    constructor(holder: ValueHolder, marker: Byte) : this(27, holder.first as BigDecimal, holder.second as Currency)
    /**
     * Kind 20: b is the logger, and c becomes the reflected field, or stays null when the lookup
     * fails, which makes j return null.
     */
    constructor(logger: ILogger) : this(20, logger, null) {
        try {
            // getDeclaredField throws NoSuchFieldException when no field has this name, and the
            // catch below leaves c null so construction still succeeds.
            val declaredField = LayoutNode::class.java.getDeclaredField("layoutDelegate")
            c = declaredField
            // getDeclaredField also finds non-public fields, and this call lets field.get in j
            // read the field without an access exception.
            declaredField.isAccessible = true
        } catch (e: Exception) {
            logger.g(SentryLevel.WARNING, "Could not find LayoutNode.layoutDelegate field")
        }
    }

    /**
     * Kind 8 holds the two tokens, in the order they are given, in b and c.
     */
    constructor(fcmToken: String, oemToken: String) : this(8, fcmToken, oemToken)
    /**
     * Kind 7 is an action, and toString prints it as Action(actionType='…', payload=…).
     */
    constructor(actionType: String, payload: JSONObject) : this(7, actionType, payload)
    /**
     * Kind 10: n uses the tree builder in b, and this holder itself is passed into initialiseParse
     * along with the fresh error list in c.
     */
    constructor(treeBuilder: HtmlTreeBuilder) : this(10, treeBuilder, ParseErrorList(0, 0))

    /**
     * Kind 16 builds one entity mapper for each analytics client: the unencrypted one in b and the
     * encrypted one in c.
     */
    constructor(context: Context, unencryptedSdkInstance: AnalyticsClient, encryptedSdkInstance: AnalyticsClient, unencryptedDbAdapter: DatabaseAdapter, encryptedDbAdapter: DatabaseAdapter) : this(
        16,
        DbEntityMapper(context, unencryptedSdkInstance),
        DbEntityMapper(context, encryptedSdkInstance)
    )

    /**
     * Kind 12 wraps the measure policy in snapshot mutable state, and k reads back whatever value
     * the state holds at that moment.
     */
    constructor(layoutNode: LayoutNode, measurePolicy: MeasurePolicy) : this(
        12,
        layoutNode,
        SnapshotStates.mutableStateOf(measurePolicy, SnapshotPolicies.defaultPolicy)
    )

    /**
     * Kind 19: the header is checked before the items, so when both are null the error reports the
     * header.
     */
    constructor(header: SentryEnvelopeHeader, items: Collection<*>) : this(19, null, null) {
        RxUtils.requireNonNull(header, "SentryEnvelopeHeader is required.")
        b = header
        RxUtils.requireNonNull(items, "SentryEnvelope items are required.")
        c = items
    }

    /**
     * Builds a new kind-7 action from another holder, which must itself be kind 7, because its b
     * and c are cast to String and JSONObject.
     */
    constructor(action: h1_2) : this(action.b as String, action.c as JSONObject)

    /**
     * Kind 17 pairs the given holder in b with a TaggedInstance of tag 19 in c.
     */
    constructor(apiManager: ValueHolder) : this(17, apiManager, TaggedInstance(19))

    /**
     * Kind 4 gets a HashMap of initial capacity 64, which q and p read under a lock on this
     * holder, plus an empty AtomicReference. Any other kind gets two copy-on-write sets, one of
     * integration names for c(...) and one of packages for d(...).
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            4 -> {
                b = HashMap<Any, Any>(64)
                c = AtomicReference<Any>()
            }
            else -> {
                b = CopyOnWriteArraySet<String>()
                c = CopyOnWriteArraySet<SentryPackage>()
            }
        }
    }

    /**
     * Builds the same kind-19 envelope from a single item, with a header made from the event id
     * and SDK version.
     */
    constructor(eventId: SentryId, sdkVersion: SdkVersion, item: SentryEnvelopeItem) : this(
        19,
        SentryEnvelopeHeader(eventId, sdkVersion, null),
        arrayListOf(item)
    )

    /**
     * Kind 3: c is the backup sibling of b, named by appending ".bak", so "data.json" pairs with
     * "data.json.bak"; m reads the pair and o writes it.
     */
    constructor(file: File) : this(3, file, File(file.path + ".bak"))
    /**
     * Kind 24 builds the config from the app id, then assigns the data center to it, so c already
     * carries both once construction ends.
     */
    constructor(application: MainApplication, appId: String, dataCenter: DataCenter) : this(24, application, AppConfig(appId)) {
        (c as AppConfig).dataCenter = dataCenter
    }

    /**
     * Kind 2: b converts raw timestamps and c is the scratch buffer that searchTimestamp fills and
     * onSeekFinished empties.
     */
    constructor(timestampAdjuster: TimestampAdjuster) : this(2, timestampAdjuster, ParsableByteArray())
    /**
     * Kind 1: b is the analytics client, and c is a plain object whose only job is to be the lock
     * that f synchronizes on.
     */
    constructor(sdkInstance: AnalyticsClient) : this(1, sdkInstance, Any())
    /**
     * Kind 26 stores the class name in b and the registry in c, the reverse of the argument order;
     * g relies on this layout.
     */
    constructor(registry: SignatureRegistry, className: String) : this(26, className, registry)
    /**
     * Kind 14 converts both bounds to the compat rectangle type, and toString prints them as lower
     * and upper.
     */
    constructor(bounds: WindowInsetsAnimation.Bounds) : this(
        14,
        BoundsRect.toCompat(bounds.lowerBound),
        BoundsRect.toCompat(bounds.upperBound)
    )

    /**
     * Kind 23 keeps the listener in b and the installations object in c, which unregister uses to
     * remove one from the other.
     */
    constructor(installations: FirebaseInstallations, listener: FidListener) : this(23, listener, installations)

    /**
     * Needs a kind-15 holder. The string template turns a null value into "null", so a(3, "x")
     * appends "x=3" and a(null, "y") appends "y=null", in call order.
     */
    fun a(value: Any?, name: String) {
        val entry = RecomposeHelper.concat(name, "=", "$value")
        (b as ArrayList<String>).add(entry)
    }

    /**
     * Passes the item through the function in c, then wraps the resulting source in a map operator
     * that carries the function in b and the original item.
     */
    override fun apply(item: Any): Any {
        val source = (c as a_2).apply(item) as Source
        return MapOperator(source, ValueHolder(26, b as a_2, item), 0)
    }

    // Scans the peeked bytes for pack headers and compares their SCR timestamps with the target.
    override fun searchTimestamp(input: ExtractorInput, targetTimestamp: Long): TimestampSearchResult {
        // Buffer index 0 lines up with this input position, so every offset returned below is this
        // value plus an index into the buffer.
        val inputPosition = input.position
        // The window is at most 20000 bytes or whatever remains: with length 50000 and position
        // 45000 it is 5000 bytes.
        val bytesToSearch = min(20000L, input.length - inputPosition).toInt()
        (c as ParsableByteArray).reset(bytesToSearch)
        // Fills the buffer from index 0 with exactly bytesToSearch bytes; the buffer was reset to
        // that size just before.
        input.peekFully((c as ParsableByteArray).data, 0, bytesToSearch, false)
        // This sentinel means that no SCR has been read yet, and the code also puts it in results
        // as the "no time" value.
        var lastScrTime = -9223372036854775807L
        var endOfLastPackPosition = -1
        var startOfLastPackPosition = -1
        // At least 4 bytes must remain, because each probe reads a whole 4-byte word.
        while ((c as ParsableByteArray).bytesLeft() >= 4) {
            // Any word other than 442 moves the scan forward by a single byte, so the search
            // resynchronizes byte by byte after noise.
            if (PackHeaders.peekIntAtPosition((c as ParsableByteArray).data, (c as ParsableByteArray).position) != 442) {
                (c as ParsableByteArray).skipBytes(1)
                continue
            }
            (c as ParsableByteArray).skipBytes(4)
            // The 4-byte marker has already been skipped. An SCR equal to the sentinel is not
            // counted, but the pack after it is still skipped below.
            val scrValue = ScrReader.readScrValue((c as ParsableByteArray))
            if (scrValue != -9223372036854775807L) {
                val scrTime = (b as TimestampAdjuster).adjustTsTimestamp(scrValue)
                // The first pack past the target ends the search. With no earlier pack, type -1
                // reports that the target lies before this window. Otherwise the result points at
                // the previous pack's recorded position, for example inputPosition 45000 plus 1200
                // gives offset 46200.
                if (scrTime > targetTimestamp) {
                    return if (lastScrTime == -9223372036854775807L) {
                        TimestampSearchResult(-1, scrTime, inputPosition)
                    } else {
                        val offset = inputPosition + startOfLastPackPosition
                        TimestampSearchResult(0, -9223372036854775807L, offset)
                    }
                }
                // At this point scrTime is at most the target, and being within 100000 of it
                // counts as close enough. With target 5,000,000 and scrTime 4,950,000, the sum
                // 5,050,000 exceeds the target, so the result points at the current position.
                if (scrTime + 100000L > targetTimestamp) {
                    val offset = inputPosition + (c as ParsableByteArray).position
                    return TimestampSearchResult(0, -9223372036854775807L, offset)
                }
                // Records the position reached after reading this pack's SCR, which the "went past
                // the target" branch above returns later.
                startOfLastPackPosition = (c as ParsableByteArray).position
                lastScrTime = scrTime
            }
            // Taken before skipping so that every truncated case can jump straight to the end of
            // the data, which also ends the outer loop.
            val limit = (c as ParsableByteArray).limit
            // Skips the rest of the current pack; stops at the limit when the data is incomplete.
            run skip@{
                // Fewer than 10 bytes cannot hold the 9 skipped bytes plus the length byte, so the
                // pack is treated as running to the end of the data.
                if ((c as ParsableByteArray).bytesLeft() < 10) {
                    (c as ParsableByteArray).setPosition(limit)
                } else {
                    (c as ParsableByteArray).skipBytes(9)
                    // Only the low 3 bits count, so the stuffing length is between 0 and 7 bytes.
                    val stuffingLength = (c as ParsableByteArray).readUnsignedByte() and 7
                    if ((c as ParsableByteArray).bytesLeft() < stuffingLength) {
                        (c as ParsableByteArray).setPosition(limit)
                    } else {
                        (c as ParsableByteArray).skipBytes(stuffingLength)
                        if ((c as ParsableByteArray).bytesLeft() >= 4) {
                            // An optional block with word 443 carries an unsigned 16-bit length,
                            // and the whole block is skipped when all of it is present.
                            if (PackHeaders.peekIntAtPosition((c as ParsableByteArray).data, (c as ParsableByteArray).position) == 443) {
                                (c as ParsableByteArray).skipBytes(4)
                                val headerLength = (c as ParsableByteArray).readUnsignedShort()
                                if ((c as ParsableByteArray).bytesLeft() < headerLength) {
                                    (c as ParsableByteArray).setPosition(limit)
                                    return@skip
                                }
                                (c as ParsableByteArray).skipBytes(headerLength)
                            }
                            while ((c as ParsableByteArray).bytesLeft() >= 4) {
                                val nextStartCode = PackHeaders.peekIntAtPosition((c as ParsableByteArray).data, (c as ParsableByteArray).position)
                                // Here ushr 8 == 1 means the word's top three bytes are 00 00 01.
                                // Such words start packets that are skipped, except 442 and 441,
                                // which stop the loop so the outer scan can see the next pack.
                                if (nextStartCode != 442 && nextStartCode != 441 && nextStartCode ushr 8 == 1) {
                                    (c as ParsableByteArray).skipBytes(4)
                                    if ((c as ParsableByteArray).bytesLeft() < 2) {
                                        (c as ParsableByteArray).setPosition(limit)
                                        break
                                    }
                                    // The length is clamped with min so the position never passes
                                    // the limit, even when a packet claims more bytes than were
                                    // read.
                                    val packetLength = (c as ParsableByteArray).readUnsignedShort()
                                    (c as ParsableByteArray).setPosition(min((c as ParsableByteArray).limit, (c as ParsableByteArray).position + packetLength))
                                    continue
                                }
                                break
                            }
                        } else {
                            (c as ParsableByteArray).setPosition(limit)
                        }
                    }
                }
            }
            // Marks where this pack ended, which the final "all below target" result uses.
            endOfLastPackPosition = (c as ParsableByteArray).position
        }
        // With no usable SCR the window held no timestamp. Otherwise every SCR stayed below target
        // minus 100000, so type -2 returns the last time and the end of the last pack.
        return when {
            lastScrTime == -9223372036854775807L -> TimestampSearchResult.NO_TIMESTAMP_IN_RANGE_RESULT
            else -> {
                val offset = inputPosition + endOfLastPackPosition
                TimestampSearchResult(-2, lastScrTime, offset)
            }
        }
    }

    /**
     * Rejects null with the given message. Because the set is copy-on-write, adding a name that is
     * already present leaves a single entry.
     */
    fun c(integration: String) {
        RxUtils.requireNonNull(integration, "integration is required.")
        (b as CopyOnWriteArraySet<String>).add(integration)
    }

    /**
     * Only kind 18 takes the first branch. Every other kind is read as a kind-21 holder, and any
     * other layout throws ClassCastException.
     */
    override fun convert(value: Any): Any? {
        return when (a) {
            18 -> {
                val body = value as ResponseBody
                // A strict reader makes malformed JSON fail rather than be accepted leniently.
                val reader = JsonReader(body.charStream()).apply {
                    lenient = false
                }
                val result = try {
                    val read = (c as TypeAdapter<*>).read(reader)
                    // The reader is strict, and anything other than END_DOCUMENT after the value means
                    // trailing content. The body is closed in finally whether or not reading
                    // succeeds.
                    if (reader.peek() != com.google.gson.stream.JsonToken.END_DOCUMENT) {
                        throw JsonIOException("JSON document was not fully consumed.")
                    }
                    read
                } finally {
                    body.close()
                }
                result
            }
            else -> {
                val body = value as ResponseBody
                val serializer = c as q0_2
                val loader = b as DeserializationStrategy
                // OkHttp's string() reads the whole body as text and closes it, then the format
                // held by the serializer decodes the text with the strategy in b.
                val text = body.string()
                (serializer.a_4 as StringFormat).decodeFromString(text, loader)
            }
        }
    }

    fun d(name: String) {
        // Each call records one package under the given name with a fixed version string, in the
        // copy-on-write set held in c.
        val sentryPackage = SentryPackage(name, "7.16.0")
        (c as CopyOnWriteArraySet<SentryPackage>).add(sentryPackage)
    }

    /**
     * After this call, every method that casts b or c to a non-null type fails, and f's c!! throws
     * a NullPointerException.
     */
    fun e() {
        b = null
        c = null
    }

    /**
     * Needs a kind-1 holder. Locking on c lets only one call run at a time per holder. Each pass
     * reads the pending data points, builds one batch with h, stores it and deletes the points it
     * covers, and the loop ends when no points remain or a write or delete fails.
     */
    fun f(context: Context, session: UserSession?) {
        synchronized(c!!) sync@{
            try {
                VersionExecutor.log(
                    (b as AnalyticsClient).logger, 0, null, null,
                    BatchHelperLog(this, 2),
                    7
                )
                val repository = InstanceProvider.getRepository(b as AnalyticsClient, context)
                val devicePreferences = repository.localRepository.getDevicePreferences()
                val deviceAddFailed = !repository.localRepository.isDeviceRegistered()
                val identifiers = repository.localRepository.getIdentifiers()
                while (true) {
                    val dataPoints = repository.localRepository.getDataPoints()
                    if (dataPoints.isEmpty()) {
                        return@sync
                    }
                    // A stored Long.MAX_VALUE is treated as 0, so the increment below cannot
                    // overflow: a stored 41 gives batch 42, and a stored Long.MAX_VALUE gives 1.
                    val lastBatchNumber = (repository.localRepository.preferenceStore as PreferenceStore).preferences
                        .getLong("events_batch_number", 0L).takeIf { it != Long.MAX_VALUE }
                        ?: 0L
                    val batchNumber = lastBatchNumber + 1

                    VersionExecutor.log(
                        (b as AnalyticsClient).logger, 0, null, null,
                        BatchNumberLog(this, batchNumber, 0),
                        7
                    )
                    // When the current version code differs from the synced one, the module
                    // metadata goes into the batch. The new version is then saved once a non-empty
                    // payload is produced, before the batch is written.
                    val appVersionChanged =
                        AppMetaProvider.getAppMeta(context).versionCode != repository.localRepository.getSyncedAppVersion()
                    val batchEvent = h(
                        session,
                        devicePreferences,
                        deviceAddFailed,
                        identifiers,
                        InstanceProvider.getInstanceCache((b as AnalyticsClient)).integrations,
                        dataPoints,
                        batchNumber,
                        if (!appVersionChanged) null else IntegratedModuleMeta(
                            AppUtils.getIntegrations(), repository.localRepository.getSyncedAppVersion(),
                            AppMetaProvider.getAppMeta(context)
                        )
                    )
                    // Data points that h dropped as too large on their own are deleted without
                    // being sent, and the next pass re-reads what is left.
                    if (batchEvent.skippedDataPoints.isNotEmpty()) {
                        VersionExecutor.log(
                            (b as AnalyticsClient).logger, 2, null, null,
                            DispatchLambda(4, this, batchEvent),
                            6
                        )
                        repository.deleteDataPoints(batchEvent.skippedDataPoints)
                    } else {
                        val payload = batchEvent.payload
                        if (payload != null && payload.length() != 0) {
                            VersionExecutor.log(
                                (b as AnalyticsClient).logger, 0, null, null,
                                BatchNumberLog(this, batchNumber, 1),
                                7
                            )
                            // The batch number is saved before the write, so a later run never
                            // reuses it even when the write then fails.
                            repository.storeBatchNumber(batchNumber)
                            if (appVersionChanged) {
                                val versionCode = AppMetaProvider.getAppMeta(context).versionCode
                                (repository.localRepository.preferenceStore as PreferenceStore).preferences
                                    .putInt(versionCode, "core_module_synced_app_version")
                            }
                            // The entity goes in with id -1, and writeBatch returning -1 is
                            // treated as failure just below.
                            val batchId = repository.writeBatch(
                                BatchEntity(
                                    -1L,
                                    batchEvent.payload,
                                    0,
                                    JSONArray().toString()
                                )
                            )
                            // Returning here leaves the data points in storage, so a later call
                            // rebuilds the batch from them.
                            if (batchId == -1L) {
                                VersionExecutor.log(
                                    (b as AnalyticsClient).logger, 1, null, null,
                                    BatchHelperLog(this, 4),
                                    6
                                )
                                return@sync
                            }
                            // Stops on a failed delete because the next pass would otherwise
                            // re-read the same points and write them into another batch.
                            if (repository.deleteDataPoints(batchEvent.dataPoints) == -1L) {
                                VersionExecutor.log(
                                    (b as AnalyticsClient).logger, 1, null, null,
                                    BatchHelperLog(this, 5),
                                    6
                                )
                                return@sync
                            }
                        } else {
                            VersionExecutor.log(
                                (b as AnalyticsClient).logger,
                                0,
                                null,
                                null,
                                BatchHelperLog(this, 3),
                                7
                            )
                        }
                    }
                }
            } catch (t: Throwable) {
                // Any Throwable is logged instead of thrown, and leaving the synchronized block
                // releases the lock on c.
                VersionExecutor.log(
                    (b as AnalyticsClient).logger,
                    1,
                    t,
                    null,
                    BatchHelperLog(this, 6),
                    4
                )
            }
        }

    }

    /**
     * Needs a kind-26 holder. The block runs before the builder is read, so it must fill in the
     * name, parameters and return type. The key is the class name in b, a dot, then the function
     * name with its joined parameter names in parentheses and the return name.
     */
    fun g(name: String, block: FunctionBuilder.() -> Unit) {
        val signatures = (c as SignatureRegistry).signatures
        val builder = FunctionBuilder(this, name)
        block.invoke(builder)
        val parameters = builder.parameters
        val parameterNames = parameters.map { (it as Pair<*, *>).first as String }
        val returnName = builder.returnType.first as String
        val functionName = builder.functionName
        // A one-character return name is appended as it is, and longer names go through
        // StringConcat.concat with "L" and ';'.
        val descriptor = "$functionName(${parameterNames.joinToString("", transform = ParameterTransform.INSTANCE)})" +
            if (returnName.length > 1) StringConcat.concat(';', "L", returnName) else returnName
        val key = (b as String) + "." + descriptor
        val returnInfo = builder.returnType.second as TypeInfo
        val parameterInfos = parameters.map { (it as Pair<*, *>).second as TypeInfo }
        signatures.put(key, FunctionInfo(returnInfo, parameterInfos))
    }

    /**
     * Builds the batch JSON from viewsCount, viewsInfo, meta and, when present, identifiers. Each
     * attempt gets a new batch id and request time. A payload over 199680 bytes is retried with a
     * smaller list or dropped when it holds a single point. The result holds the payload, the
     * dropped points and the points included, and the payload is null once every point has been
     * dropped.
     */
    @Throws(JSONException::class)
    fun h(
        session: UserSession?,
        devicePreferences: DevicePreferences?,
        deviceAddFailed: Boolean,
        identifiers: SdkIdentifiers,
        integrations: ArrayList<*>,
        dataPoints: List<DataPointEntity>,
        batchNumber: Long,
        irBatchModule: IntegratedModuleMeta?
    ): BatchEvent {
        // Gathers the data points removed because one of them alone exceeds the size limit; f
        // deletes these without sending them.
        val rBatchObjectList = ArrayList<DataPointEntity>()
        var remaining = dataPoints
        while (remaining.isNotEmpty()) {
            var integratedModules: JSONObject? = null
            val batchId = AppUtils.getRandomId()
            val currentTimeMillis = System.currentTimeMillis()
            val date = Date().also { it.time = currentTimeMillis }
            val requestTime = DateFormatter.format(date)
            val batchMeta =
                BatchMeta(devicePreferences, batchId, requestTime, session, deviceAddFailed, integrations, batchNumber)
            val reportBatch = ReportBatch(
                remaining,
                batchMeta,
                identifiers
            )
            VersionExecutor.log(
                (b as AnalyticsClient).logger,
                0,
                null,
                null,
                BatchHelperLog(this, 1),
                7
            )
            val batch = JSONObject()
            val viewsInfo = JSONArray()
            for (dataPoint in remaining) {
                val json = dataPoint.details
                // Parsing each point's details as a JSON object throws JSONException on invalid
                // text, which this method declares.
                viewsInfo.put(JSONObject(json))
            }
            batch.put("viewsCount", viewsInfo.length())
                .put("viewsInfo", viewsInfo)
            VersionExecutor.log(
                (b as AnalyticsClient).logger,
                0,
                null,
                null,
                BatchHelperLog(this, 11),
                7
            )
            val meta = JSONObject()
            (reportBatch.batchMeta as BatchMeta).let { metaInfo ->
                meta.put("bid", metaInfo.batchId).put("request_time", metaInfo.requestTime)
                // A batch number of -1 means none, and then b_num is left out.
                if (metaInfo.batchNumber != -1L) {
                    meta.put("b_num", metaInfo.batchNumber)
                }
                metaInfo.devicePreferences?.let { preferences ->
                    val devicePrefs = JSONObject()
                    // Only opting out of tracking writes a value, and an empty preferences object
                    // is never added, so dev_pref shows up only for users who opted out.
                    if (preferences.isDataTrackingOptedOut) {
                        devicePrefs.put("e_t_p", false)
                    }
                    if (devicePrefs.length() > 0) {
                        meta.put("dev_pref", devicePrefs)
                    }
                }
                metaInfo.session?.let { userSession ->
                    VersionExecutor.log(
                        (b as AnalyticsClient).logger, 0, null, null,
                        BatchHelperLog(this, 0),
                        7
                    )
                    val sources = JSONArray()
                    val using = userSession.source
                    // A session always produces a "source" array, which holds the referrer JSON
                    // only when the source is non-empty and converts to non-empty JSON.
                    if (using != null && !SourceChecks.isSourceEmpty(using)) {
                        val referrerInformation = ProductFormatter.sourceToJson(userSession.source)
                        if (referrerInformation != null && referrerInformation.length() > 0) {
                            sources.put(referrerInformation)
                        }
                    }
                    meta.put("source", sources)
                    val session_info = ProductFormatter.sessionToJson(userSession)
                    if (session_info != null) {
                        // These two keys are removed from the session JSON before it is embedded
                        // under "session".
                        if (session_info.has("source_array")) {
                            session_info.remove("source_array")
                        }
                        if (session_info.has("last_interaction_time")) {
                            session_info.remove("last_interaction_time")
                        }
                        meta.put("session", session_info)
                    }
                }
                if (metaInfo.integrations.isNotEmpty()) {
                    val value = IntegrationsJson.toJsonArray(metaInfo.integrations)
                    meta.put("integrations", value)
                }
                if (metaInfo.deviceAddFailed) {
                    meta.put("dev_add_res", "failure")
                }
                // If building the module map throws, integratedModules stays null, and org.json's
                // put with a null value leaves the key out of meta.
                if (irBatchModule != null) {
                    try {
                        VersionExecutor.log(
                            (b as AnalyticsClient).logger, 0, null, null,
                            DispatchLambda(5, this, irBatchModule),
                            7
                        )
                        val moduleList = irBatchModule.integrations as Iterable<*>
                        val includedModules = ArrayList<IntegrationMeta>()
                        for (module in moduleList) {
                            // Modules marked excluded are never reported.
                            if (!(module as IntegrationMeta).excluded) {
                                includedModules.add(module)
                            }
                        }
                        SerializerFactory.stringSerializer(String.Companion)
                        val stringSerializer = StringSerializer.INSTANCE
                        val mapSerializer = SerializerFactory.mapSerializer(stringSerializer, stringSerializer)
                        // Maps each module's name to its version, and when two modules share a
                        // name the later one's version wins.
                        val modules = includedModules.associateBy(
                            { module -> ObjectExtensions.resolve(module, IntegrationKeySelector.INSTANCE).name },
                            { module -> module.version }
                        )
                        val encoded = JsonUtils.encodeToString(mapSerializer, modules)
                        val moduleJson = JSONObject(encoded)
                        // The app's version name is added next to the module versions under the
                        // key "app".
                        moduleJson.put("app", irBatchModule.appMeta.versionName)
                        integratedModules = moduleJson
                    } catch (e: Throwable) {
                        VersionExecutor.log(
                            (b as AnalyticsClient).logger,
                            1,
                            e,
                            null,
                            BatchHelperLog(this, 10),
                            4
                        )
                    }
                    meta.put("integratedModules", integratedModules)
                }
            }
            batch.put("meta", meta)
            val batchIdentifiers = reportBatch.identifiers as SdkIdentifiers
            val identifiersJson = JSONObject()
            batchIdentifiers.let {
                // Blank ids are left out, so "  " adds nothing, and identifiers is added only when
                // at least one id survives.
                val userId = it.userId as String?
                if (!userId.isNullOrBlank()) {
                    identifiersJson.put("moe_user_id", it.userId as String)
                }
                val segmentId = it.segmentId as String?
                if (!segmentId.isNullOrBlank()) {
                    identifiersJson.put("segment_id", segmentId)
                }
            }
            if (identifiersJson.length() > 0) {
                batch.put("identifiers", identifiersJson)
            }
            val batchJson = batch.toString()
            // This is the size of the serialized text in bytes, compared against the 199680 limit
            // below.
            val batchSize = ByteSize.sizeInBytes(batchJson)
            VersionExecutor.log(
                (b as AnalyticsClient).logger, 0, null, null, CoreMiscLog(this, batchSize, 0),
                7
            )
            // An oversized single data point is dropped; otherwise the list is shrunk and retried.
            if (batchSize > 199680) {
                // A single point that is too large on its own goes to the dropped list, and the
                // emptied list ends the loop with a null payload.
                if (remaining.size == 1) {
                    VersionExecutor.log(
                        (b as AnalyticsClient).logger, 0, null, null, BatchHelperLog(this, 8),
                        7
                    )
                    rBatchObjectList.addAll(remaining)
                    remaining = emptyList()
                } else {
                    VersionExecutor.log(
                        (b as AnalyticsClient).logger, 0, null, null, BatchHelperLog(this, 9),
                        7
                    )
                    remaining = remaining.P()
                }
            } else {
                VersionExecutor.log(
                    (b as AnalyticsClient).logger, 0, null, null, BatchHelperLog(this, 7),
                    7
                )
                // The first batch that fits is returned together with exactly the points it holds,
                // which f then deletes.
                return BatchEvent(batch, rBatchObjectList, remaining)
            }
        }
        // Reached only when the list became empty after an oversized single point was dropped.
        return BatchEvent(null, rBatchObjectList, remaining)
    }

    /**
     * Needs a kind-20 holder. Returns null when the field was not found at construction, or when
     * reading it or computing the bounds throws. Otherwise it reads the node's layout delegate
     * through reflection and returns the bounds of its coordinator.
     */
    fun j(layoutNode: LayoutNode): ScrollPosition? {
        val field = c as Field?
        return if (field != null) {
            try {
                val coordinator = (field.get(layoutNode) as LayoutNode2).coordinator()
                Coordinates.bounds(coordinator)
            } catch (e: Exception) {
                (b as ILogger).log(SentryLevel.WARNING, "Could not fetch position for LayoutNode", e)
                null
            }
        } else null
    }

    /**
     * Returns the current value held in the kind-12 snapshot state.
     */
    fun k(): MeasurePolicy {
        val state = c as MutableState
        return state.value as MeasurePolicy
    }

    /**
     * A result of 0 posts the success callback with the typeface, and any other code posts the
     * failure callback with that code. Both go through the executor in c rather than calling the
     * callback directly.
     */
    fun l(typefaceResult: TypefaceResult) {
        val result = typefaceResult.result
        val executor = c as CallbackExecutor
        val callback = b as FontRequestCallback
        if (result == 0) {
            executor.execute(TaggedRunnable(19, callback, typefaceResult.typeface))
        } else {
            executor.execute(FailureRunnable(callback, result, 0))
        }
    }

    /**
     * When a backup exists, it is taken as the good copy: the base is deleted and the backup
     * renamed over it before opening. A missing base file then throws FileNotFoundException.
     */
    @Throws(FileNotFoundException::class)
    fun m(): SentryFileInputStream {
        val backupFile = c as File
        val exists = backupFile.exists()
        val baseFile = b as File
        if (exists) {
            baseFile.delete()
            backupFile.renameTo(baseFile)
        }
        val stream = InstrumentedStreams.create(baseFile, FileInputStream(baseFile))
        return stream
    }

    /**
     * Needs a kind-10 holder. With no context element it returns the document's children. With
     * one, it first sets the tokenizer state from the context tag, so inside "textarea" the text
     * "<b>" stays text. It then parses under a root element of that tag name and returns the
     * root's children.
     */
    fun n(fragment: String, contextElement: Element?, baseUri: String): List<Node> {
        val treeBuilder = (b as HtmlTreeBuilder)
        // Resetting the state first lets the same tree builder be reused for another fragment.
        treeBuilder.state = HtmlTreeBuilderState.Initial
        treeBuilder.initialiseParse(StringReader(fragment), baseUri, this)
        treeBuilder.contextElement = contextElement
        treeBuilder.fragmentParsing = true
        var root: Element? = null
        if (contextElement != null) {
            // The document's quirks mode is copied from the context's owner document, when there
            // is one, so the fragment parses under the same rules.
            if (contextElement.ownerDocument() != null) {
                treeBuilder.doc.quirksMode = contextElement.ownerDocument()!!.quirksMode
            }
            val contextName = contextElement.tag.normalName
            when (contextName) {
                "template" -> {
                    treeBuilder.tokeniser.transition(TokeniserState.Data)
                    treeBuilder.pushTemplateMode(HtmlTreeBuilderState.InTemplate)
                }
                "iframe", "xmp", "style", "noframes", "noembed" -> treeBuilder.tokeniser.transition(TokeniserState.Rawtext)
                "title", "textarea" -> treeBuilder.tokeniser.transition(TokeniserState.Rcdata)
                "script" -> treeBuilder.tokeniser.transition(TokeniserState.ScriptData)
                "noscript" -> treeBuilder.tokeniser.transition(TokeniserState.Data)
                "plaintext" -> treeBuilder.tokeniser.transition(TokeniserState.PLAINTEXT)
                else -> treeBuilder.tokeniser.transition(TokeniserState.Data)
            }

            root = Element(treeBuilder.tagFor(contextName, treeBuilder.settings), baseUri, null)
            treeBuilder.doc.appendChild(root)
            treeBuilder.stack.add(root)
            treeBuilder.resetInsertionMode()
            var node: Node? = contextElement
            // Walks from the context element itself up through its ancestors, and the nearest form
            // found becomes the form element for controls parsed in the fragment.
            while (node != null) {
                if (node is FormElement) {
                    treeBuilder.formElement = node
                    break
                }
                node = node.parentNode as Element?
            }
        }
        treeBuilder.runParser()
        return when {
            root != null -> {
                val parent: Node? = root.parentNode
                // Any nodes that ended up next to the root under its parent are moved into the
                // root, so the returned list also holds them.
                val list = if (parent == null) {
                    Collections.emptyList<Node>()
                } else {
                    val children: List<Node> = parent.ensureChildNodes()
                    // The capacity is one less than the parent's child count because the root
                    // itself is excluded.
                    val siblings: MutableList<Node> = ArrayList(children.size - 1)
                    for (child in children) {
                        if (child !== root) {
                            siblings.add(child)
                        }
                    }
                    siblings
                }
                if (list.isNotEmpty()) {
                    root.insertChildren(list)
                }
                root.childNodes()
            }

            else -> treeBuilder.doc.childNodes()
        }
    }

    /**
     * When the base exists and no backup does, the base is renamed to the backup so the last
     * complete copy survives the write. When a backup already exists, the base is deleted instead.
     * A failed open makes the parent directories and retries once, and any further failure becomes
     * an IOException.
     */
    @Throws(IOException::class)
    fun o(): AtomicFileOutputStream {
        val baseFile = b as File
        if (baseFile.exists()) {
            val backupFile = c as File
            if (!backupFile.exists()) {
                if (!baseFile.renameTo(backupFile)) {
                    Log.w("AtomicFile", "Couldn't rename file $baseFile to backup file $backupFile")
                }
            } else {
                baseFile.delete()
            }
        }
        val stream: AtomicFileOutputStream
        try {
            stream = AtomicFileOutputStream(baseFile)
        } catch (e: FileNotFoundException) {
            val parentFile = baseFile.parentFile
            if (parentFile == null || !parentFile.mkdirs()) {
                throw IOException("Couldn't create " + baseFile, e)
            }
            try {
                return AtomicFileOutputStream(baseFile)
            } catch (e2: FileNotFoundException) {
                throw IOException("Couldn't create " + baseFile, e2)
            }
        }
        return stream
    }

    /**
     * Drops the scratch data so the next search starts from an empty buffer.
     */
    override fun onSeekFinished() {
        val empty = Util.EMPTY_BYTE_ARRAY
        (c as ParsableByteArray).reset(empty, empty.size)
    }

    /**
     * Needs a kind-4 holder. Looks up a serializer by a key built from the JavaType and returns
     * null when none is stored; the lock on this holder guards the plain HashMap.
     */
    fun q(type: JavaType): JsonSerializer? {
        return synchronized(this) {
            (b as HashMap<Any, Any>)[TypeKey(type)] as JsonSerializer?
        }
    }

    /**
     * Does the same lookup keyed by a raw class with the flag false, and holds the same lock as q.
     */
    fun p(type: Class<*>): JsonSerializer? {
        return synchronized(this) {
            (b as HashMap<Any, Any>)[TypeKey(type, false)] as JsonSerializer?
        }
    }

    /**
     * Kinds 7, 14 and 15 have their own formats and every other kind uses the default. A kind-15
     * holder for class Foo with entries "x=1" and "y=2" prints Foo{x=1, y=2}, and with no entries
     * it prints Foo{}.
     */
    override fun toString(): String {
        val second = c
        return when (a) {
            7 -> "Action(actionType='" + (b as String) + "', payload=" + (second as JSONObject) + ")"
            14 -> "Bounds{lower=" + (b as BoundsRect) + " upper=" + (second as BoundsRect) + "}"
            15 -> {
                val sb = StringBuilder(100)
                sb.append(second!!.javaClass.simpleName)
                sb.append('{')
                val fields = b as ArrayList<String>
                val size = fields.size
                for (i in 0 until size) {
                    sb.append(fields[i])
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                sb.append('}')
                return sb.toString()
            } else ->  super.toString()
        }
    }

    /**
     * Removes the listener from the installations object's listener collection while holding a
     * lock on that object.
     */
    override fun unregister() {
        synchronized(c as FirebaseInstallations) {
            (c as FirebaseInstallations).fidListeners.remove(b as FidListener)
        }
    }

    companion object {
        /**
         * Volatile, so a holder published by i() becomes visible to other threads.
         */
        @JvmField
        @Volatile
        var d: h1_2? = null

        /**
         * Returns the shared instance, creating it on first use.
         */
        @JvmStatic
        fun i(): h1_2 {
            // The first read skips the lock once the instance exists. The second read inside the
            // lock ensures that two threads racing here create only one kind-0 holder, and that
            // holder carries the two sets used by c(...) and d(...).
            return d ?: synchronized(h1_2::class.java) {
                d ?: h1_2(0).also { d = it }
            }
        }
    }
}
