/*
 * Routes a click to one of many handlers chosen by an integer code, so one listener class serves
 * many unrelated views. The creator pairs a code with a target object. onClick casts the target to
 * the type that code expects and hands it, usually together with the clicked view, to a static
 * handler; for codes 26 to 28 it acts on the target directly. Any code outside 0 to 28 treats the
 * target as a LoyaltyLionLambda. Nothing is checked when the listener is built, so a mismatched
 * target fails with ClassCastException only when the view is clicked.
 */
package ui.viewclick

import app.account.LoyaltyLionLambda

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import com.dordavel.channel.plugin.android.view.media_thumbnail.FileAttachmentView
import com.dordavel.channel.plugin.android.view.media_thumbnail.MediaThumbnailView
import com.dordavel.channel.plugin.android.view.toggle.ChToggleView

import io.channel.plugin.android.feature.chat.command.input.CommandChipView
import io.channel.plugin.android.feature.chat.view.ExpandableTextBannerView
import io.channel.plugin.android.feature.chat.view.ManagerProfileBottomSheet
import io.channel.plugin.android.feature.chat.view.TranslationView
import io.channel.plugin.android.feature.lounge.LoungeActivity
import io.channel.plugin.android.feature.lounge.screens.home.HomeScreenView
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationCardsView
import io.channel.plugin.android.feature.lounge.screens.home.view.notifications.UnreadNotificationRootView
import io.channel.plugin.android.feature.lounge.screens.settings.SettingsScreenView
import io.channel.plugin.android.presentation.common.message.view.FullScreenPopupContentView
import io.channel.plugin.android.presentation.feature.popup.view.FullScreenPopupView
import io.channel.plugin.android.view.bottomsheet.operation.ChOperationTimesBottomSheet
import io.channel.plugin.android.view.form.ChCheckBox
import io.channel.plugin.android.view.form.ChRadioButton
import io.channel.plugin.android.view.form.ChTextField
import io.channel.plugin.android.view.form.bottom_sheet_form.ChBaseSelectFormBottomSheet
import io.channel.plugin.android.view.form.dialog.ChCountryCodeBottomSheetDialog
import io.channel.plugin.android.view.form.group.CsatSelectFormGroup
import io.channel.plugin.android.view.video.YouTubePlayerView
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity

import bottomsheet.BottomSheetDismisser

import screens.ChannelFragment

import zendesk.classic.messaging.MessagingActivity

/**
 * Click listener that dispatches to one of several handlers, chosen by [type],
 * each receiving [target] as its subject.
 */
class ViewClickListener(
    val target: Any?,
    val type: Int,
) : View.OnClickListener {

    /**
     * v is nullable and is passed through unchecked; the branches for codes 26 to 28 and the
     * fallback branch ignore it.
     */
    override fun onClick(v: View?) {
        // Codes 0 to 25 call a static function with the cast target and v. The comments below mark
        // where the handler class or the argument order differs from that pattern.
        when (type) {
            0 -> {
                val o = target as FileAttachmentView
                FileAttachmentView.c(o, v)
            }

            1 -> {
                val o = target as MediaThumbnailView
                MediaThumbnailView.b(o, v)
            }

            2 -> {
                val o = target as CommandChipView
                CommandChipView.f(o, v)
            }

            3 -> {
                val o = target as ExpandableTextBannerView
                ExpandableTextBannerView.a(o, v)
            }

            4 -> {
                val o = target as ManagerProfileBottomSheet
                ManagerProfileBottomSheet.h(o, v)
            }

            5 -> {
                val o = target as TranslationView
                TranslationView.a(o, v)
            }

            6 -> {
                val o = target as LoungeActivity
                LoungeActivity.j0(o, v)
            }

            7 -> {
                val o = target as HomeScreenView
                HomeScreenView.b(o, v)
            }

            8 -> {
                val o = target as UnreadNotificationCardsView
                UnreadNotificationCardsView.a(o, v)
            }

            9 -> {
                val o = target as UnreadNotificationRootView
                UnreadNotificationRootView.a(o, v)
            }

            // The target is a ChToggleView, yet the handler is SettingsScreenView.c.
            10 -> {
                val o = target as ChToggleView
                SettingsScreenView.c(o, v)
            }

            // The target here is a String, and the handler takes the view first and the string
            // second.
            11 -> {
                val o = target as String
                SettingsScreenView.h(v, o)
            }

            12 -> {
                val o = target as SettingsScreenView
                SettingsScreenView.e(o, v)
            }

            13 -> {
                val o = target as FullScreenPopupContentView
                FullScreenPopupContentView.b(o, v)
            }

            14 -> {
                val o = target as FullScreenPopupView
                FullScreenPopupView.b(o, v)
            }

            15 -> {
                val o = target as ChOperationTimesBottomSheet
                ChOperationTimesBottomSheet.f(o, v)
            }

            16 -> {
                val o = target as ChCheckBox
                ChCheckBox.a(o, v)
            }

            17 -> {
                val o = target as ChRadioButton
                ChRadioButton.a(o, v)
            }

            18 -> {
                val o = target as ChTextField
                ChTextField.a(o, v)
            }

            19 -> {
                val o = target as ChBaseSelectFormBottomSheet
                ChBaseSelectFormBottomSheet.f(o, v)
            }

            20 -> {
                val o = target as ChCountryCodeBottomSheetDialog
                ChCountryCodeBottomSheetDialog.f(o, v)
            }

            21 -> {
                val o = target as CsatSelectFormGroup
                CsatSelectFormGroup.a(o, v)
            }

            22 -> {
                val o = target as YouTubePlayerView
                YouTubePlayerView.e(o, v)
            }

            23 -> {
                val o = target as IntercomCarouselActivity
                IntercomCarouselActivity.f0(o, v)
            }

            24 -> {
                val o = target as IntercomArticleSearchActivity
                IntercomArticleSearchActivity.g0(o, v)
            }

            // The target is the view binding, not the activity, although the handler is still a
            // static function of IntercomArticleSearchActivity.
            25 -> {
                val o = target as IntercomActivityArticleSearchBinding
                IntercomArticleSearchActivity.h0(o, v)
            }

            // Acts on the target itself instead of passing it and the view to a static handler.
            26 -> {
                val o = target as BottomSheetDismisser
                o.dismiss()
            }

            // The target must be a MessagingActivity. It serves as the Context both for reading
            // the package name and for launching the intent, so no new-task flag is needed.
            27 -> {
                // open this app's system settings page
                val context: Context = target as MessagingActivity
                // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // Builds an opaque URI of the form package:<packageName>, which names this app as
                // the one whose details page opens.
                intent.data = Uri.fromParts("package", context.packageName, null)
                // Throws ActivityNotFoundException if no activity on the device handles the
                // action.
                context.startActivity(intent)
            }

            28 -> {
                val o = target as ChannelFragment
                // parentFragmentManager throws IllegalStateException when the fragment is not
                // attached. popBackStack only enqueues the pop, so the pop completes after this
                // click returns.
                o.parentFragmentManager.popBackStack()
            }

            else -> {
                (target as LoyaltyLionLambda).invoke()
            }
        }
    }

}
