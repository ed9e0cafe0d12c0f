/*
 * Packs many unrelated roles into one class: each constructor fixes kind, and first and second
 * hold that role's two pieces of state, cast back to the expected types on every use without
 * checks. The roles cover several areas. The formatter builder's append methods push
 * printer/parser entries into a list, which getOrCreateResult, toFormatter and toParser collapse.
 * Sentry debug-meta and properties-file loading is handled via a class loader or path plus a
 * logger. Other roles are a bitmap loader with an optional memory cache, media-event forwarders
 * that remap window and period ids through createPair, whitespace-aware text-boundary finders, an
 * HTTP result wrapper and a two-level memoizing cache. Each method only works on an instance built
 * for its own role.
 */
package io.sentry.internal.debugmeta

import com.dorravex.android.R
import B2.L_2
import Bb.h_2
import D3.H_2
import Dj.o_2
import H.A0_2
import I4.j_2
import K2.U_2
import K2.W_2
import K2.X_2
import Mj.w_2
import Mj.y_2
import N2.f_2
import N4.I_2
import Pa.x_2
import R2.B_2
import Vh.v_2
import X2.q_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.util.Pair
import android.view.View
import b2.u_2
import b2.v0_2
import com.google.android.gms.common.internal.K_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import ek.N_2
import h1.e_2
import hj.F_2
import io.sentry.G_2
import io.sentry.j1_2
import io.sentry.t0
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.lang.ref.ReferenceQueue
import java.net.URL
import java.net.URLEncoder
import java.text.BreakIterator
import java.util.Enumeration
import java.util.Properties
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import jk.i_2
import jk.n0_2
import k4.t_2
import kj.A_2
import kj.k0_2
import merchandising.MerchandisingRepositoryImpl
import merchandising.PendingCounter
import app.prefs.PreferenceStore
import preferences.LocaleSharedPreferences
import app.prefs.ShopifySharedPreferences
import qj.d_2
import r8.p_2
import config.VennSharedPreferences
import xj.Y_2
import xj.Z_2

class c_2 : a_2, OnCompleteListener<Any?>, B_2, f_2, Rf.a_2, e_2, i_2, ni.B_2, u_2, Z_2 {
    // Selects which of the roles below this instance plays; first and second hold that role's state.
    @JvmField val kind: Int
    /**
     * After construction only loadBytes reassigns it, caching the bytes its loader returned.
     */
    @JvmField var first: Any? = null
    /**
     * Reassigned by getOrCreateResult to cache the collapsed formatter, and reset to null by
     * appendPair and appendInternal so the next build recomputes it.
     */
    @JvmField var second: Any? = null

    /**
     * Used where the role's state is passed in directly, as quoteStrings does with kind 14; the
     * caller must pair a kind with values of the types that role's methods cast to.
     */
    constructor(kind: Int, first: Any?, second: Any?) { this.kind = kind; this.first = first; this.second = second }

    /**
     * flag is ignored, so first and second stay null.
     */
    constructor(kind: Int, flag: Boolean) { this.kind = kind }

    constructor(context: Context) {
        this.kind = 16
        K_2.j(context)
        val resources = context.resources
        this.first = resources
        // Stores the package that owns this fixed resource id, so getStringResource resolves names
        // within that same package.
        this.second = resources.getResourcePackageName(2131952119)
    }

    /**
     * constants must be a kind-17 instance, because buildDashboardUrl reads its storeKey, which
     * casts that instance's first to Context and second to LocaleSharedPreferences.
     */
    constructor(constants: c_2, shopifySharedPreferences: ShopifySharedPreferences) {
        this.kind = 11
        this.first = constants
        this.second = shopifySharedPreferences
    }

    constructor(context: Context, localeSharedPreferences: LocaleSharedPreferences) {
        this.kind = 17
        this.first = context
        this.second = localeSharedPreferences
    }

    constructor(merchandisingRepositoryImpl: MerchandisingRepositoryImpl, appSharedPreferences: VennSharedPreferences) {
        this.kind = 8
        this.first = merchandisingRepositoryImpl
        this.second = appSharedPreferences
    }

    /**
     * second wraps the same sdk instance, and loadBitmap logs cache activity through it.
     */
    constructor(sdkInstance: x_2) {
        this.kind = 1
        this.first = sdkInstance
        this.second = h_2(sdkInstance)
    }

    constructor(logger: G_2) {
        this.kind = 0
        val classLoader = c_2::class.java.classLoader
        this.first = logger
        // Falls back to the system class loader when this class's loader is null, so w() always
        // has a loader for its resource scan.
        this.second = classLoader ?: ClassLoader.getSystemClassLoader()
    }

    constructor(items: ArrayList<*>, listener: r9.e_2) {
        this.kind = 27
        // Rejects an empty list up front, before anything is stored.
        if (items.isEmpty()) {
            throw IllegalArgumentException("items cannot be empty.")
        }
        this.first = items
        this.second = listener
    }

    constructor(value: I_2?) {
        this.kind = 15
        // first is a single frame-info object that setValuesAndGet overwrites on each call.
        this.first = b5.b_2(0)
        this.second = value
    }

    constructor(mapView: O7.b_2, markerNodeFinder: E9.m) {
        this.kind = 3
        this.first = mapView
        this.second = markerNodeFinder
    }

    constructor(formats: List<*>) {
        this.kind = 2
        this.first = formats
        // Holds one slot per format, left null until createCaptionTracks stores the track it
        // creates for that index.
        this.second = arrayOfNulls<X2.G_2>(formats.size)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 15 gets frame info and a null value. Kind 25 gets a concurrent map and a reference
        // queue. Every other kind gets an empty list in first, which is the shape the formatter
        // builder and onItemDone cast to.
        when (kind) {
            15 -> {
                this.first = b5.b_2(0)
                this.second = null
            }
            25 -> {
                this.first = ConcurrentHashMap<Any?, Any?>()
                this.second = ReferenceQueue<Any?>()
            }
            else -> this.first = ArrayList<Any?>()
        }
    }

    constructor(states: Map<*, *>) {
        this.kind = 23
        this.first = states
        val memoizedStates: j_2 = Si.k_2("Java nullability annotation states").d(Y.B_2(this, 26))
        this.second = memoizedStates
    }

    constructor(compute: Function2<*, *, *>) {
        this.kind = 26
        this.first = compute
        // first computes values and second is the per-class cache that j fills.
        this.second = ConcurrentHashMap<Any?, Any?>()
    }

    constructor(loader: Callable<*>?) {
        this.kind = 19
        // first stays null until loadBytes calls the loader.
        this.second = loader
    }

    constructor(sourceList: X_2, holder: W_2) {
        this.kind = 6
        // The assignment order is reversed relative to the parameters: createPair reads the holder
        // from first, and the event forwarders read sourceList from second.
        this.second = sourceList
        this.first = holder
    }

    constructor(loader: X2.l) {
        this.kind = 13
        this.first = loader
        // The flag turns true once the constructor lookup hits ClassNotFoundException, after which
        // createExtractor stops trying.
        this.second = AtomicBoolean(false)
    }

    companion object {
        @JvmStatic
        fun regionMatchesIgnoreCase(offset: Int, text: String, prefix: String): Boolean {
            // Fails at once when fewer than prefix.length chars remain after offset; for example,
            // text "abc" with offset 2 and prefix "CX" fails because 1 < 2.
            val length = prefix.length
            if (text.length - offset < length) {
                return false
            }
            for (index in 0 until length) {
                val actual = text[offset + index]
                val expected = prefix[index]
                if (actual != expected) {
                    // Chars count as equal if their upper-case forms match, or if the lower-case
                    // forms of those upper-case forms match, which also covers letters whose case
                    // mapping is not one-to-one.
                    val upperActual = Character.toUpperCase(actual)
                    val upperExpected = Character.toUpperCase(expected)
                    if (upperActual != upperExpected
                        && Character.toLowerCase(upperActual) != Character.toLowerCase(upperExpected)) {
                        return false
                    }
                }
            }
            return true
        }

        // Encodes each name as a quoted JSON string so it can be matched against raw input.
        @JvmStatic
        fun quoteStrings(vararg names: String): c_2 {
            try {
                val quoted = arrayOfNulls<o_2>(names.size)
                val buffer = Dj.l()
                for (index in names.indices) {
                    val name = names[index]
                    val replacements = Z4.a_2.e
                    buffer.h0(34)
                    val length = name.length
                    var last = 0
                    for (position in 0 until length) {
                        val ch = name[position]
                        val replacement: String
                        // ASCII chars take their escape from the replacement table, and a null
                        // entry means the char is copied unchanged. Outside ASCII, only U+2028 and
                        // U+2029 are escaped; every other char passes through.
                        if (ch < '\u0080') {
                            replacement = replacements[ch.code] ?: continue
                        } else if (ch == '\u2028') {
                            replacement = "\\u2028"
                        } else {
                            if (ch != '\u2029') {
                                continue
                            }
                            replacement = "\\u2029"
                        }
                        // Flushes the unescaped run since last in one call before writing the
                        // escape; for example, with last 0 and an escape at position 3, chars 0 to
                        // 2 are copied, the escape is appended and last becomes 4.
                        if (last < position) {
                            buffer.o0(last, position, name)
                        }
                        buffer.p0(replacement)
                        last = position + 1
                    }
                    // Copies the tail after the final escape, or the whole name when nothing
                    // needed escaping.
                    if (last < length) {
                        buffer.o0(last, length, name)
                    }
                    buffer.h0(34)
                    buffer.readByte()
                    quoted[index] = buffer.readByteString(buffer.b)
                }
                // Cloning keeps the stored names independent of later writes to the caller's
                // array.
                val namesCopy = names.clone()
                return c_2(14, namesCopy, Dj.b_2.g(quoted))
            } catch (e: IOException) {
                throw AssertionError(e)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendReplacementChars(appendable: Appendable, count: Int) {
            var remaining = count
            // The pre-decrement appends exactly count replacement chars; a count of zero or less
            // appends none.
            while (--remaining >= 0) {
                appendable.append('\ufffd')
            }
        }

        @JvmStatic
        fun regionMatches(offset: Int, text: String, prefix: String): Boolean {
            // Case-sensitive counterpart of regionMatchesIgnoreCase, with the same length guard.
            val length = prefix.length
            if (text.length - offset < length) {
                return false
            }
            for (index in 0 until length) {
                if (text[offset + index] != prefix[index]) {
                    return false
                }
            }
            return true
        }
    }

    suspend fun updateSession() {
        // Removes the stored merchandising session id first. The repository is then handed to
        // F_2.I, whose result goes through Vh.G_2.D to A_2.j along with a Pc.b_2 bound to this
        // instance.
        O7.c_2.b0(((second as VennSharedPreferences) as PreferenceStore).preferences, "merchandisingSessionId", null)
        val repository = first as MerchandisingRepositoryImpl
        val merchandising = F_2.I(d_2.b, mc.a_2(repository, null))
        val updates: k0_2 = Vh.G_2.D(merchandising as ve.e_2)
        A_2.j(updates, Pc.b_2(this, null))
    }

    override fun C(view: View, insets: v0_2): v0_2 {
        // Copies the four padding values into a fresh p_2 on each call, so the callee can change
        // its copy without altering the stored initial padding across repeated inset dispatches.
        val padding = p_2()
        val initialPadding = second as p_2
        padding.a = initialPadding.a
        padding.b = initialPadding.b
        padding.c = initialPadding.c
        padding.d = initialPadding.d
        return (first as r8.o_2).j(view, insets, padding)
    }

    fun loadBitmap(url: String, cacheStrategy: Bb.a_2): Bitmap? {
        val isBlank = url.isBlank()
        var bitmap: Bitmap? = null
        val sdkInstance = first as x_2
        // A blank url is logged and yields null without any download.
        if (isBlank) {
            Oa.g_2.a(sdkInstance.d, 0, null, null, Ab.b_2(this, 4), 7)
            return null
        }
        val memory = Bb.a_2.MEMORY
        val cache = second as h_2
        // Only the MEMORY strategy reads the class-level cache h_2.b and stores successful
        // downloads in it. Other strategies always download and never touch the cache.
        if (cacheStrategy == memory) {
            val cached = h_2.b.get(url) as Bitmap?
            Oa.g_2.a(cache.a.d, 0, null, null, Ad.u_2(cache, url, cached, 1), 7)
            if (cached != null) {
                return cached
            }
        }
        Oa.g_2.a(sdkInstance.d, 0, null, null, Ac.k_2(7, this, url), 7)
        val downloaded = w.d_2.N(url)
        // A failed download leaves bitmap null, and it is not cached.
        if (downloaded != null) {
            if (cacheStrategy == memory) {
                h_2.b.put(url, downloaded)
                Oa.g_2.a(cache.a.d, 0, null, null, Bb.g_2(cache, url, 1), 7)
            }
            bitmap = downloaded
        }
        return bitmap
    }

    @Throws(Exception::class)
    fun loadBytes(): ByteArray {
        // Caches the loader's bytes in first. A null result from the loader leaves first null, so
        // the next call tries again. Exceptions from call propagate, and an empty array is
        // returned when nothing is available.
        if (first as ByteArray? == null) {
            val loader = second as Callable<*>?
            if (loader != null) {
                first = loader.call() as ByteArray?
            }
        }
        val bytes = first as ByteArray?
        return bytes ?: ByteArray(0)
    }

    fun createPair(windowIndex: Int, mediaPeriodId: R2.x_2?): Pair<Int, R2.x_2?>? {
        val holder = first as W_2
        var childPeriodId: R2.x_2? = null
        // A null period id passes through as null. Otherwise the id is rebuilt from a pair of
        // holder.b and the original's a, but only if holder.c has a period with the same d. With
        // no match the method returns null, and the forwarders d, f, g, h and i then drop the
        // event.
        if (mediaPeriodId != null) {
            for (index in 0 until holder.c.size) {
                if ((holder.c[index] as R2.x_2).d == mediaPeriodId.d) {
                    childPeriodId = mediaPeriodId.a(Pair.create(holder.b, mediaPeriodId.a))
                    break
                }
            }
            if (childPeriodId == null) {
                return null
            }
        }
        // Shifts the window index by holder.d; for example, windowIndex 2 with holder.d 5 gives 7.
        return Pair.create(windowIndex + holder.d, childPeriodId)
    }

    fun createExtractor(vararg args: Any?): X2.o_2? {
        // The lookup runs under a lock on the flag, so concurrent callers resolve it one at a
        // time. After a ClassNotFoundException every later call returns null without retrying, and
        // any other lookup failure throws.
        val constructor = synchronized(second as AtomicBoolean) {
            if (!(second as AtomicBoolean).get()) {
                try {
                    (first as X2.l).a()
                } catch (e: ClassNotFoundException) {
                    (second as AtomicBoolean).set(true)
                    null
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                null
            }
        } ?: return null

        // newInstance runs outside the lock, and any failure there is rethrown as
        // IllegalStateException.
        try {
            return constructor.newInstance(*args) as X2.o_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    fun getOrCreateResult(): Any? {
        // Computes the result only when it is not cached; appends reset the cache, so the result
        // always reflects the current list.
        if (this.second == null) {
            val parsers = this.first as ArrayList<Any?>
            // With exactly two entries, a single non-null one or two identical ones is used
            // directly; for example, [p, p] from appendInternal yields p and [null, q] yields q.
            if (parsers.size == 2) {
                val parser1 = parsers[0]
                val parser2 = parsers[1]
                this.second = when {
                    parser1 == null -> parser2
                    parser2 == null || parser1 === parser2 -> parser1
                    else -> null
                }
            }
            if (this.second == null) {
                // Any other list, including two distinct non-null entries or an empty list, is
                // wrapped as a whole in a Mj.d_2.
                this.second = Mj.d_2(parsers)
            }
        }
        return this.second
    }

    /**
     * Email and customer id are URL-encoded as UTF-8, and a null value becomes the text "null"
     * because toString is used. The store key is inserted without encoding.
     */
    fun buildDashboardUrl(): String = "/loyalty-lion/dashboard?storekey=${(first as c_2).storeKey}&customerEmail=${encodeQueryValue((second as ShopifySharedPreferences).customerEmail())}&customerId=${encodeQueryValue((second as ShopifySharedPreferences).customerId())}"

    private fun encodeQueryValue(value: Any?): String = URLEncoder.encode(value.toString(), "UTF-8")

    val storeKey: String
        get() {
            val prefs = (second as LocaleSharedPreferences).preferences
            val overrideKey: String? = prefs.getString("storeKeyOverride", null)

            // A non-empty override from preferences wins; a missing or empty one falls back to the
            // bundled string resource.
            return if (!overrideKey.isNullOrEmpty()) overrideKey
                else (first as Context).getString(R.string.loyalty_lion_store_key)
        }

    fun getStringResource(name: String): String? {
        val packageName = second as String
        val resources = this.first as Resources
        val id = resources.getIdentifier(name, "string", packageName)
        // getIdentifier returns 0 when the package has no string of that name, and that case maps
        // to null here rather than calling getString.
        return when (id) { 0 -> null; else -> resources.getString(id) }
    }

    /**
     * Returns the value stored at construction, whatever the frame info holds.
     */
    fun getResult(frameInfo: b5.b_2): Any? = second as I_2?

    fun setValuesAndGet(startFrame: Float, endFrame: Float, startValue: Any?, endValue: Any?, linearProgress: Float, interpolatedProgress: Float, overallProgress: Float): Any? {
        // Reuses the one frame-info object from first, so its fields only reflect the latest call.
        val frameInfo = first as b5.b_2
        frameInfo.a = startFrame
        frameInfo.b = endFrame
        frameInfo.f = startValue
        frameInfo.g = endValue
        frameInfo.c = linearProgress
        frameInfo.d = interpolatedProgress
        frameInfo.e = overallProgress
        return getResult(frameInfo)
    }

    fun loadProperties(): Properties? {
        val filePath = this.first as String
        try {
            val propertiesFile = File(filePath)
            // Returns null without logging when the path is not a readable regular file. When
            // reading fails, the IOException is logged at ERROR with the path, and null is
            // returned as well.
            if (propertiesFile.isFile && propertiesFile.canRead()) {
                BufferedInputStream(FileInputStream(propertiesFile)).use { `is` ->
                    val properties = Properties()
                    properties.load(`is`)
                    return properties
                }
            }
        } catch (e: IOException) {
            val logger: t0 = second as t0
            logger.b(
                j1_2.ERROR,
                e,
                "Failed to load Sentry configuration from file: %s",
                filePath
            )
        }
        return null
    }

    fun onItemDone(item: jk.l, addToResult: Boolean) {
        // The item joins this instance's list only when addToResult is true, but it decrements the
        // count either way.
        if (addToResult) {
            (first as ArrayList<Any?>).add(item)
        }
        val counter = second as PendingCounter
        // Only the call that brings the shared pending count to zero delivers a result. It passes
        // the first entry of state.a when t_2.F accepts that list, otherwise the first entry of
        // state.b.
        if ((counter.pending as AtomicInteger).decrementAndGet() == 0) {
            val state = counter.state as io.sentry.android.sqlite.a_2
            val found = state.a as ArrayList<*>
            val hasFound = t_2.F(found)
            val callback = state.c as n0_2
            if (hasFound) {
                callback.a(found[0] as jk.l)
            } else {
                callback.a((state.b as ArrayList<*>)[0] as jk.l)
            }
        }
    }

    fun toFormatter(): Mj.b_2 {
        val formatter = getOrCreateResult()
        // A Mj.d_2 counts as a printer only when its a is set, and as a parser only when its b is
        // set. Any other result counts by the interfaces it implements.
        val printer: y_2? = if (formatter is y_2 && (formatter !is Mj.d_2 || formatter.a != null)) formatter else null
        val parser: w_2? = if (formatter is w_2 && (formatter !is Mj.d_2 || formatter.b != null)) formatter else null
        // Fails only when neither side is available; a formatter with only one side is still
        // built.
        if (printer == null && parser == null) {
            throw UnsupportedOperationException("Both printing and parsing not supported")
        }
        return Mj.b_2(printer, parser)
    }

    fun toParser(): Mj.x_2 {
        val formatter = getOrCreateResult()
        // Uses the same rule as toFormatter: a Mj.d_2 without b is rejected even though it
        // implements w_2.
        if (formatter !is w_2 || formatter is Mj.d_2 && formatter.b == null) {
            throw UnsupportedOperationException("Parsing is not supported")
        }
        return Mj.x_2.c(formatter)
    }

    /**
     * Moves forward to the next boundary whose char is not whitespace, and returns -1 at the end
     * of the text or when no boundary remains. For example, in "ab cd" with boundaries 2, 3 and 5,
     * starting from 0 it skips 2, a space, and returns 3.
     */
    override fun a(offset: Int): Int {
        var current = offset
        while (true) {
            val segmentFinder = second as D8.p_2
            segmentFinder.b(current)
            current = (segmentFinder.e as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text = first as CharSequence
            if (current == text.length) {
                break
            }
            if (!Character.isWhitespace(text[current])) {
                return current
            }
        }
        return -1
    }

    /**
     * Moves back to the previous boundary whose char is not whitespace, or -1 if there is none;
     * for example, in "ab cd" from 5, preceding gives 3, 'c', which is returned.
     */
    override fun b(offset: Int): Int {
        var current = offset
        do {
            val segmentFinder = second as D8.p_2
            segmentFinder.b(current)
            current = (segmentFinder.e as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current]))
        return current
    }

    /**
     * Moves forward to the next boundary whose preceding char is not whitespace. For example, in
     * "ab cd" from 2, boundary 3 follows a space and is skipped, so 5 is returned.
     */
    override fun c(offset: Int): Int {
        var current = offset
        do {
            val segmentFinder = second as D8.p_2
            segmentFinder.b(current)
            current = (segmentFinder.e as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    override fun d(windowIndex: Int, mediaPeriodId: R2.x_2?, loadInfo: R2.p_2, loadData: A0_2) {
        // Drops the event when createPair cannot map it; otherwise it posts a U_2 with code 0
        // through the c method of sourceList's j.
        val eventIds = createPair(windowIndex, mediaPeriodId)
        if (eventIds != null) {
            ((second as X_2).j as E2.x_2).c(U_2(this, eventIds, loadInfo, loadData, 0))
        }
    }

    /**
     * Moves backward like b, but tests the char before the boundary and also treats 0 as not
     * found. For example, in "ab cd" from 5, boundary 3 follows a space, so it continues to 2,
     * after 'b'.
     */
    override fun e(offset: Int): Int {
        var current = offset
        do {
            val segmentFinder = second as D8.p_2
            segmentFinder.b(current)
            current = (segmentFinder.e as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[current - 1]))
        return current
    }

    override fun equals(other: Any?): Boolean = when(kind) {
        // Only kind 10 compares by value: it matches an a2.b_2 whose a and b equal first and
        // second, with null matching only null. Other kinds use identity, since every supertype is
        // an interface.
        10 -> {
            other is a2.b_2 &&
                    (other.a === (first as String?) || (other.a != null && other.a == (first as String?))) &&
                    (other.b === (second as String?) || (other.b != null && other.b == (second as String?)))
        }
        else -> super.equals(other)
    }

    override fun f(windowIndex: Int, mediaPeriodId: R2.x_2?, loadInfo: R2.p_2, loadData: A0_2, error: IOException, wasCanceled: Boolean) {
        // Like d, but forwards the error and cancel flag in a Ba.r_2 with code 1.
        val eventIds = createPair(windowIndex, mediaPeriodId)
        if (eventIds != null) {
            ((second as X_2).j as E2.x_2).c(Ba.r_2(this, eventIds, loadInfo, loadData, error, wasCanceled, 1))
        }
    }

    override fun g(windowIndex: Int, mediaPeriodId: R2.x_2?, loadInfo: R2.p_2, loadData: A0_2) {
        // Like d, but posts U_2 with code 2.
        val eventIds = createPair(windowIndex, mediaPeriodId)
        if (eventIds != null) {
            ((second as X_2).j as E2.x_2).c(U_2(this, eventIds, loadInfo, loadData, 2))
        }
    }

    override fun getReason(): String? {
        // The throwable's message wins, even when that message is null. Without a throwable, the
        // response message is used when Sf.c_2.b accepts it, else the status code. With neither,
        // the result is an empty string.
        val error = first as Throwable?
        if (error != null) {
            return error.message
        }
        val builder = StringBuilder()
        val response = second as N_2?
        if (response != null) {
            if (Sf.c_2.b(response.a.message())) {
                builder.append(response.a.message())
            } else {
                builder.append(response.a.code())
            }
        }
        return builder.toString()
    }

    override fun getResponseBody(): String {
        // Decodes the body bytes as UTF-8. An IOException while reading is swallowed and yields
        // "", and so does a missing response or body.
        val response = second as N_2?
        if (response != null) {
            val body = response.c
            if (body != null) {
                try {
                    return String(body.bytes(), charset("UTF-8"))
                } catch (e: UnsupportedEncodingException) {
                    throw AssertionError("UTF-8 must be supported")
                } catch (e: IOException) {
                }
            }
        }
        return ""
    }

    override fun getResponseBodyType(): String {
        val response = second as N_2?
        if (response != null) {
            val body = response.c
            if (body != null) {
                // A body without a content type also yields "".
                return body.contentType()?.toString() ?: ""
            }
        }
        return ""
    }

    override fun getStatus(): Int {
        // Returns -1 as the status when there is no response.
        val response = second as N_2?
        if (response != null) {
            return response.a.code()
        }
        return -1
    }

    override fun getUrl(): String {
        val response = second as N_2?
        return if (response != null && response.a.request() != null && response.a.request().url() != null) response.a.request().url().toString()
            else ""
    }

    override fun h(windowIndex: Int, mediaPeriodId: R2.x_2?, loadData: A0_2) {
        // Like d, but forwards only the load data, in a Ba.i_2 with code 6.
        val eventIds = createPair(windowIndex, mediaPeriodId)
        if (eventIds != null) {
            ((second as X_2).j as E2.x_2).c(Ba.i_2(this, eventIds, loadData, 6))
        }
    }

    override fun hashCode(): Int = when(kind) {
        // Hashes first and second with XOR, counting null as 0, which keeps it consistent with the
        // kind-10 equals.
        10 -> ((first as String?)?.hashCode() ?: 0) xor ((second as String?)?.hashCode() ?: 0)
        else -> super.hashCode()
    }

    override fun i(windowIndex: Int, mediaPeriodId: R2.x_2?, loadInfo: R2.p_2, loadData: A0_2) {
        // Like d, but posts U_2 with code 1.
        val eventIds = createPair(windowIndex, mediaPeriodId)
        if (eventIds != null) {
            ((second as X_2).j as E2.x_2).c(U_2(this, eventIds, loadInfo, loadData, 1))
        }
    }

    override fun isHttpError(): Boolean {
        // True only with no throwable and a response whose isSuccessful is false; a thrown error
        // always reports false here.
        if (first as Throwable? == null) {
            val response = second as N_2?
            if (response != null && !response.a.isSuccessful()) {
                return true
            }
        }
        return false
    }

    override fun isNetworkError(): Boolean {
        // True only when the stored throwable is an IOException.
        val error = first as Throwable?
        return error != null && error is IOException
    }

    override fun j(key: Vh.d_2, types: ArrayList<*>): Any? {
        // Caches in two levels: first by the Java class that x6.l.H returns for key, then by the
        // list of wrapped types.
        val cache = second as ConcurrentHashMap<Any?, Any?>
        val javaClass = x6.l.H(key)
        val holder = cache.getOrPut(javaClass) { Y_2() } as Y_2
        val wrappedTypes = types.map { xj.K_2(it as v_2) }
        val serializers = holder.a as ConcurrentHashMap<Any?, Any?>
        // compute runs for each new class and type combination. If it throws, the throwable goes
        // to b_2.A, and whatever that returns is cached like a normal result, so the combination
        // is not computed again. Under a race, getOrPut on a concurrent map may run compute twice,
        // but it keeps only one value.
        val result = serializers.getOrPut(wrappedTypes) {
            val outcome: Any? = try {
                (first as Function2<Any?, Any?, Any?>).invoke(key, types) as tj.a_2?
            } catch (e: Throwable) {
                android.support.v4.media.session.b_2.A(e)
            }
            Bh.u_2(outcome)
        }
        return (result as Bh.u_2).a
    }

    fun appendFormatter(formatter: Mj.b_2?) {
        // A null formatter throws. Otherwise its printer and parser are added together as one
        // pair.
        if (formatter == null) {
            throw IllegalArgumentException("No formatter supplied")
        }
        appendPair(formatter.a, formatter.b)
    }

    fun appendParsers(parsers: Array<Mj.x_2?>) {
        val length = parsers.size
        var index = 0
        // A single parser is added alone and must be non-null.
        if (length == 1) {
            val parser = parsers[0] ?: throw IllegalArgumentException("No parser supplied")
            appendPair(null, parser)
            return
        }
        val elementParsers = arrayOfNulls<w_2>(length)
        // Every parser but the last must be non-null, while the last may be null. For example,
        // [p1, p2, null] passes but [null, p2] throws, and all of them are combined into one
        // Mj.g_2.
        while (index < length - 1) {
            val element: w_2? = parsers[index]
            elementParsers[index] = element
            if (element == null) {
                throw IllegalArgumentException("Incomplete parser array")
            }
            index++
        }
        elementParsers[index] = parsers[index]
        appendPair(null, Mj.g_2(elementParsers))
    }

    fun appendPair(elementOuterParser: y_2?, elementInnerParser: w_2?) {
        // Clears the cached result. Entries are always added as a (printer, parser) pair, which is
        // what getOrCreateResult's two-entry check relies on.
        this.second = null
        val elementParsers = first as ArrayList<Any?>
        elementParsers.add(elementOuterParser)
        elementParsers.add(elementInnerParser)
    }

    // Each element is stored twice: once as printer, once as parser.
    fun appendInternal(pp: Any?) {
        // Clears the cached result, since the list is about to change.
        this.second = null
        (first as ArrayList<Any?>).add(pp)
        (first as ArrayList<Any?>).add(pp)
    }

    fun appendValueRange(fieldType: Ij.e_2?, minDigits: Int, maxDigits: Int) {
        if (fieldType == null) {
            throw IllegalArgumentException("Field type must not be null")
        }
        var maxWidth = maxDigits
        // A max below min is raised to min. A negative min or a resulting width of 0 throws; for
        // example, (2, 1) becomes width 2.
        if (maxWidth < minDigits) {
            maxWidth = minDigits
        }
        if (minDigits < 0 || maxWidth <= 0) {
            throw IllegalArgumentException()
        }
        // A minimum of 0 or 1 selects Mj.p_2. A larger minimum selects Mj.i_2, which also carries
        // that minimum. The false flag is what distinguishes this method from appendSignedValue.
        if (minDigits <= 1) {
            appendInternal(Mj.p_2(fieldType, maxWidth, false))
            return
        }
        appendInternal(Mj.i_2(fieldType, maxWidth, false, minDigits))
    }

    override fun onComplete(task: Task<Any?>) {
        val owner = first as I8.p_2
        val source = second as TaskCompletionSource<*>
        // Removes the finished source from owner.e while holding owner.f's lock.
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    fun appendDigits(fieldType: Ij.d_2?, digits: Int) {
        // digits serves as both the width and the minimum, so the field is fixed-width.
        if (digits <= 0) {
            throw IllegalArgumentException("Illegal number of digits: $digits")
        }
        appendInternal(Mj.e_2(fieldType, digits, false, digits))
    }

    fun appendValueFixed(fieldType: Ij.d_2?, minDigits: Int, maxDigits: Int) {
        var maxWidth = maxDigits
        if (maxWidth < minDigits) {
            maxWidth = minDigits
        }
        // Applies the same width checks as appendValueRange, but unlike it accepts a null field
        // type.
        if (minDigits < 0 || maxWidth <= 0) {
            throw IllegalArgumentException()
        }
        appendInternal(Mj.f_2(fieldType, minDigits, maxWidth))
    }

    fun appendLiteralChar(c: Char) {
        appendInternal(Mj.c_2(c))
    }

    fun appendLiteral(literalStr: String) {
        val length = literalStr.length
        // An empty literal adds nothing. One char uses the single-char element, and a longer
        // string uses the string element.
        if (length != 0) {
            if (length != 1) {
                appendInternal(Mj.j_2(literalStr))
                return
            }
            appendInternal(Mj.c_2(literalStr[0]))
        }
    }

    fun appendOptional(optParser: Mj.x_2?) {
        if (optParser == null) {
            throw IllegalArgumentException("No parser supplied")
        }
        // Pairs the parser with a null alternative in a Mj.g_2, the same shape that appendParsers
        // accepts with a null last entry.
        val elementParsers = arrayOf<w_2?>(optParser, null)
        appendPair(null, Mj.g_2(elementParsers))
    }

    override fun toString(): String = when(kind) {
        // Only kind 10 formats its two strings; null prints as "null".
        10 -> "Pair{${first as String?} ${second as String?}}"
        else -> super.toString()
    }

    fun appendSignedValue(fieldType: Ij.d_2?, minDigits: Int, maxDigits: Int) {
        var maxWidth = maxDigits
        if (maxWidth < minDigits) {
            maxWidth = minDigits
        }
        if (minDigits < 0 || maxWidth <= 0) {
            throw IllegalArgumentException()
        }
        // Applies the same width rules as appendValueRange, but passes true for the signed flag.
        if (minDigits <= 1) {
            appendInternal(Mj.p_2(fieldType, maxWidth, true))
            return
        }
        appendInternal(Mj.i_2(fieldType, maxWidth, true, minDigits))
    }

    fun appendFieldText(fieldType: Ij.d_2?) {
        appendInternal(Mj.k_2(fieldType, false))
    }

    override fun w(): MutableList<Properties?>? {
        val properties: MutableList<Properties?> = ArrayList()
        try {
            // Reads every classpath resource with this name, producing one Properties per file.
            val resources: Enumeration<URL> =
                (second as ClassLoader).getResources("sentry-debug-meta.properties")
            while (resources.hasMoreElements()) {
                val url: URL = resources.nextElement()
                try {
                    url.openStream().use { `is` ->
                        val prop = Properties()
                        prop.load(`is`)
                        properties.add(prop)
                        (first as G_2).g(j1_2.INFO, "Debug Meta Data Properties loaded from %s", url)
                    }
                } catch (e: RuntimeException) {
                    (first as G_2).b(j1_2.ERROR, e, "%s file is malformed.", url)
                }
            }
        } catch (e: IOException) {
            (first as G_2).b(j1_2.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }

        // Returns null rather than an empty list when no file was loaded.
        if (properties.isEmpty()) {
            (first as G_2).g(j1_2.INFO, "No %s file was found.", "sentry-debug-meta.properties")
            return null
        }

        return properties
    }

    fun createCaptionTracks(extractorOutput: q_2, idGenerator: H_2) {
        var index = 0
        while (true) {
            val outputs = second as Array<X2.G_2?>
            if (index >= outputs.size) {
                return
            }
            idGenerator.a()
            idGenerator.b()
            // Creates a track of type 3 under the id generator's current id, one track per format.
            val output = extractorOutput.track(idGenerator.c, 3)
            val format = (first as List<*>)[index] as B2.t_2
            val mimeType = format.m
            // Any format whose MIME type is not CEA-608 or CEA-708 fails this check.
            E2.b_2.e("application/cea-608" == mimeType || "application/cea-708" == mimeType,
                "Invalid closed caption MIME type provided: $mimeType")
            var id = format.a
            // A format without an id takes the generator's current e value as its id.
            if (id == null) {
                idGenerator.b()
                id = idGenerator.e as String
            }
            val builder = B2.s()
            builder.a = id
            builder.l = L_2.k(mimeType)
            builder.e = format.e
            builder.d = format.d
            builder.E = format.F
            builder.o = format.p
            output.b(B2.t_2(builder))
            // Keeps each created track at its format's index in second.
            outputs[index] = output
            index++
        }
    }

    /** [buildDashboardUrl] under the name the account's loyalty click calls. */
    fun I(): String = buildDashboardUrl()
}
