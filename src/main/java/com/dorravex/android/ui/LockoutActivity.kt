package com.dorravex.android.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import base.BaseActivity
import com.dorravex.android.R
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Shown in place of the app when this version is below the store's minimum: the store's message
 * and a button that opens the store's link (for example the Play Store page of the update). The
 * extras are the ones SplashActivity puts: [EXTRA_MESSAGE], [EXTRA_BUTTON_TEXT] and
 * [EXTRA_BUTTON_LINK].
 */
class LockoutActivity : BaseActivity(), GeneratedComponentManager<Any> {

    var injected = false

    @Volatile
    var activityComponentManager: ActivityComponentManager? = null

    private val componentManagerLock = Any()

    val message: String? by lazy { intent.getStringExtra(EXTRA_MESSAGE) }

    val buttonText: String? by lazy { intent.getStringExtra(EXTRA_BUTTON_TEXT) }

    val buttonLink: String? by lazy { intent.getStringExtra(EXTRA_BUTTON_LINK) }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        return activityComponentManager!!
    }

    override fun getScreenName(): String = "lockout"

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.Theme_Venn_NoActionBar)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lockout)

        ActivityCompat.requireViewById<TextView>(this, R.id.lockout_message).text = message.orEmpty()

        val button = ActivityCompat.requireViewById<Button>(this, R.id.lockout_button)
        val text = buttonText
        // Without a text there is nothing to press.
        if (text.isNullOrEmpty()) {
            button.visibility = View.GONE
        } else {
            button.text = text
            button.setOnClickListener { openLink() }
        }

        // The locked app can't be used: back leaves it instead of returning to the splash screen.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishAffinity()
                }
            },
        )
    }

    private fun openLink() {
        val link = buttonLink
        if (link.isNullOrEmpty()) {
            return
        }
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            Log.w("LockoutActivity", "No app opens $link", e)
        }
    }

    companion object {
        /** The key as SplashActivity writes it, with its lower-case s. */
        const val EXTRA_MESSAGE = "LOCKOUT_MESSAGEs"
        const val EXTRA_BUTTON_TEXT = "LOCKOUT_BUTTON_TEXT"
        const val EXTRA_BUTTON_LINK = "LOCKOUT_BUTTON_LINK"
    }
}
