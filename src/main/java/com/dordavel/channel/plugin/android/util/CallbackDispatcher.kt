/*
 * Implements many single-method callback interfaces in one class, so an instance can be passed
 * wherever any of them is expected. In the methods that switch on it, the variant fixed at
 * construction picks which static helper the call is forwarded to; methods that never read variant
 * act the same on every instance. Most methods cast their untyped argument to the type the chosen
 * helper needs, so pairing a variant with the wrong input throws ClassCastException. onCompleted
 * and d carry logic of their own: a guarded one-time start of tracking, and an in-place clearing
 * of a scope.
 */
package com.dordavel.channel.plugin.android.util

import insets.BoundsRect

import sdk.SdkConfig

import media.MediaExtractor
import media.MediaExtractorsFactory

import features.FeatureCallback

import config.ConfigActions

import bookmarks.BookmarkAction

import com.google.android.gms.tasks.OnFailureListener
import com.dorravex.model.config.InfoConfig
import com.dordavel.channel.plugin.android.antlr.TextBlockLexer
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.view.layout.message.TextMessageView
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.annimon.stream.function.Predicate
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.amr.AmrExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.flv.FlvExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ogg.OggExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.PsExtractor
import com.dordavel.com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream
import com.dordavel.rx.functions.Action1

import policy.EquivalencePolicy

import crash.CrashReporter

import functions.ValueConsumer
import functions.ValueMapper

import mediaformats.FormatExtractor

import tracking.TrackingManager
import tracking.TrackingScheduler

import a2.b_2 as TypingEntry

import io.channel.okhttp3.Dns
import io.sentry.K0_2
import io.sentry.L0_2
import io.sentry.metrics.b_2
import io.sentry.protocol.t_2
import io.sentry.util.c_2

import java.net.InetAddress
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shared implementation of several callback interfaces; [variant] selects the behaviour of each call.
 */
class CallbackDispatcher(@JvmField val variant: Int) :
    Action1<Any?>,
    Function<Any?, Any?>,
    Predicate<Any?>,
    EventDispatcher.Event<Any?>,
    ExtractorsFactory,
    Id3Decoder.FramePredicate,
    MediaExtractorsFactory,
    FeatureCallback,
    OnFailureListener,
    MapStateCallback<Any?, Any?>,
    EquivalencePolicy,
    ValueConsumer<Any?>,
    ValueMapper<Any?, Any?>,
    Dns,
    L0_2,
    c_2<Any> {

    /**
     * Ignores variant; the argument must be an Int, so a Long id, for example, throws
     * ClassCastException.
     */
    override fun call(account_id: Any?) = AlarmCenter.updateCount(account_id as Int)

    /**
     * Variants other than 1, 3 to 7 and 20 lowercase a String with the default locale; variant 2,
     * used by test, also lands there.
     */
    override fun apply(t: Any?): Any? = when (variant) {
        1 -> ParseUtils.toJavaObject(t)
        3 -> CommonTokenStream((t as TextBlockLexer))
        4 -> (t as TextBlockParser.EscapeContext).getText()
        5 -> t.toString()
        6 -> AbsVideoPlayerView.mapSource(t as String)
        7 -> AttachmentVideoPlayerView.mapTime(t as Long)
        // The mapper's result is cast, so a value that is not an InfoConfig fails here rather than
        // later.
        20 -> ConfigActions.infoConfigMapper.invoke(t) as InfoConfig
        else -> (t as String).lowercase(Locale.getDefault())
    }

    /**
     * Only variant 2 checks an Int; every other variant treats the argument as a Block and asks
     * TextMessageView whether to keep it.
     */
    override fun test(block: Any?) = when (variant) {
        2 -> ParseUtils.isValidInt(block as Int)
        else -> TextMessageView.filterBlock(block as Block)
    }

    /**
     * Ignores variant; the argument must be a typing entry, whose key TypingTextSaveStore derives.
     */
    override fun getKey(buffer: Any?) = TypingTextSaveStore.keyOf((buffer as TypingEntry))

    override fun equivalent(t: BoundsRect, u: BoundsRect) = t.isEquivalentTo(u)

    /**
     * The cast means this event can only be sent to DRM session listeners.
     */
    override fun sendTo(target: Any?) {
        (target as DefaultDrmSessionEventListener).onDrmKeysLoaded()
    }

    override fun createExtractors(): Array<MediaExtractor> {
        // Builds a new one-element array on each call, whatever the variant.
        return arrayOf(FormatExtractor())
    }

    /**
     * Variants 9, 11 and 12 choose FLV, Ogg and PS; any other value, including 10, falls back to
     * AMR.
     */
    override fun createExtractors_2(): Array<Extractor?> = when (variant) {
        9 -> FlvExtractor.a()
        11 -> OggExtractor.a()
        12 -> PsExtractor.a()
        else -> AmrExtractor.a()
    }

    override fun e(): Any {
        return b_2()
    }

    /**
     * Only variant 10 uses the Mp3Extractor check; all others use Id3Decoder's, with all five
     * arguments passed unchanged.
     */
    override fun evaluate(length: Int, offset: Int, remainingLength: Int, majorVersion: Int, minorVersion: Int): Boolean = when (variant) {
        10 -> Mp3Extractor.b(length, offset, remainingLength, majorVersion, minorVersion)
        else -> Id3Decoder.a(length, offset, remainingLength, majorVersion, minorVersion)
    }

    /**
     * Variants 19 and 21 go to the config handlers; any other value, such as 20, goes to the
     * bookmark action.
     */
    override fun accept(t: Any?) {
        when (variant) {
            19 -> ConfigActions.valueHandler.invoke(t)
            21 -> ConfigActions.itemHandler.invoke(t)
            else -> BookmarkAction.INSTANCE.invoke(t)
        }
    }

    // Starts tracking once, when the feature check reports the feature as enabled.
    override fun onCompleted(enabled: Boolean) {
        // A false result does nothing, and the class lock serializes concurrent completions.
        if (enabled) {
            synchronized(TrackingManager::class.java) {
                if (!CrashReporter.isCrashing(TrackingManager::class.java)) {
                    try {
                        // getAndSet returns the old flag, so only the first enabled call
                        // continues; the flag stays true even if a later step throws, so no retry
                        // happens.
                        if (!TrackingManager.enabled.getAndSet(true)) {
                            if (SdkConfig.isEnabled()) {
                                TrackingManager.start()
                            }

                            // The scheduler starts even when SdkConfig is disabled, as long as its
                            // class is not marked as crashing.
                            if (!CrashReporter.isCrashing(TrackingScheduler::class.java)) {
                                try {
                                    // Runs the task at once, then again 500 ms after each run
                                    // ends.
                                    TrackingScheduler.executor.scheduleWithFixedDelay(TrackingScheduler.task, 0, 500, TimeUnit.MILLISECONDS)
                                } catch (th: Throwable) {
                                    // The error is reported per class instead of rethrown, so the
                                    // outer block still ends normally.
                                    CrashReporter.handleThrowable(TrackingScheduler::class.java, th)
                                }
                            }
                        }
                    } catch (th2: Throwable) {
                        CrashReporter.handleThrowable(TrackingManager::class.java, th2)
                    }
                }
            }
        }
    }

    override fun lookup(hostname: String): List<InetAddress> = Dns.b(hostname)

    /**
     * Failures are dropped without logging or retry.
     */
    override fun onFailure(exception: Exception) { }

    override fun d(scope: K0_2) {
        when (variant) {
            // Variant 25 clears the scope in place; every other variant passes a fixed protocol
            // value to the scope instead.
            25 -> {
                scope.b = null
                scope.d = null
                scope.c = null
                scope.e.clear()
                scope.f.clear()
                val scopeObservers = scope.j.scopeObservers.iterator()
                while (scopeObservers.hasNext()) {
                    // Each observer gets the collection after it was cleared, so it sees it empty.
                    scopeObservers.next().e(scope.f)
                }
                scope.g.clear()
                scope.h.clear()
                scope.i.clear()
                scope.a()
                scope.p_3.clear()
            }
            else -> scope.b(t_2.b)
        }
    }
}
