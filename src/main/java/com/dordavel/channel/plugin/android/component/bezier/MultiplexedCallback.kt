/*
 * Implements many single-method callback interfaces on one object that holds a target and a case
 * number. Several methods ignore caseId and always cast target to one type: the PackageRepo call,
 * both onComplete overloads, onSuccess and onWatchedTextChanged. call(value), accept, apply and b
 * switch on caseId and cast target and value to the types each case expects. A target or value of
 * another type fails with ClassCastException at the cast.
 */
package com.dordavel.channel.plugin.android.component.bezier

import android.app.Activity

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.klaviyo.analytics.Klaviyo
import com.dorravex.android.application.MainApplication
import com.dordavel.channel.plugin.android.deserializer.MessageDeserializer
import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.global.Action
import com.dordavel.channel.plugin.android.global.Api
import com.dordavel.channel.plugin.android.global.LifecycleController
import com.dordavel.channel.plugin.android.model.repo.PackageRepo
import com.dordavel.channel.plugin.android.model.rest.Message
import com.dordavel.channel.plugin.android.model.rest.SupportBotButton
import com.dordavel.channel.plugin.android.network.RestSubscriber
import com.dordavel.channel.plugin.android.open.callback.BootCallback
import com.dordavel.channel.plugin.android.open.config.BootConfig
import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User
import com.dordavel.channel.plugin.android.open.option.Language
import com.dordavel.channel.plugin.android.push.ChannelPushClient
import com.dordavel.channel.plugin.android.util.HeightProcessor
import com.dordavel.channel.plugin.android.util.TimeUtils
import com.dordavel.channel.plugin.android.view.handler.EditTextChangedListener
import com.dordavel.channel.plugin.android.view.layout.WatchedEditText
import com.dordavel.channel.plugin.android.view.text_field.ChSearchView
import com.dordavel.channel.plugin.android.view.video_player.AbsVideoPlayerView
import com.dordavel.com.annimon.stream.function.Consumer
import com.dordavel.com.annimon.stream.function.Function
import com.dordavel.com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dordavel.rx.Emitter
import com.dordavel.rx.functions.Action1
import com.dordavel.rx.functions.Func1

import navigation.NavigationIcon

import integrations.KlaviyoKeys
import theme.SpacingTheme

import k0.X_2

import kh.b_2
import kh.c_2

import timber.log.Timber

// One callback object serving several call sites; caseId selects the behaviour.
@Suppress("UNCHECKED_CAST")
class MultiplexedCallback(private val target: Any, private val caseId: Int) :
    Action1<Any?>,
    Function<Any?, Any?>,
    Consumer<Any?>,
    Func1<PackageRepo, Any?>,
    BootCallback,
    EditTextChangedListener,
    b_2,
    h.b_2,
    OnSuccessListener<Any?>,
    c_2,
    OnCompleteListener<Any?> {
    /**
     * Ignores caseId. Target must be the BootConfig, and the result of Api.bootWithPackage is
     * returned.
     */
    override fun call(packageRepo: PackageRepo): Any? {
        return Api.bootWithPackage(target as BootConfig, packageRepo)
    }

    /**
     * Handles the push-token task, with target cast to MainApplication.
     */
    override fun onComplete(task: Task<Any?>) {
        val application = target as MainApplication

        // A failed task is only logged, and the stored token stays as it was.
        if (!task.isSuccessful) {
            Timber.e(task.exception, "getInstanceId failed")
            return
        }

        // A null result also stops here, keeping any token already saved.
        val token = task.result as String? ?: return
        application.sharedPreferences.fcmToken = token
        SpacingTheme.applyFcmToken(application, token)
        // Push registration with Klaviyo is skipped when no API key is configured; the token is
        // still saved and applied above.
        if (KlaviyoKeys.apiKey.isNotEmpty()) {
            Klaviyo.setPushToken(token)
        }
    }

    /**
     * caseId 0, 4, 6 and 8 have their own handlers. Every other value, including an unknown one,
     * treats target as a WatchedEditText and value as a Language.
     */
    override fun call(value: Any?) {
        when (caseId) {
            0 -> BezierButton.onLanguageChanged(target as BezierButton, value as Language)
            4 -> LifecycleController.onTimerTick(target as LifecycleController, value as Long)
            6 -> HeightProcessor.subscribeHeight(target as HeightProcessor, value as Emitter<*>)
            8 -> TimeUtils.onWaitFinished(target as TimeUtils.OnWaitSuccessListener, value as Int)
            else -> WatchedEditText.onLanguageChanged(target as WatchedEditText, value as Language)
        }
    }

    /**
     * Ignores caseId; target must be an Activity.
     */
    override fun onComplete(status: BootStatus, user: User?) {
        ChannelPushClient.onBootCompleted(target as Activity, status, user)
    }

    /**
     * caseId 2 and 11 have fixed handlers, and in case 11 the target is a Long. Any other caseId
     * invokes target itself as a one-argument function.
     */
    override fun accept(value: Any?) {
        when (caseId) {
            2 -> Action.handleActionType(target as RestSubscriber, value as ActionType)
            11 -> AbsVideoPlayerView.onSourceLoaded(target as Long, value as String)
            else -> (target as (Any?) -> Unit).invoke(value)
        }
    }

    /**
     * Case 1 attaches the button to the target Message. Case 7 returns PhoneNumberUtil's country
     * calling code for a region string. Any other case applies target as a function and returns
     * its result.
     */
    override fun apply(value: Any?): Any? {
        return when (caseId) {
            1 -> MessageDeserializer.attachButton(target as Message, value as SupportBotButton)
            7 -> (target as PhoneNumberUtil).getCountryCodeForRegion(value as String)
            else -> (target as (Any?) -> Any?).invoke(value)
        }
    }

    /**
     * Case 15 reads a permission-result map. Other cases invoke the function held in target's
     * value.
     */
    override fun b(value: Any?) {
        when (caseId) {
            15 -> {
                val icon = target as NavigationIcon
                val permissions = value as Map<String, Boolean>
                // Location counts as enabled only when both permissions map to true. A missing key
                // fails the == true check, so a map with only fine location granted gives false.
                if (permissions["android.permission.ACCESS_FINE_LOCATION"] == true &&
                    permissions["android.permission.ACCESS_COARSE_LOCATION"] == true
                ) {
                    icon.viewModel.isLocationEnabled.update(true)
                } else {
                    icon.viewModel.isLocationEnabled.update(false)
                }
            }

            else -> ((target as X_2).value as (Any?) -> Unit).invoke(value)
        }
    }

    /**
     * Ignores caseId and invokes target with the task result.
     */
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Unit).invoke(result)
    }

    /**
     * Ignores caseId and forwards each text change to the ChSearchView target.
     */
    override fun onWatchedTextChanged(text: String) {
        ChSearchView.notifyTextChanged(target as ChSearchView, text)
    }
}
