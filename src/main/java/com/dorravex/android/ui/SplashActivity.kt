/*
 * Acts as the launch screen: it shows the platform splash, reads the launching intent, and then
 * hands off to either a lockout screen or MainActivity. During creation the activity sets up its
 * dependency component and view-model extras, then composes two effects. The first runs
 * handleLaunchIntent once, which checks the version lock, reports any opened push to each
 * configured analytics SDK, stores UTM query parameters and asks the view model to start up. The
 * second waits for the view model's state to carry a start route, then routes and finishes. The
 * creation extras stored during creation are cleared again in onDestroy.
 */
package com.dorravex.android.ui

import app.core.logs.DelayedLoadingRunnable
import app.events.EventProperties
import tasks.Job
import base.BaseActivity
import app.navigation.Router
import O7.AppUtils
import Pj.AccountDetailsView
import app.startup.ActivityMemberInjector
import V5.StringResources
import Xb.FutureHolder
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import maps.MapUtils
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.klaviyo.analytics.Klaviyo
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.startup.SplashActivityViewModel
import com.dorravex.model.config.SystemInfo
import tracking.AdjustTracker
import integrations.MoEngageKeys
import tracking.AnalyticsEvent
import tracking.AppsFlyerTracker
import integrations.OmetriaKeys
import integrations.AnalyticsHolder as FirebaseTracker
import integrations.KlaviyoKeys
import engagement.ExponeaKeys
import javax.inject.Inject
import instances.InstanceRegistry
import sg.ActivityComponentManager
import ug.GeneratedComponentManager

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity(), GeneratedComponentManager {

    /**
     * Filled by injection when the context becomes available. handleLaunchIntent reads its context
     * to start the lockout screen, so it must be set before the first composition effect runs.
     */
    @Inject
    lateinit var router: Router

    ///////////////////
    // hilt generated
    ///////////////////

    val componentLock = Any()

    var injected = false

    init {
        // The listener fires when the base onCreate dispatches context availability, which happens
        // inside performCreate. That is after installSplashScreen and before setContent.
        addOnContextAvailableListener(ActivityMemberInjector(this, 2))
    }

    /**
     * Created lazily through defaultViewModelProviderFactory on first access. Both composition
     * effects and handleLaunchIntent read it, so its first use comes after performCreate has set
     * up the extras.
     */
    val viewModel: SplashActivityViewModel by viewModels()

    /**
     * Read from the launching intent on first access and cached, so a later intent would not
     * change it. It is null when the extra is absent and is passed as-is to triggerAppStartup.
     */
    val launchParam by lazy {
        intent.getStringExtra("LAUNCH_PARAM")
    }

    /**
     * Cached the same way as launchParam. Null means the launch did not come from a push, and then
     * no push analytics are sent.
     */
    val pushAction by lazy {
        intent.getStringExtra("PUSH_ACTION")
    }

    /**
     * Set in performCreate only when the application is a generated component manager. Otherwise
     * it stays null and onDestroy skips clearing it.
     */
    var extrasHolder: FutureHolder? = null

    /**
     * Marked volatile so that a manager published by one thread under componentLock is seen fully
     * by threads that read it outside the lock.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun screenName(): String {
        return ""
    }

    /**
     * Built fresh on each read from this activity and the superclass factory. viewModels() uses
     * this default factory when it first creates SplashActivityViewModel.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return StringResources.D(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Uses double-checked locking. The unlocked null test avoids taking componentLock once the
     * manager exists, and the second test inside the lock stops two threads from each creating
     * one.
     */
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Non-null here because either the field was already set or the block above assigned it.
        return componentManager!!
    }

    /**
     * Calls the base onCreate, which also dispatches the context listener that injects fields. It
     * then records the view-model creation extras on the component's holder.
     */
    fun performCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is dagger.hilt.internal.GeneratedComponentManager<*>) {
            val extrasHolder =
                getComponentManager()
                    .b()
            this.extrasHolder = extrasHolder
            // Fills creationExtras only when it is empty, so a value already present on the holder
            // is kept rather than replaced.
            if (extrasHolder.creationExtras == null) {
                extrasHolder.creationExtras = defaultViewModelCreationExtras
            }
        }
    }

    ///////////////////
    // Hilt generated
    ///////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // Installed before the base onCreate runs, as the androidx splash-screen library requires
        // for its theme switch.
        installSplashScreen()

        performCreate(savedInstanceState)

        setContent {
            // Keyed on Unit, so it runs once when the composition starts. It uses whatever
            // systemInfo holds at that moment, which may still be null.
            LaunchedEffect(Unit) {
                handleLaunchIntent(
                    activity = this@SplashActivity,
                    system = viewModel.systemInfo.value
                )
            }
            // Once the start-up has resolved the start route (and loaded the store's config), a
            // locked version goes to the lockout screen; else MainActivity takes over with the
            // launch's deep link extras.
            val startRoute = viewModel.state.collectAsState().value.startRoute
            // Restarts whenever startRoute changes. The null check skips the first run, before
            // start-up has produced a route.
            LaunchedEffect(startRoute) {
                if (startRoute != null) {
                    val system = viewModel.systemInfo.value
                    // Uses the same lock rule as handleLaunchIntent. With a minimum of 20050 the
                    // app is locked, while a minimum of exactly 20041 lets it through. A null
                    // systemInfo counts as not locked.
                    if (system != null && 20041 < system.minimumSystemVersionAndroid) {
                        handleLaunchIntent(this@SplashActivity, system)
                    } else {
                        // putExtras copies every extra of the launching intent, including push and
                        // launch parameters, onto the MainActivity intent. It does not copy the
                        // data URI.
                        startActivity(Intent(this@SplashActivity, MainActivity::class.java).putExtras(intent))
                    }
                    // Finishes in both branches so the splash is not left on the back stack.
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras that performCreate stored, so the holder does not keep this activity's
        // creation extras after it is destroyed.
        if (extrasHolder != null) {
            extrasHolder!!.creationExtras = null
        }
    }

    /**
     * Later intents delivered to this running instance are passed only to Klaviyo, and only when
     * its API key is set. They do not rerun handleLaunchIntent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Klaviyo
        if (KlaviyoKeys.apiKey.isNotEmpty()) {
            Klaviyo.handlePush(intent)
        }
    }

    companion object Launch {
        const val DEFAULT_STATE = 0

        /**
         * Works in this order: version lock, push-open analytics, UTM storage, then start-up. The
         * lock case returns early, so nothing after it runs.
         */
        @JvmStatic
        fun handleLaunchIntent(
            activity: SplashActivity,
            system: SystemInfo?
        ) {

            // Lock the app when this version (20041) is below the required minimum
            if (
                system != null &&
                20041 < system.minimumSystemVersionAndroid
            ) {
                // Starts the lockout screen with the context of the injected router, not the
                // activity. The three extras carry the button link, button text and message from
                // systemInfo.
                val context = activity.router.context
                val lockoutIntent = Intent(context, LockoutActivity::class.java)
                lockoutIntent.putExtra("LOCKOUT_BUTTON_LINK", system.ctaLinkAndroid)
                lockoutIntent.putExtra("LOCKOUT_BUTTON_TEXT", system.cta)
                lockoutIntent.putExtra("LOCKOUT_MESSAGEs", system.systemMessage)
                context.startActivity(lockoutIntent)

                return
            }

            // A null data URI skips UTM collection and is passed as null to triggerAppStartup.
            val path = activity.intent.data

            // Push opened
            val pushAction = activity.pushAction
            // Each branch reports its event to every SDK whose key, token or app id is non-empty,
            // so an unconfigured SDK is skipped.
            if (pushAction != null) {
                val analyticsRepository = activity.viewModel.analyticsRepository
                when (pushAction) {
                    "opened_campaign_push_notification" -> {
                        FirebaseTracker.firebaseAnalytics
                            ?.logEvent("opened_campaign_push_notification", null)
                        if (OmetriaKeys.apiKey.isNotEmpty()) {
                            OmetriaKeys.client?.track("opened_campaign_push_notification")
                        }
                        val context = analyticsRepository.context
                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "opened_campaign_push_notification", emptyMap())
                        }
                        if (ExponeaKeys.token.isNotEmpty()) {
                            val map = MapUtils.hashMapOf("data_source", "app")
                            // The Exponea map always carries data_source=app. It is handed to
                            // a_2.t together with the Exponea object and the event name.
                            com.dordavel.channel.plugin.svg.a_2.t(
                                map, Exponea, null,
                                "opened_campaign_push_notification"
                            )
                        }
                        // The event is queued as a TRACK_EVENT job on the client's task handler
                        // rather than sent inline. It is dropped when no client instance is
                        // registered.
                        if (MoEngageKeys.appId.isNotEmpty()) {
                            val properties = EventProperties(9, false)
                            val client = InstanceRegistry.instance
                            if (client != null) {
                                val runnable = DelayedLoadingRunnable(
                                    client, context, "opened_campaign_push_notification", properties, 8
                                )
                                val action = Job("TRACK_EVENT", false, runnable)
                                client.taskHandler.execute(action)
                            }
                        }
                        if (AdjustTracker.appToken.isNotEmpty()) {
                            Adjust.trackEvent(
                                AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.OPENED_CAMPAIGN_PUSH_NOTIFICATION))
                            )
                        }
                    }

                    "opened_order_shipped_push_notification" -> {
                        FirebaseTracker.firebaseAnalytics
                            ?.logEvent("opened_order_shipped_push_notification", null)
                        if (OmetriaKeys.apiKey.isNotEmpty()) {
                            OmetriaKeys.client?.track("opened_order_shipped_push_notification")
                        }
                        val context = analyticsRepository.context
                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "opened_order_shipped_push_notification", emptyMap())
                        }
                        if (ExponeaKeys.token.isNotEmpty()) {
                            val map = MapUtils.hashMapOf("data_source", "app")
                            com.dordavel.channel.plugin.svg.a_2.t(
                                map, Exponea, null,
                                "opened_order_shipped_push_notification"
                            )
                        }
                        if (MoEngageKeys.appId.isNotEmpty()) {
                            val properties = EventProperties(9, false)
                            val client = InstanceRegistry.instance
                            if (client != null) {
                                val runnable = DelayedLoadingRunnable(
                                    client, context, "opened_order_shipped_push_notification", properties, 8
                                )
                                val action = Job("TRACK_EVENT", false, runnable)
                                client.taskHandler.execute(action)
                            }
                        }
                        if (AdjustTracker.appToken.isNotEmpty()) {
                            Adjust.trackEvent(
                                AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.OPENED_ORDER_SHIPPED_PUSH_NOTIFICATION))
                            )
                        }
                    }

                    "opened_restock_push_notification" -> {
                        // Restock opens are not sent to Ometria. The other SDKs receive them as in
                        // the branches above.
                        FirebaseTracker.firebaseAnalytics
                            ?.logEvent("opened_restock_push_notification", null)
                        val context = analyticsRepository.context
                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "opened_restock_push_notification", emptyMap())
                        }
                        if (ExponeaKeys.token.isNotEmpty()) {
                            val map = MapUtils.hashMapOf("data_source", "app")
                            com.dordavel.channel.plugin.svg.a_2.t(
                                map, Exponea, null,
                                "opened_restock_push_notification"
                            )
                        }
                        if (MoEngageKeys.appId.isNotEmpty()) {
                            val properties = EventProperties(9, false)
                            val client = InstanceRegistry.instance
                            if (client != null) {
                                val runnable = DelayedLoadingRunnable(
                                    client, context, "opened_restock_push_notification", properties, 8
                                )
                                val action = Job("TRACK_EVENT", false, runnable)
                                client.taskHandler.execute(action)
                            }
                        }
                        if (AdjustTracker.appToken.isNotEmpty()) {
                            Adjust.trackEvent(
                                AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.OPENED_RESTOCK_PUSH_NOTIFICATION))
                            )
                        }
                    }

                    "opened_abandoned_basket_push_notification" -> {
                        // The push action opened_abandoned_basket_push_notification is reported
                        // under the event name open_abandoned_basket_push_notification to every
                        // SDK in this branch.
                        FirebaseTracker.firebaseAnalytics
                            ?.logEvent("open_abandoned_basket_push_notification", null)
                        if (OmetriaKeys.apiKey.isNotEmpty()) {
                            OmetriaKeys.client?.track("open_abandoned_basket_push_notification")
                        }
                        val context = analyticsRepository.context
                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "open_abandoned_basket_push_notification", emptyMap())
                        }
                        if (ExponeaKeys.token.isNotEmpty()) {
                            val map = MapUtils.hashMapOf("data_source", "app")
                            com.dordavel.channel.plugin.svg.a_2.t(
                                map, Exponea, null,
                                "open_abandoned_basket_push_notification"
                            )
                        }
                        if (MoEngageKeys.appId.isNotEmpty()) {
                            val properties = EventProperties(9, false)
                            val client = InstanceRegistry.instance
                            if (client != null) {
                                val runnable = DelayedLoadingRunnable(
                                    client, context, "open_abandoned_basket_push_notification", properties, 8
                                )
                                val action = Job("TRACK_EVENT", false, runnable)
                                client.taskHandler.execute(action)
                            }
                        }
                        if (AdjustTracker.appToken.isNotEmpty()) {
                            Adjust.trackEvent(
                                AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.OPEN_ABANDONED_BASKET_PUSH_NOTIFICATION))
                            )
                        }
                    }

                    // Any other push action counts as an automatic push notification
                    else -> {
                        // Reached for any other non-null push action string, and the action string
                        // itself is not sent. Content is null for Firebase and Adjust but an empty
                        // string for AppsFlyer and Exponea, and Ometria gets no event here.
                        FirebaseTracker.firebaseAnalytics?.logEvent(
                            "opened_automatic_push_notification",
                            AccountDetailsView.bundleOf(Pair("content", null))
                        )
                        val context = analyticsRepository.context
                        if (AppsFlyerTracker.devKey.isNotEmpty()) {
                            val map = MapUtils.hashMapOf("content", "")
                            AppsFlyerLib.getInstance()
                                .logEvent(context, "opened_automatic_push_notification", map)
                        }
                        if (ExponeaKeys.token.isNotEmpty()) {
                            val map = HashMap<String, String>()
                            map["content"] = ""
                            map["data_source"] = "app"
                            com.dordavel.channel.plugin.svg.a_2.t(map, Exponea, null, "opened_automatic_push_notification")
                        }
                        if (MoEngageKeys.appId.isNotEmpty()) {
                            val properties = EventProperties(9, false)
                            val client = InstanceRegistry.instance
                            if (client != null) {
                                val runnable = DelayedLoadingRunnable(
                                    client, context, "opened_automatic_push_notification", properties, 8
                                )
                                val action = Job("TRACK_EVENT", false, runnable)
                                client.taskHandler.execute(action)
                            }
                        }
                        if (AdjustTracker.appToken.isNotEmpty()) {
                            val event =
                                AdjustEvent(AdjustTracker.eventToken(AnalyticsEvent.OPENED_AUTOMATIC_PUSH_NOTIFICATION))
                            event.addPartnerParameter("content", null)
                            Adjust.trackEvent(event)
                        }
                    }
                }
            }

            // UTM query params
            val utmParams: MutableList<String> = mutableListOf("utm_source~mobile-app")

            // For example, a data URI with
            // ?utm_campaign=spring&UTM_Medium=mail&utm_source=news&page=2 yields
            // utm_source~mobile-app, utm_campaign~spring and UTM_Medium~mail. The link's own
            // utm_source is dropped, so the fixed source entry is the only source.
            if (path != null) {
                val queryParams: Set<String>? = path.queryParameterNames
                if (queryParams != null) {
                    // Keeps names that start with utm in any case and drops any name that starts
                    // with utm_source, so utm_source_platform is dropped too. Each kept name is
                    // stored as name~value.
                    queryParams
                        .filter { queryParam ->
                            queryParam.startsWith(
                                prefix = "utm",
                                ignoreCase = true
                            ) && !queryParam.startsWith(
                                prefix = "utm_source",
                                ignoreCase = true
                            )
                        }
                        .forEach { queryParam ->
                            utmParams.add("${queryParam}~${path.getQueryParameter(queryParam)}")
                        }
                }
            }

            // Saved under the key queryParams even when no link is present, in which case the list
            // holds only the fixed source entry.
            AppUtils.putStringList(
                activity.viewModel.vennSharedPreferences.preferences,
                "queryParams",
                utmParams
            )

            // App Navigation
            val launchParam = activity.launchParam
            // Both strings come from app resources and are passed to the view model along with the
            // launch parameter and the data URI.
            val storeUrl = activity.getString(R.string.venn_utm_terms)
            val appScheme = activity.getString(R.string.venngage_query_param)
            // Start-up is triggered on every launch that is not locked, whether or not there is a
            // push action, link or launch parameter. A null launchParam or path is passed through
            // unchanged.
            activity.viewModel.triggerAppStartup(
                launchParam,
                path,
                storeUrl,
                appScheme
            )
        }
    }
}
