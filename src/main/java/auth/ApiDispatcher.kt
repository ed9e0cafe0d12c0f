/*
 * Bundles many single-method callback interfaces into one class whose only state is the `kind`
 * value fixed at construction. In `adjust`, `onControllerEvent`, `apply`, `test` and the
 * one-argument `call`, a `when` or `if` on `kind` picks one branch. The other callbacks ignore
 * `kind` and run the same code for every instance. No call order is needed, because nothing is
 * stored between calls.
 */
package auth

import checkout.CheckoutUrlEvent
import controller.Controller
import controller.ControllerCallback
import controller.ControllerState
import extractor.ContainerExtractor
import extractor.ExtractorConstructorLoader
import features.FeatureCallback
import graph.QueryBuilder
import graph.QueryDefinition
import crash.CrashReporter
import layout.SelectionLayout
import priority.PriorityCodes
import reactive.ItemConsumer
import selection.BoundaryFunctions
import selection.SelectionAdjuster
import selection.SelectionAnchor
import selection.SelectionRange
import store.StoreFunction
import text.SelectableInfo
import textlayout.LayoutResult
import textutil.TextBreaks
import transport.TransportInfo
import app.pricing.PriceUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.components.ComponentRegistrarProcessor
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.platforminfo.LibraryVersionComponent
import com.dorravex.model.config.Customer
import com.dordavel.channel.plugin.android.activity.chat.ChatActivity
import com.dordavel.channel.plugin.android.enumerate.DayOfWeekType
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.model.repo.MessagesRepo
import com.dordavel.channel.plugin.android.model.repo.PluginRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatRepo
import com.dordavel.channel.plugin.android.model.repo.UserChatsRepo
import com.dordavel.channel.plugin.android.model.rest.File
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.network.ProgressRequestBody
import com.dordavel.channel.plugin.android.network.UserAgentInterceptor
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.store.state.BooleanState
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.annimon.stream.function.ToIntFunction
import com.dordavel.rx.functions.Func1
import com.dordavel.rx.functions.Func2
import io.channel.plugin.android.model.api.ParamDefinition
import io.channel.plugin.android.model.entity.ProfileEntity
import io.channel.plugin.android.model.response.ChannelOperationsResponse
import io.channel.plugin.android.model.response.OperatorsResponse
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.util.Base64
import java.lang.reflect.Constructor
import kotlin.jvm.internal.E_2

// Shared callback implementation; kind selects which behaviour a callback runs.
class ApiDispatcher (@JvmField val kind: Int): QueryDefinition, FeatureCallback, Predicate<Any?>, ItemConsumer, ExtractorConstructorLoader,
    SelectionAdjuster, ControllerCallback, Function<Any?, Any?>, StoreFunction,
    LibraryVersionComponent.VersionExtractor<Context>, ComponentRegistrarProcessor, Continuation<Any?, Any?>,
    ToIntFunction<Int>, Func1<Any?, Any?>, Func2<Any?, Any?, Any?>, StateCallback<Boolean> {

    /**
     * Looks up the FLAC library by reflection and calls its static `isAvailable`. Only a result
     * equal to `true` returns the extractor's single-`Int` constructor, narrowed to
     * `ContainerExtractor`. A `false`, null or non-Boolean result returns null.
     */
    override fun loadConstructor(): Constructor<*>? = if (Class.forName(

        "androidx.media3.decoder.flac.FlacLibrary"

    ).getMethod("isAvailable").invoke(null) == true)
        Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor::class.java)
            .getConstructor(Int::class.javaPrimitiveType)
    else null

    /**
     * Copies the flag into `CheckoutUrlEvent.enabled`, but only while `CrashReporter` does not
     * report that class as crashing. Anything thrown by the set goes to `CrashReporter.handle` and
     * is not rethrown, so the caller never sees it. The two branches differ only in the value
     * written.
     */
    override fun onResult(p0: Boolean) {
        if (p0) {
            if (!CrashReporter.isCrashing(CheckoutUrlEvent::class.java)) {
                try {
                    CheckoutUrlEvent.enabled.set(true)
                } catch (e: Throwable) {
                    CrashReporter.handle(CheckoutUrlEvent::class.java, e)
                }
            }
        } else {
            if (!CrashReporter.isCrashing(CheckoutUrlEvent::class.java)) {
                try {
                    CheckoutUrlEvent.enabled.set(false)
                } catch (e: Throwable) {
                    CrashReporter.handle(CheckoutUrlEvent::class.java, e)
                }
            }
        }
    }

    override fun accept(p0: Any?) {
        val customer = p0 as Customer
    }

    /**
     * Kind 5 selects the whole selectable from its start offset to its end offset, with handles
     * crossed only when `crossStatus()` is 1. Every other kind drags one handle of the previous
     * selection, or snaps to word boundaries when there is none.
     */
    override fun adjust(p0: SelectionLayout): SelectionRange {

        return if (kind == 5) {
            val info = p0.currentInfo as SelectableInfo
            SelectionRange(info.anchorFor(info.startOffset), info.anchorFor(info.endOffset), p0.crossStatus() == 1)
        } else {
            val previousSelection = p0.previousSelection as SelectionRange?
            var range: SelectionRange
            if (previousSelection == null) {
                range = PriceUtils.adjustToBoundaries(p0, BoundaryFunctions.word)
            } else {
                range = previousSelection
                val info = p0.currentInfo as SelectableInfo
                // For a start-handle drag, `updated` becomes the new start and the old end is
                // kept. `previousAnchor` is then repointed to the old start, so the change test
                // further down compares against the handle that actually moved.
                val isStartHandle = p0.isStartHandle
                var previousAnchor = range.end
                var start = range.start
                val updated: SelectionAnchor
                val end: SelectionAnchor
                if (isStartHandle) {
                    updated = PriceUtils.updateSelectionBoundary(p0, info, start)
                    end = previousAnchor
                    previousAnchor = start
                    start = updated
                } else {
                    updated = PriceUtils.updateSelectionBoundary(p0, info, previousAnchor)
                    end = updated
                }

                // If the dragged anchor did not move, `range` stays the previous selection, and it
                // is returned unchanged.
                if (updated != previousAnchor) {
                    // `&&` binds tighter than `||`, so this is status 1, or status 3 with start
                    // past end. For example, status 3 with start offset 7 and end offset 4 gives
                    // crossed = true.
                    val crossed = p0.crossStatus() == 1 || p0.crossStatus() == 3 && start.offset > end.offset
                    range = SelectionRange(start, end, crossed)
                    val currentInfo = p0.currentInfo as SelectableInfo
                    // A selection that covers no character is widened by one text break.
                    run check@{
                        val newStart = range.start
                        val newEnd = range.end
                        // Within one selectable, the selection is empty only when both offsets are
                        // equal; any other pair leaves the range as built.
                        if (newStart.selectableId == newEnd.selectableId) {
                            if (newStart.offset != newEnd.offset) return@check
                        } else {
                            // Across selectables, the range counts as empty only when the later
                            // anchor is at offset 0. The earlier anchor must also sit at the
                            // current info's text length, for example offset 10 of a 10-character
                            // text.
                            val crossedNow = range.handlesCrossed
                            if ((if (crossedNow) newStart else newEnd).offset != 0) return@check
                            val otherAnchor = if (crossedNow) newEnd else newStart
                            if ((currentInfo.layoutResult as LayoutResult).input.text.value.length != otherAnchor.offset) return@check
                            E_2(0).a = true
                        }
                        val text = (currentInfo.layoutResult as LayoutResult).input.text.value
                        val previous = p0.previousSelection as SelectionRange?
                        if (previous != null && text.length != 0) {
                            val currentText = (currentInfo.layoutResult as LayoutResult).input.text.value
                            val length = currentText.length
                            var crossedResult = false
                            val startHandle = p0.isStartHandle
                            val handleOffset = currentInfo.startOffset
                            // At offset 0 the only break is forward. The start handle is then
                            // marked crossed, and the end handle is marked not crossed.
                            if (handleOffset == 0) {
                                val offset = TextBreaks.followingBreak(0, currentText)
                                range = if (startHandle)
                                    range.copy(start = PriceUtils.anchorAt(range.start, currentInfo, offset), handlesCrossed = true)
                                else
                                    range.copy(end = PriceUtils.anchorAt(range.end, currentInfo, offset), handlesCrossed = false)
                            } else if (handleOffset == length) {
                                val offset = TextBreaks.precedingBreak(length, currentText)
                                range = if (startHandle)
                                    range.copy(start = PriceUtils.anchorAt(range.start, currentInfo, offset), handlesCrossed = false)
                                else
                                    range.copy(end = PriceUtils.anchorAt(range.end, currentInfo, offset), handlesCrossed = true)
                            } else {
                                // In the middle of the text, the crossed state carries over from
                                // the previous selection.
                                if (previous.handlesCrossed) {
                                    crossedResult = true
                                }
                                // The XOR picks the direction. A start handle that is not crossed
                                // gives true, so it uses the preceding break. An end handle that
                                // is not crossed gives false, so it uses the following break.
                                // Crossing flips both.
                                val offset = if (startHandle xor crossedResult)
                                    TextBreaks.precedingBreak(handleOffset, currentText)
                                else
                                    TextBreaks.followingBreak(handleOffset, currentText)
                                range = if (startHandle)
                                    range.copy(start = PriceUtils.anchorAt(range.start, currentInfo, offset), handlesCrossed = crossedResult)
                                else
                                    range.copy(end = PriceUtils.anchorAt(range.end, currentInfo, offset), handlesCrossed = crossedResult)
                            }
                        }
                    }
                }
            }
            range
        }
    }

    /**
     * Kind 8 passes the new state to `update`. Every other kind clears the controller. The Boolean
     * argument is not read.
     */
    override fun onControllerEvent(p0: Controller, p1: ControllerState, p2: Boolean) {
        when (kind) {
            8 -> p0.update(p1)
            else -> p0.clear()
        }
    }

    override fun updated(p0: Boolean?, p1: Boolean?):Boolean {
        return BooleanState.a(p0,p1)
    }

    override fun then(p0: Task<Any?>): Any? {
        return FcmBroadcastProcessor.c(p0)
    }

    /**
     * Returns the registrar's own component list as it is, for every `kind`.
     */
    override fun processRegistrar(p0: ComponentRegistrar): List<Component<*>> {
        return p0.getComponents()
    }

    /**
     * Right after each `startField` call, the nested field names are appended in braces to the
     * `StringBuilder` taken from the query builder. This gives `{accessToken,expiresAt}` for the
     * token and `{field,message}` for the errors, so the two field/brace pairs must keep this
     * order.
     */
    override fun define(p0: QueryBuilder) {
        p0.startField("customerAccessToken")
        val builder = (p0.builder as StringBuilder).append('{').append("accessToken").append(',').append("expiresAt")
            .append('}')
        p0.startField("userErrors")
        builder.append('{').append("field").append(',').append("message").append('}')
    }

    /**
     * Identity mapping, for example 5 maps to 5; `kind` is not consulted.
     */
    override fun applyAsInt(p0: Int):Int{
        return p0
    }

    override fun extract(p0: Context): String {
        return FirebaseCommonRegistrar.b(p0)
    }

    /**
     * Each listed `kind` casts the input to the type its branch expects. Any unlisted kind falls
     * through to the last branch, which casts the input to `Context`.
     */
    override fun apply(p0: Any?):Any?{
        return when(kind){
            10->
                (p0 as DayOfWeekType).getString()
            11-> {
                val db = p0 as SQLiteDatabase
                // `distinct` makes a context linked to several events appear only once. Column 0
                // (`_id`) is selected but never read; the loop reads columns 1 to 3.
                val query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id"
                val cursor = db.rawQuery(query, arrayOf())
                try {
                    val result = ArrayList<Any?>()
                    // Each row becomes one `TransportInfo`. The stored priority integer is mapped
                    // back through `PriorityCodes`, and with no rows the result is an empty list.
                    while (cursor.moveToNext()) {
                        val builder = TransportInfo.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityCodes.fromValue(cursor.getInt(2))
                        val extras = cursor.getString(3)
                        // A null extras column stays null. Otherwise it is Base64-decoded with
                        // flags 0, the library's default alphabet.
                        builder.extras = if (extras == null) null else Base64.decode(extras, 0)
                        result.add(builder.build())
                    }
                    result
                } finally {
                    // Closing in `finally` releases the cursor even when a row fails to decode or
                    // build.
                    cursor.close()
                }
            }
            15->{
                (p0 as PluginRepo).getUser()
            }
            17-> ChatActivity.S0(p0 as Bundle)
            18-> ChatActivity.j0(p0 as Intent)
            19-> ChatActivity.x0(p0 as Intent)
            21-> (p0 as ProfileEntity).getName()
            22-> (p0 as Message).getId()
            27-> ProgressRequestBody.a(p0 as String)
            else-> UserAgentInterceptor.a(p0 as Context)
        }
    }

    /**
     * Kind 2 tests a `File`, and kind 16 tests a `ParamDefinition`. Any other kind treats the
     * input as a `Message`.
     */
    override fun test(p0: Any?): Boolean {
        return when (kind) {
            2-> (p0 as File).isImage()
            16-> (p0 as ParamDefinition).getRequired()
            else-> MessagesRepo.b(p0 as Message)
        }
    }

    /**
     * Kind 23 expects a `UserChatsRepo`; every other kind expects a `UserChatRepo`.
     */
    override fun call(p0: Any?): Any? {
        return when (kind) {
            23->

                Api.b(p0 as UserChatsRepo);
            else->Api.m(p0 as UserChatRepo);
        }
    }

    /**
     * The two-argument form ignores `kind` and always pairs a channel-operations response with an
     * operators response.
     */
    override fun call(p0: Any?, p1: Any?): Any? {
        return Api.k(p0 as ChannelOperationsResponse, p1 as OperatorsResponse)
    }


}
