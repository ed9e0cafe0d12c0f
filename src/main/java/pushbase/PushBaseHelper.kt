/*
 * Holds one integer kind that picks what zza and toString return, next to push handling,
 * notification channel setup and an encoder that packs characters three values to two codewords.
 * Push data comes in as a Map or a Bundle. It is matched to an SDK instance by app id and then
 * either handled on the calling thread or wrapped in a task for that instance. In the encoder, b
 * turns each character into small values through encodeCharacter and trims the tail when input
 * runs out. It then calls finishEncoding, which writes whole triplets through writeTriplet.
 * setUpChannels, handlePushMap and updatePushPermissionRequestCount catch every Throwable and log
 * it with a PushHelperLogMessage.
 */
package pushbase

import Bb.p_2
import Bb.r_2

import S8.K1_2
import S8.r0_2

import X2.A_2

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper

import com.google.android.gms.internal.measurement.zzng
import com.google.android.gms.internal.measurement.zzoj
import com.google.android.gms.internal.measurement.zzpn
import com.google.android.gms.internal.measurement.zzpu
import com.google.android.gms.internal.measurement.zzqa
import com.google.android.recaptcha.Recaptcha
import com.google.android.recaptcha.RecaptchaException
import com.google.firebase.auth.internal.zzbu

import java.io.Serializable
import java.util.Locale

import timber.log.Timber

open class PushBaseHelper :
    F7.c_2,
    P3.c_2,
    Rf.d_2,
    T7.z_2,
    W9.b_2,
    w2.b_2,
    zzbu,
    H4.i_2,
    k.b_2,
    kh.a_2,
    s3.h_2 {
    @JvmField
    val kind: Int

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(interceptors: ArrayList<*>, marker: Int) {
        kind = 23
    }

    constructor() {
        kind = 1
        // Only the static reads are needed here; the values are not used.
        r0_2.b
        K1_2.e
    }

    @Throws(com.google.android.gms.common.api.j_2::class, RecaptchaException::class)
    override fun zza(application: Application, siteKey: String) = Recaptcha.getTasksClient(application, siteKey)

    /**
     * Each listed kind reads one static getter, and kinds 8 and 9 narrow the result to Int; any
     * other kind, including 1 and 23 from the other constructors, falls through to zzpu.zzf().
     */
    override fun zza(): Any? =
        when (kind) {
            7 -> zzpn.zzh()
            8 -> zzng.zzaj().toInt()
            9 -> zzng.zzak().toInt()
            10 -> zzng.zzx()
            11 -> zzng.zzw()
            12 -> zzoj.zza()
            13 -> zzpn.zzd()
            14 -> zzqa.zza()
            else -> zzpu.zzf()
        }

    override fun a(
        context: Context?,
        name: String?,
        flag: Boolean,
    ): Int = F7.f_2.d(context, name, flag)

    /**
     * Reads characters from position d until input ends or a look-ahead picks another mode. Values
     * collect in buffer, and only full groups of three count as codewords, two per group, added to
     * those already in c.
     */
    override fun b(encoderContext: W9.c_2) {
        val buffer = StringBuilder()
        while (encoderContext.b()) {
            val character = encoderContext.a()
            encoderContext.d++
            var lastCharSize = encodeCharacter(character, buffer)
            // Example: 7 buffered values make two full triplets, so 4 codewords; the seventh value
            // is not counted yet.
            val unwritten = buffer.length / 3 * 2
            val codewordCount = encoderContext.c.length + unwritten
            encoderContext.c(codewordCount)
            val available = encoderContext.f.b - codewordCount
            // Example with "AAAAA" and available 3: five values leave a remainder of 2, so one is
            // removed and d drops to 4. That leaves a remainder of 1 with available not 1, so
            // another is removed and d drops to 3. Three values remain.
            if (!encoderContext.b()) {
                // Step back over characters that no longer fit the remaining space.
                val removed = StringBuilder()
                if (buffer.length % 3 == 2 && available != 2) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    encoderContext.d--
                    lastCharSize = encodeCharacter(encoderContext.a(), removed)
                    encoderContext.f = null
                }
                while (buffer.length % 3 == 1 && (lastCharSize > 3 || available != 1)) {
                    val length = buffer.length
                    buffer.delete(length - lastCharSize, length)
                    encoderContext.d--
                    lastCharSize = encodeCharacter(encoderContext.a(), removed)
                    encoderContext.f = null
                }
                break
            }
            // The look-ahead runs only at triplet boundaries, so a mode change never leaves a
            // partial group in buffer.
            if (buffer.length % 3 != 0) {
                continue
            }
            val position = encoderContext.d
            val mode = encodingMode()
            // A W9.g_2.m result that differs from encodingMode(), which is fixed at 1, sets e to 0
            // and ends the loop.
            if (W9.g_2.m(encoderContext.a, position, mode) != encodingMode()) {
                encoderContext.e = 0
                break
            }
        }
        finishEncoding(encoderContext, buffer)
    }

    override fun c(
        context: Context?,
        name: String?,
    ): Int = F7.f_2.a(context, name)

    override fun createSeekMap(): A_2 = X2.s(-9223372036854775807L)

    override fun d(input: X2.k_2?): Long = -1L

    override fun e(
        code: Int,
        serializable: Serializable?,
    ) {}

    override fun extract(o: Any?): Any? = o

    /**
     * Any failure is logged with message 1 and does not reach the caller.
     */
    fun setUpChannels(context: Context) {
        try {
            xb.b_2.k(0, null, null, PushHelperLogMessage(this, 0), 7)
            createDefaultChannel(context)
        } catch (e: Throwable) {
            xb.b_2.k(1, e, null, PushHelperLogMessage(this, 1), 4)
        }
    }

    /**
     * Returns how many values it appended, so b can remove exactly one character when it steps
     * back. Space gives 3, digits give 4 to 13 and capitals give 14 to 39. Other characters get
     * prefix 0, 1 or 2 and then one value; for example '!' appends 1 then 0.
     */
    fun encodeCharacter(
        character: Char,
        buffer: StringBuilder,
    ): Int {
        if (character == ' ') {
            buffer.append('\u0003')
            return 1
        }
        if (character >= '0' && character <= '9') {
            buffer.append((character.code - 44).toChar())
            return 1
        }
        if (character >= 'A' && character <= 'Z') {
            buffer.append((character.code - 51).toChar())
            return 1
        }
        if (character < ' ') {
            buffer.append('\u0000')
            buffer.append(character)
            return 2
        }
        if (character <= '/') {
            buffer.append('\u0001')
            buffer.append((character.code - 33).toChar())
            return 2
        }
        // The ranges with prefix 1 continue one another: '!' to '/' give 0..14, ':' to '@' give
        // 15..21, and '[' to '_' give 22..26.
        if (character <= '@') {
            buffer.append('\u0001')
            buffer.append((character.code - 43).toChar())
            return 2
        }
        if (character <= '_') {
            buffer.append('\u0001')
            buffer.append((character.code - 69).toChar())
            return 2
        }
        // '`' through DEL, lower case included, give 0..31 after prefix 2; 'a' appends 2 then 1.
        if (character <= '\u007f') {
            buffer.append('\u0002')
            buffer.append((character.code - 96).toChar())
            return 2
        }
        // Characters above 127 get a shift prefix and are encoded as (c - 128).
        buffer.append("\u0001\u001e")
        // Example: code 233 becomes 105, 'i', so it appends 1, 30, 2, 9 and returns 4.
        return encodeCharacter((character.code - 128).toChar(), buffer) + 2
    }

    fun encodingMode(): Int = 1

    override fun m() {}

    /**
     * The buffer must hold 0, 1 or 2 leftover values; 1 is accepted only when available is 1,
     * otherwise IllegalStateException is thrown.
     */
    fun finishEncoding(
        encoderContext: W9.c_2,
        buffer: StringBuilder,
    ) {
        val unwritten = buffer.length / 3 * 2
        val rest = buffer.length % 3
        val codewordCount = encoderContext.c.length + unwritten
        encoderContext.c(codewordCount)
        val available = encoderContext.f.b - codewordCount
        if (rest == 2) {
            buffer.append('\u0000')
            while (buffer.length >= 3) {
                writeTriplet(encoderContext, buffer)
            }
            if (encoderContext.b()) {
                encoderContext.d('\u00fe')
            }
        } else if (available == 1 && rest == 1) {
            while (buffer.length >= 3) {
                writeTriplet(encoderContext, buffer)
            }
            if (encoderContext.b()) {
                encoderContext.d('\u00fe')
            }
            // The single leftover value is never written, and moving d back leaves its character
            // unconsumed in the context.
            encoderContext.d--
        } else {
            if (rest != 0) {
                throw IllegalStateException("Unexpected case. Please report!")
            }
            while (buffer.length >= 3) {
                writeTriplet(encoderContext, buffer)
            }
            if (available > 0 || encoderContext.b()) {
                encoderContext.d('\u00fe')
            }
        }
        encoderContext.e = 0
    }

    fun handlePushPayload(
        context: Context,
        pushPayload: Bundle,
    ) {
        O0.c_2.N(pushPayload)
        w.d_2.p0(pushPayload, "PushBase_8.3.0_PushHelper")
        val sdkInstance = getSdkInstance(pushPayload)
        if (sdkInstance == null) {
            xb.b_2.k(1, null, null, PushHelperLogMessage(this, 4), 6)
            return
        }

        // Off the main thread, and only when ra.i_2.c(sdkInstance).c.a is true, the payload is
        // processed on the calling thread. On the main thread, or with the flag false, it becomes
        // a PUSH_BASE_PUSH_WORKER_TASK passed to sdkInstance.e.K.
        if (Looper.myLooper() != Looper.getMainLooper() && ra.i_2.c(sdkInstance).c.a) {
            p_2.b(sdkInstance).c(context, pushPayload)
            return
        }
        Fa.c_2("PUSH_BASE_PUSH_WORKER_TASK", false, Ba.i_2(sdkInstance, context, pushPayload, 2)).let { coreTask ->
            sdkInstance.e.K(coreTask)
        }
    }

    override fun onCancel(request: H4.j_2?) {}

    override fun onError(
        request: H4.j_2?,
        error: H4.e_2?,
    ) {}

    override fun onStart(request: H4.j_2?) {}

    override fun onSuccess(
        request: H4.j_2,
        result: H4.s,
    ) {
        Timber.d("FETCHING ${request.data} FROM ${result.dataSource.name}")
    }

    fun handlePushMap(
        context: Context,
        pushPayload: Map<*, *>,
    ) {
        try {
            xb.b_2.k(4, null, r_2(0, pushPayload), PushHelperLogMessage(this, 2), 2)
            val payloadBundle = Bundle()
            // Keys and values are cast to String, so a non-string entry throws ClassCastException;
            // the catch logs it with message 3 and the payload is not handled. Nulls pass the
            // nullable casts.
            pushPayload.forEach { entry ->
                payloadBundle.putString(entry.key as String?, entry.value as String?)
            }
            handlePushPayload(context, payloadBundle)
        } catch (e: Throwable) {
            xb.b_2.k(1, e, null, PushHelperLogMessage(this, 3), 4)
        }
    }

    fun updatePushPermissionRequestCount(context: Context) {
        try {
            @Suppress("UNCHECKED_CAST")
            (ra.m.b.values as Collection<Pa.x_2>).forEach { sdkInstance ->
                Oa.g_2.a(sdkInstance.d, 0, null, null, PushHelperLogMessage(this, 5), 7)
                val repository = p_2.c(sdkInstance, context).a
                Oa.g_2.a((repository.c as Pa.x_2).d, 0, null, null, Jb.a_2(repository, 9), 7)
                val preferences = repository.d as Sa.a_2
                // A missing count reads as 0, so the first call stores 1. An exception on one
                // instance stops the loop for the instances after it.
                val count = preferences.a.getInt("notification_permission_request_count", 0)
                preferences.a.a(count + 1, "notification_permission_request_count")
            }
        } catch (e: Throwable) {
            xb.b_2.k(1, e, null, PushHelperLogMessage(this, 6), 4)
        }
    }

    override fun run() {}

    override fun startSeek(position: Long) {}

    override fun toString(): String =
        when (kind) {
            22 -> "EmptyAction"
            else -> super.toString()
        }

    companion object {
        @JvmField
        var instance: PushBaseHelper? = null

        /**
         * Builds script that calls the page's dispatchMessage bridge at once if it exists, or else
         * registers a one-time listener that calls it when the ready event fires. message goes in
         * as raw script text, so it must already be a valid JavaScript expression, and null
         * becomes the literal null.
         */
        @JvmStatic
        fun buildDispatchScript(message: String?): String =
            (
                "|\n        |if (window.MobileCheckoutSdk && window.MobileCheckoutSdk.dispatchMessage) {\n        |    window.MobileCheckoutSdk.dispatchMessage(" +
                    message +
                    ");\n        |} else {\n        |    window.addEventListener('mobileCheckoutBridgeReady', function () {\n        |        window.MobileCheckoutSdk.dispatchMessage(" +
                    message + ");\n        |    }, {passive: true, once: true});\n        |}\n        |"
            ).trimMargin()

        /**
         * Each identifier that passes is added to the shared set M5.e_2.f, so later calls for it
         * skip the regular expression; each access to the set is synchronized on the set.
         */
        @JvmStatic
        fun checkIdentifier(identifier: String?) {
            if (identifier == null || identifier.length == 0 || identifier.length > 40) {
                val shown = identifier ?: "<None Provided>"
                val message = String.format(Locale.ROOT, "Identifier '%s' must be less than %d characters", shown, 40)
                throw L5.o_2(message)
            }
            val validatedIdentifiers = M5.e_2.f
            val contains: Boolean
            synchronized(validatedIdentifiers) {
                contains = validatedIdentifiers.contains(identifier)
            }
            if (!contains) {
                // The first character must be a letter, digit or underscore, and later ones may
                // also be a space or hyphen: "my event-1" passes, while " x" and "-x" throw.
                if (!Regex("^[0-9a-zA-Z_]+[0-9a-zA-Z _-]*$").matches(identifier)) {
                    val message =
                        String.format(
                            "Skipping event named '%s' due to illegal name - must be under 40 chars and alphanumeric, _, - or space, and not start with a space or hyphen.",
                            identifier,
                        )
                    throw L5.o_2(message)
                }
                synchronized(validatedIdentifiers) {
                    validatedIdentifiers.add(identifier)
                }
            }
        }

        @JvmStatic
        fun createDefaultChannel(context: Context) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel("moe_default_channel") != null) {
                return
            }
            val notificationManagerCompat = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channel = NotificationChannel("moe_default_channel", "General", NotificationManager.IMPORTANCE_DEFAULT)
            channel.enableVibration(true)
            notificationManagerCompat.createNotificationChannel(channel)
        }

        @JvmStatic
        fun getSdkInstance(pushPayload: Bundle): Pa.x_2? {
            // The _DEBUG suffix is dropped, so "ABC_DEBUG" and "ABC" look up the same instance; a
            // missing moe_app_id returns null.
            val appId =
                pushPayload
                    .getString(
                        "moe_app_id",
                        null,
                    )?.removeSuffix("_DEBUG")
            if (appId == null) return null
            return ra.m.b(appId)
        }

        /** Packs three buffered values into two codewords. */
        @JvmStatic
        fun writeTriplet(
            encoderContext: W9.c_2,
            buffer: StringBuilder,
        ) {
            // Needs at least three buffered values. Example: 14, 15, 5 give 23006, written as 89
            // and 222. Since no value exceeds 39, the total stays at most 64000, so the high part
            // is at most 250.
            val value = buffer[0].code * 1600 + buffer[1].code * 40 + buffer[2].code + 1
            val high = (value / 256).toChar()
            val low = (value % 256).toChar()
            encoderContext.c.append(String(charArrayOf(high, low)))
            buffer.delete(0, 3)
        }
    }
}
