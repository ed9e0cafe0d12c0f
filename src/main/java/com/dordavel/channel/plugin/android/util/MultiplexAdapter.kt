/*
 * MultiplexAdapter puts many single-method callback interfaces into one class. The integer type
 * chosen at construction picks the branch only in apply and createExtractors; every other override
 * ignores it and always runs one fixed body. Apart from type the class keeps no state of its own,
 * though f changes shared static fields and the default uncaught exception handler. Most bodies
 * cast their argument straight to one expected class, so a caller must pass exactly that kind of
 * value or the cast throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.dordavel.channel.plugin.android.util

import L5.D_2
import L5.O_2
import L5.v_2
import b6.F_2
import b6.m
import b6.n_2
import b6.p_2

import D0.a
import D0.b
import D0.c
import D0.d
import D0.e
import D0.f

import android.content.Context
import android.telephony.TelephonyManager

import com.dorravex.model.config.InfoConfig
import com.dordavel.channel.plugin.android.antlr.TextBlockParser
import com.dordavel.channel.plugin.android.model.rest.Block
import com.dordavel.channel.plugin.android.store.PopupStore
import com.dordavel.channel.plugin.android.store.TypingTextSaveStore
import com.dordavel.channel.plugin.android.store.callback.MapStateCallback
import com.dordavel.channel.plugin.android.store.callback.StateCallback
import com.dordavel.channel.plugin.android.util.draw.Display
import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.channel.plugin.android.view.video_player.AttachmentVideoPlayerView
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.dordavel.com.google.android.exoplayer2.extractor.Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.dordavel.com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import com.dordavel.com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.Ac3Extractor
import com.dordavel.com.google.android.exoplayer2.extractor.ts.TsExtractor
import com.dordavel.com.google.android.exoplayer2.upstream.HttpDataSource
import com.dordavel.com.google.android.exoplayer2.util.EventDispatcher
import com.dordavel.com.google.android.exoplayer2.util.Predicate
import com.dordavel.org.antlr.v4.runtime.CharStreams
import com.dordavel.org.antlr.v4.runtime.CommonTokenStream
import com.dordavel.org.antlr.v4.runtime.tree.TerminalNode
import com.dordavel.rx.functions.Action1

import f1.E_2

import io.channel.okhttp3.logging.HttpLoggingInterceptor
import io.channel.plugin.android.model.etc.PopupMessage
import io.sentry.DataCategory
import io.sentry.a0_2
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason

import java.io.File
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

import l1.G_2
import l1.q_2

import l3.g_2

import org.json.JSONException
import org.json.JSONObject

import qh.t_2
import qh.u_2

// Shared callback implementation; [type] selects which body runs.
class MultiplexAdapter(@JvmField val type: Int):
    Action1<Any?>, Function<Any?, Any?>, EventDispatcher.Event<Any?>, ExtractorsFactory, Predicate<Any?>,
    m, kh.c_2, StateCallback<Any?>, MapStateCallback<Any?, Any?>, E_2, kh.b_2,
    HttpLoggingInterceptor.Logger, a0_2, io.sentry.util.c_2<Any>,
    G_2, g_2
{
    // Returns null whatever the type.
    override fun c(): Any? {
        return null
    }

    // Matches the frame ids COMM and MLLT; a version 2 id has only three characters.
    override fun evaluate(
        majorVersion: Int,
        id0: Int,
        id1: Int,
        id2: Int,
        id3: Int,
    ): Boolean {
        return id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || majorVersion == 2)
                || id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || majorVersion == 2)
    }

    // The value must be a String; anything else, including null, fails the cast before
    // HttpDataSource.a runs.
    override fun evaluate(value: Any?): Boolean {
        return HttpDataSource.a(value as String)
    }

    // Both old and new values must be PopupMessage instances, and the answer comes entirely from
    // PopupStore.isUpdated.
    override fun updated(
        oldValue: Any?,
        newValue: Any?,
    ): Boolean {
        return PopupStore.isUpdated(oldValue as PopupMessage, newValue as PopupMessage)
    }

    override fun a(input: f1.f_2): l1.E_2 {
        return l1.E_2(input, q_2.a)
    }

    // The key comes from TypingTextSaveStore.keyOf, so two values that map to the same key are
    // treated as the same entry.
    override fun getKey(value: Any?): Any? {
        return TypingTextSaveStore.keyOf(value as a2.b_2)
    }

    override fun accept(value: Any?) {
        fc.g_2.g.invoke(value)
    }

    // A value that is not a Throwable fails the cast before AlarmCenter.handleError runs.
    override fun call(value: Any?) {
        AlarmCenter.handleError(value as Throwable)
    }

    // Each type expects its own input class: type 1 reads the SIM country code from a
    // TelephonyManager, and type 4 returns a TerminalNode's text. Any type not listed, such as 8,
    // or 9 to 11, which only mean something to createExtractors, falls to the else branch and
    // treats the value as a file name String.
    override fun apply(value: Any?): Any? {
        return when (type) {
            1 -> (value as TelephonyManager).simCountryIso
            2 -> (value as TextBlockParser.AttributeContext).TAG_NAME()
            3 -> TextBlockParser(value as CommonTokenStream)
            4 -> (value as TerminalNode).text
            5 -> CharStreams.fromString(value as String)
            6 -> AbsVideoPlayerView.mapUrl(value as String)
            7 -> AttachmentVideoPlayerView.mapDuration(value as Long)
            15 -> de.e_2.a.invoke(value) as String
            19 -> fc.g_2.d.invoke(value) as InfoConfig
            21 -> Display.fromContext(value as Context)
            22 -> (value as Block).getFormattedSpanMessage()
            else -> FileAttachmentView.mapFileName(value as String)
        }
    }

    // Gives every pair of DiscardReason and DataCategory its own counter starting at zero, so R
    // reasons and C categories make R times C entries. The map cannot be changed from outside, so
    // the set of keys stays fixed and only the AtomicLong values change.
    override fun e(): Any {
        val map = ConcurrentHashMap<ClientReportKey, AtomicLong>()
        for (reason in DiscardReason.values()) {
            for (category in DataCategory.values()) {
                map.put(ClientReportKey(reason.reason, category.category), AtomicLong(0L))
            }
        }
        return Collections.unmodifiableMap(map)
    }

    // Does nothing when enabled is false.
    override fun f(enabled: Boolean) {
        if (enabled) {
            synchronized(f6.a_2.b) {
                if (O_2.c()) {
                    t_2.e()
                }
                // A second enabling only logs and keeps the installed handler. The first one
                // builds the new handler from the previous default handler before installing it,
                // all inside the lock.
                if (f6.a_2.c != null) {
                    a.a_2.o0("f6.a", "Already enabled!")
                } else {
                    val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
                    f6.a_2.c = f6.a_2(defaultUncaughtExceptionHandler)
                    Thread.setDefaultUncaughtExceptionHandler(f6.a_2.c)
                }
            }
            if (p_2.b(n_2.CrashShield)) {
                y.a_2.b = true
                // Send the stored crash reports that are still valid.
                if (O_2.c() && !F_2.B()) {
                    // A missing directory and a failed listing both give an empty array, so the
                    // loop below sends nothing.
                    val dir = D7.a_2.J()
                    val files: Array<File> = if (dir == null) {
                        arrayOf()
                    } else {
                        dir.listFiles(K5.a_2(4)) ?: arrayOf()
                    }
                    val list = ArrayList<D_2>()
                    for (file in files) {
                        val data = B.e_2.U(file)
                        // Only files whose data passes a() are sent. A JSONException drops just
                        // that file, and the loop goes on with the rest.
                        if (data.a()) {
                            val json = JSONObject()
                            try {
                                json.put("crash_shield", data.toString())
                                // The endpoint is the path /instruments added to the base that
                                // v_2.b() returns.
                                val url = String.format("%s/instruments", v_2.b())
                                list.add(u_2.o(null, url, json, L5.c_2(data, 1)))
                            } catch (e: JSONException) {
                            }
                        }
                    }
                    // All valid reports go out together as one batch. The batch is passed to
                    // b6.f_2.i before it runs on the executor from v_2.c().
                    if (!list.isEmpty()) {
                        val batch = L5.F_2(list)
                        b6.f_2.i(batch)
                        L5.E_2(batch).executeOnExecutor(v_2.c())
                    }
                }
                g6.a_2.b = true
            }
            // Its result is discarded.
            p_2.b(n_2.ThreadCheck)
        }
    }

    // Uses a half-open range: lower edges a and b are inclusive, upper edges c and d exclusive.
    // With bounds 0, 0, 10, 10, an offset giving 0 and 5 is inside, but one giving 10 and 5 is
    // not.
    override fun g(rect: D0.d_2, bounds: D0.d_2): Boolean {
        val offset = rect.a()
        return D0.c_2.e(offset) >= bounds.a && D0.c_2.e(offset) < bounds.c
                && D0.c_2.f(offset) >= bounds.b && D0.c_2.f(offset) < bounds.d
    }

    override fun sendTo(value: Any?) {
        (value as DefaultDrmSessionEventListener).onDrmSessionAcquired()
    }

    // Type 9 gives Matroska, 10 fragmented MP4, 11 AC-3, and every other type, including those
    // used by apply, gives a transport stream extractor.
    override fun createExtractors(): Array<Extractor> {
        return when (type) {
            9 -> MatroskaExtractor.a()
            10 -> FragmentedMp4Extractor.a()
            11 -> Ac3Extractor.a()
            else -> TsExtractor.a()
        }
    }

    override fun log(message: String) {
        HttpLoggingInterceptor.Logger.b(message)
    }
}
