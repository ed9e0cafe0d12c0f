/*
 * Sets up the Android application process: a dependency component, a worker factory, a
 * notification channel and a series of analytics, attribution, push and chat SDKs. onCreate calls
 * initWorkers first, which resolves the component held by componentLazy, fills the lateinit
 * sharedPreferences and appConstants fields, builds workerFactory and runs the superclass
 * onCreate. The rest of onCreate reads string resources one SDK at a time and starts most SDKs
 * only when their key or token resource is non-empty, copying keys into shared holder objects such
 * as MoEngageKeys, AdjustTracker and OmetriaKeys. After the SDKs it creates the notification
 * channel, subscribes to the "all" topic and requests an FCM token when none is stored. It then
 * hands off to IntegrationSetup.
 */
package com.dorravex.android.application

import com.dorravex.android.R
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import apiclient.ApiClient
import app.di.generated.AppComponent
import appdi.AppFactory
import app.di.generated.AppInjector
import appstate.ActivityCallbacks
import appstate.AppStateTracker
import cache.LocalCache
import chatsupport.ChatSupport
import checks.Validation
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.appsflyer.AppsFlyerLib
import com.exponea.sdk.Exponea
import com.exponea.sdk.models.ExponeaConfiguration
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.klaviyo.analytics.Klaviyo
import com.moengage.core.MoEngage
import com.dordavel.channel.plugin.android.ChannelIO
import com.dordavel.channel.plugin.android.component.bezier.MultiplexedCallback as a_2
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.util.c_2
import configholder.ConfigHolder
import constants.AppConstants
import contexts.ContextHolder
import defaultlog.DefaultLogger
import dicore.ComponentOwner
import dimanager.ComponentManager
import disupply.AppComponentSource
import engagement.ExponeaKeys
import engagement.IntercomFlags
import eventlog.EventRecorder
import executors.TaskExecutor
import hooks.HookRegistry
import idgen.IdGenerator
import instances.InstanceRegistry
import tracking.AdjustTracker
import integrations.AnalyticsHolder
import tracking.AppsFlyerTracker
import integrations.FacebookKeys
import integrations.IntegrationSetup
import integrations.KlaviyoKeys
import integrations.MoEngageKeys
import integrations.OmetriaKeys
import io.intercom.android.sdk.Intercom
import io.sentry.android.core.performance.e_2
import io.sentry.h1_2
import lifecycletracking.AppLifecycleObserver
import livechat.ChatConfig
import logsettings.LogSettings
import maps.ArrayBackedMap
import maps.EntryChecks
import config.VennSharedPreferences
import app.prefs.PreferenceStore
import pushbase.PushBaseHelper
import pushbase.PushBaseTask
import region.DataCenter
import registry.FactoryRegistry
import remote.EventTracker
import remote.RemoteSource
import remoteconfig.RemoteConfigDefaults
import runtime.Repository
import sdkcore.InitMessage
import sdkcore.InstanceMessage
import config.AppConfig
import sdkinstance.InstanceMeta
import sdk.AnalyticsClient
import sdklog.SdkLogger
import sdkoptions.LogOptions
import sdkoptions.NotificationOptions
import sdkutils.SdkUtils
import singletons.SharedManager
import socialsdk.SocialSdk
import app.core.logs.DelayedLoadingRunnable
import tasks.Job
import timber.log.Timber
import tracking.TrackingClient
import work.WorkConfigProvider
import workers.MappedWorkerFactory
import java.util.HashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Serves WorkConfigProvider through workerFactory and ComponentOwner through component(); both
 * depend on the ComponentManager created when the object is constructed.
 */
class MainApplication : Application(), WorkConfigProvider, ComponentOwner {

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * Guards initWorkers so that the component lookup and worker-factory creation run at most once
     * per instance; it is set to true before that work starts.
     */
    var workersInitialized: Boolean = false
    /**
     * Assigned only in initWorkers; reading it earlier throws
     * UninitializedPropertyAccessException, so the FCM token check in onCreate depends on
     * initWorkers having run.
     */
    lateinit var sharedPreferences: VennSharedPreferences
    /**
     * Created at construction, before onCreate runs, so component() and initWorkers can both read
     * the component through it.
     */
    val componentLazy = ComponentManager(AppComponentSource(this, 14))
    /**
     * Set in initWorkers from the map of worker class names to providers; it stays unassigned
     * until initWorkers runs.
     */
    override lateinit var workerFactory: MappedWorkerFactory
    /**
     * Also assigned only in initWorkers; onCreate reads it for the notification channel id.
     */
    lateinit var appConstants: AppConstants

    override fun onCreate() {
        // Startup timing
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = e_2.b()
        val span = appStartMetrics.e
        // The timing calls run only while span.c is still 0L; initWorkers opens with the same
        // guarded block.
        if (span.c == 0L) {
            span.d(uptimeMillis)
            appStartMetrics.f(this)
        }

        // Must come before the SDK setup: it assigns sharedPreferences and appConstants, which
        // later steps read, and it is where super.onCreate is called.
        initWorkers()

        val appFactory = AppFactory(this)
        // The new factory and the cleared instance are written under the FactoryRegistry class
        // lock, so code that locks on the same class sees both assignments together.
        synchronized(FactoryRegistry::class.java) {
            FactoryRegistry.factory = appFactory
            FactoryRegistry.instance = null
        }
        HookRegistry.hook = c_2(20)

        AnalyticsHolder.firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        val channelKey = getResources().getString(R.string.channel_io_plugin_key)
        // ChannelIO starts only when the plugin key resource is non-empty; BootConfig.create's
        // result is unwrapped with !!, so a null result would throw NullPointerException during
        // startup.
        if (channelKey.isNotEmpty()) {
            Log.d("INTEGRATIONS", "ChannelIO Initialized")
            ChannelIO.initialize(this)
            val bootConfig: BootConfig? = BootConfig.create(channelKey)
            ChannelIO.boot(bootConfig!!)
            ChannelIO.showChannelButton()
        }

        val string = getResources().getString(R.string.moengage_app_id)
        MoEngageKeys.appId = string
        // string2 and string4 read the same resource as string: string4 decides whether the
        // MoEngage block runs and string2 is what reaches the SDK.
        val string2 = getResources().getString(R.string.moengage_app_id)
        val string3 = getResources().getString(R.string.moengage_data_center)
        val string4 = getResources().getString(R.string.moengage_app_id)
        if (string4.isNotEmpty()) {
            Timber.tag("INTEGRATIONS").d("VennMoengage Initialized")
            // getIdentifier returns 0 when no drawable with that name exists, and that value is
            // then passed for both notification icons.
            val identifier = resources.getIdentifier("ic_notification", "drawable", packageName)
            // The data-center resource picks a region by exact name: "dataCenter5" gives
            // DATA_CENTER_5, while an empty or unknown value such as "dc2" falls back to
            // DATA_CENTER_3.
            val moEngageUtils_ = when (string3) {
                "dataCenter1" -> DataCenter.DATA_CENTER_1
                "dataCenter2" -> DataCenter.DATA_CENTER_2
                "dataCenter3" -> DataCenter.DATA_CENTER_3
                "dataCenter4" -> DataCenter.DATA_CENTER_4
                "dataCenter5" -> DataCenter.DATA_CENTER_5
                "dataCenter6" -> DataCenter.DATA_CENTER_6
                else -> DataCenter.DATA_CENTER_3
            }

            // Notification and log options are written into builder.c before the synchronized
            // block, because the SDK instance below is built from that same AppConfig.
            val builder = h1_2(this, string2, moEngageUtils_)
            val option = NotificationOptions(identifier, identifier)
            (builder.c as AppConfig).push.notification = option

            val logConfig2 = LogOptions(5, true)
            (builder.c as AppConfig).log = logConfig2

            val moEngage = MoEngage()
            val initializer = MoEngage.a
            // The whole instance setup runs under the initializer's lock. A whitespace-only id
            // such as " " passes the isNotEmpty check above but fails isBlank here and throws
            // IllegalStateException.
            synchronized(initializer.lock) {
                val applicationContext = getApplicationContext()
                ContextHolder.context = SdkUtils.applicationContextOf(applicationContext)
                if (string2.isBlank()) {
                    throw IllegalStateException("App-Id is empty, SDK cannot be initialised.")
                }
                val isDebug = SdkUtils.isDebug((builder.c as AppConfig).environment.mode)
                val settings = builder.c as AppConfig
                if (string2.isBlank()) {
                    throw IllegalStateException("App-id cannot be blank.")
                }
                // In debug mode an id of "abc" is stored as "abc_DEBUG" in the settings, while
                // InstanceMeta still receives the plain "abc".
                settings.appId = if (isDebug) string2 + "_DEBUG" else string2
                val instanceMeta = InstanceMeta(string2, isDebug)
                val sdkInstance = AnalyticsClient(instanceMeta, builder.c as AppConfig, RemoteConfigDefaults.create())
                // When register returns false, the instance is only logged and no initialization
                // job, push task or state tracking is started.
                if (!InstanceRegistry.register(sdkInstance)) {
                    DefaultLogger.print(0, null, null, InstanceMessage(initializer, sdkInstance, 0), 7)
                } else {
                    // The initialization job is queued with submit and the push task is then run
                    // with execute, both on the instance's own task handler, and AppStateTracker
                    // is registered only on this success path.
                    sdkInstance.taskHandler.submit(
                        Job("INITIALISATION", true, DelayedLoadingRunnable(sdkInstance, applicationContext, initializer, null, 1))
                    )
                    sdkInstance.taskHandler.execute(PushBaseTask(7, builder, sdkInstance))
                    AppStateTracker.register(this)
                    // Failures while logging are caught and logged again, so a logging error
                    // cannot abort onCreate.
                    try {
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InitMessage(initializer, 1), 6)
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InstanceMessage(initializer, sdkInstance, 1), 6)
                        SdkLogger.log(sdkInstance.logger, 3, null, null, InitMessage(initializer, 2), 6)
                    } catch (e: Throwable) {
                        SdkLogger.log(sdkInstance.logger, 1, e, null, InitMessage(initializer, 3), 4)
                    }
                }
            }

            // Double-checked creation: the outer null test avoids the lock, and the inner read
            // under the class lock keeps a concurrent caller's instance instead of replacing it.
            if (SharedManager.instance == null) {
                synchronized(SharedManager::class.java) {
                    val current = SharedManager.instance
                    SharedManager.instance = current ?: SharedManager(0)
                }
            }
            val applicationContext = getApplicationContext()
            // Same pattern through the Elvis operator: an existing helper is reused, otherwise one
            // is created under the class lock, stored, and then used to set up the notification
            // channels.
            val pushBaseHelper = PushBaseHelper.instance ?: synchronized(PushBaseHelper::class.java) {
                val helper = PushBaseHelper.instance ?: PushBaseHelper(0)
                PushBaseHelper.instance = helper
                helper
            }
            pushBaseHelper.setUpChannels(applicationContext)
        }

        val string5 = getResources().getString(R.string.adjust_app_token)
        AdjustTracker.appToken = string5

        // The token is stored in AdjustTracker even when it is empty, but the SDK and the activity
        // callbacks are registered only for a non-empty token.
        if (string5.isNotEmpty()) {
            Timber.tag("INTEGRATIONS").d("VennAdjust Initialized")
            // The environment is fixed to "production" regardless of build type.
            Adjust.initSdk(AdjustConfig(this, AdjustTracker.appToken, "production"))

            this.registerActivityLifecycleCallbacks(ActivityCallbacks(1))
        }

        val klaviyoKey = resources.getString(R.string.klaviyo_public_api_key)
        // The key is stored in KlaviyoKeys before initialization, and Klaviyo.initialize reads the
        // resource again instead of reusing klaviyoKey.
        if (klaviyoKey.isNotEmpty()) {
            KlaviyoKeys.apiKey = klaviyoKey
            Klaviyo.initialize(resources.getString(R.string.klaviyo_public_api_key), this)
        }

        val appsFlyerString = getResources().getString(R.string.appsflyer_dev_key)
        AppsFlyerTracker.devKey = appsFlyerString

        // As with Adjust, the dev key is saved in AppsFlyerTracker before the emptiness check, and
        // the SDK is configured only when it is set.
        if (appsFlyerString.isNotEmpty()) {
            Log.d("INTEGRATIONS", "AppsFlyer Initialized")
            AppsFlyerLib.getInstance().init(AppsFlyerTracker.devKey, null, this)
            AppsFlyerLib.getInstance().enableTCFDataCollection(true)
            AppsFlyerLib.getInstance().setDebugLog(true)
        }

        FacebookKeys.applicationId = getResources().getString(R.string.facebook_app_id)
        FacebookKeys.clientToken = getResources().getString(R.string.facebook_client_token)

        // Either value is enough to enter this branch: with an empty id and a non-empty token, the
        // empty id still reaches Validation.requireNotEmpty.
        if (FacebookKeys.applicationId.isNotEmpty() || FacebookKeys.clientToken.isNotEmpty()) {
            SocialSdk.enabled = true
            val applicationId = FacebookKeys.applicationId
            Validation.requireNotEmpty(applicationId, "applicationId")
            SocialSdk.applicationId = applicationId
            SocialSdk.clientToken = FacebookKeys.clientToken
            FacebookKeys.logger = EventRecorder(this, 13)
            Timber.tag("INTEGRATIONS").d("Facebook Initialized")
        }

        val ometriaToken = getResources().getString(R.string.ometria_api_token)
        OmetriaKeys.apiToken = ometriaToken

        if (ometriaToken.isNotEmpty()) {
            val identifier2 = getResources().getIdentifier("ic_launch", "mipmap", packageName)
            // getIdentifier returns 0 when the ic_launch mipmap is missing, and in that case no
            // Ometria client is configured even though the token is set.
            if (identifier2 != 0) {
                val apiToken = getResources().getString(R.string.ometria_api_token)
                val instanceLazy = TrackingClient.instanceLazy
                val client = instanceLazy.value
                val config = ConfigHolder(17, false)
                config.apiToken = apiToken
                config.application = this
                client.ometriaConfig = config
                client.localCache = LocalCache(this)
                client.executor = TaskExecutor(1, 2, 0L, TimeUnit.MILLISECONDS, LinkedBlockingQueue(), 0)
                // The repository joins a remote source built on the config just stored, the local
                // cache and the executor, so those three fields must be assigned before this line.
                val repository = Repository(RemoteSource(ApiClient(client.ometriaConfig)), client.localCache, client.executor)
                client.repository = repository
                client.tracker = EventTracker(this, repository)
                client.isInitialized = true
                client.sharedInstance = instanceLazy.value

                // Store an installation id on first start
                if ((client.repository.cache as LocalCache).preferences().getString("INSTALLATION_ID_KEY", null) == null) {
                    val installationId = IdGenerator.generate("randomUUID().toString()")
                    (client.repository.cache as LocalCache).preferences().edit()
                        .putString("INSTALLATION_ID_KEY", installationId).apply()
                }

                // One observer receives both process lifecycle events and per-activity callbacks,
                // and both share client.repository.
                val lifecycleObserver = AppLifecycleObserver(this, client.repository)
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                registerActivityLifecycleCallbacks(lifecycleObserver)
                LogSettings.level = 2
            }
            Timber.tag("INTEGRATIONS").d("Ometria Initialized")
        }

        Timber.i("Setting up notification channel")
        val localizedString = getString(R.string.notification_channel_name)
        // appConstants comes from initWorkers, so this line fails if initWorkers has not run.
        val channelId = appConstants.notificationChannelId()
        val notificationChannel = NotificationChannel(channelId, localizedString, 3)
        (getSystemService("notification") as NotificationManager).createNotificationChannel(notificationChannel)

        FirebaseMessaging.getInstance().subscribeToTopic("all")

        // sharedPreferences has to be a PreferenceStore or this cast throws ClassCastException; a
        // null result from getString is treated the same as an empty one.
        val fcmToken = (sharedPreferences as PreferenceStore).preferences.getString("fcmToken", "")
        if ((fcmToken ?: "").isEmpty()) {
            // A token is requested only when none is stored; the listener built from this
            // application receives the completed task.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(a_2(this, 29) as com.google.android.gms.tasks.OnCompleteListener<String>)
        }

        val liveChatString = getString(R.string.livechat_license)

        // isNotBlank is used here, so unlike the other integrations a whitespace-only license is
        // also skipped.
        if (liveChatString.isNotBlank()) {
            Log.d("INTEGRATIONS", "LiveChat Initialized")
            val chatConfig = ChatConfig()
            chatConfig.license = getString(R.string.livechat_license)
            chatConfig.params = HashMap()
            ChatSupport.config = chatConfig
        }

        // Both the app id and the API key must be non-empty, and Intercom.initialize takes the key
        // before the id.
        if (getString(R.string.intercom_app_id).isNotEmpty() && getString(R.string.intercom_api_key).isNotEmpty()) {
            Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))
            IntercomFlags.enabled = true
            Log.d("INTEGRATIONS", "Intercom Initialized")
        }

        ExponeaKeys.apiKey = getString(R.string.exponea_api_key)
        val exponeaProjectToken = getString(R.string.exponea_project_token)
        val exponeaAuthorizationToken = getString(R.string.exponea_authorization_token)
        val exponeaBaseUrl = getString(R.string.exponea_base_url)

        // The authorization token is optional: it only switches automatic push handling on. With
        // apiKey "k" the authorization value is "Token k".
        if (ExponeaKeys.apiKey.isNotEmpty() && exponeaProjectToken.isNotEmpty() && exponeaBaseUrl.isNotEmpty()) {
            val defaultProperties = "Token ${ExponeaKeys.apiKey}"
            val exponeaRecommendationEnabled = exponeaAuthorizationToken.isNotEmpty()
            val exponeaConfiguration = ExponeaConfiguration(
                projectToken = exponeaProjectToken,
                authorization = defaultProperties,
                baseURL = exponeaBaseUrl,
                automaticPushNotification = exponeaRecommendationEnabled
            )
            Exponea.init(this, exponeaConfiguration)
        }

        IntegrationSetup.initialize(this)

        e_2.c(this)
    }

    /**
     * Delegates to ComponentManager, which is created at construction, so this can be called
     * before onCreate.
     */
    override fun component(): Any {
        return componentLazy.component()
    }

    /**
     * Called at the start of onCreate; the guarded block fills the lateinit fields and
     * workerFactory.
     */
    fun initWorkers() {
        // Startup timing
        val uptimeMillis = SystemClock.uptimeMillis()
        val appStartMetrics = e_2.b()
        val span = appStartMetrics.e
        if (span.c == 0L) {
            span.d(uptimeMillis)
            appStartMetrics.f(this)
        }
        if (!workersInitialized) {
            workersInitialized = true

            // Both casts must succeed; if the component is not an AppComponent, a
            // ClassCastException ends startup here.
            val component = componentLazy.component() as AppInjector as AppComponent
            sharedPreferences = component.settingsStore.get() as VennSharedPreferences
            appConstants = component.createDeviceInfo()

            val sessionLazy = component.sessionLazy
            val pushLazy = component.pushLazy
            val remoteConfigLazy = component.remoteConfigLazy
            val mediaLazy = component.mediaLazy
            val reminderLazy = component.deviceLazy
            // Each worker class name is checked together with its provider before the same five
            // pairs are put into the map below.
            EntryChecks.requireEntry("com.dorravex.android.ui.product.CalendarDoseReminderWorker", sessionLazy)
            EntryChecks.requireEntry("com.dorravex.android.ui.product.CalendarLogReminderWorker", pushLazy)
            EntryChecks.requireEntry("com.dorravex.android.application.PushNotificationTopicSubscriptionWorker", remoteConfigLazy)
            EntryChecks.requireEntry("com.dorravex.android.ui.SharedPreferenceCleanerWorker", mediaLazy)
            EntryChecks.requireEntry("com.dorravex.android.ui.product.SubscriptionReminderWorker", reminderLazy)
            // Worker class names alternating with their providers
            val workerTypeToLazyMap = ArrayBackedMap.create(
                5,
                arrayOf<Any?>(
                    "com.dorravex.android.ui.product.CalendarDoseReminderWorker", sessionLazy,
                    "com.dorravex.android.ui.product.CalendarLogReminderWorker", pushLazy,
                    "com.dorravex.android.application.PushNotificationTopicSubscriptionWorker", remoteConfigLazy,
                    "com.dorravex.android.ui.SharedPreferenceCleanerWorker", mediaLazy,
                    "com.dorravex.android.ui.product.SubscriptionReminderWorker", reminderLazy
                ),
                null
            )
            // The factory looks up providers by fully qualified worker class name, so a worker
            // missing from the map has no provider here.
            workerFactory = MappedWorkerFactory(workerTypeToLazyMap)
        }
        // This call sits outside the guard, so it runs on every call; onCreate never calls
        // super.onCreate itself and depends on this line.
        super.onCreate()

        e_2.c(this)
    }
}
