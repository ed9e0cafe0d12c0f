package concierge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.login.api.AccountApiClient
import app.navigation.Router
import app.core.LocalFormat
import app.paging.ImageLoader
import app.prefs.PreferenceStore
import base.BaseActivity
import basket.BasketItemMapper
import com.dorravex.android.R
import com.dorravex.android.ui.CalendarViewModel
import com.dorravex.android.ui.occasions.OccasionsViewModel
import com.dorravex.model.config.DailyLog
import config.VennConfig
import currency.CurrencyFormatter
import currency.CurrencyHandler
import databinding.MainBinding
import dialogs.DeepLinkDialogFragment
import http.RetrofitClient
import kotlinx.coroutines.runBlocking
import navigation.NavigationHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.LocaleSharedPreferences
import settings.CurrencySelectionService
import java.time.LocalDate

/** The screens that MainActivity's deep links open, shown through the Router with their view models. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkScreensTest {
    /** MainActivity's layout, with a view-model factory in place of the app's generated one. */
    class HostActivity : BaseActivity() {
        val prefs by lazy { PreferenceStore(getSharedPreferences("screens-test", Context.MODE_PRIVATE)) }

        override val defaultViewModelProviderFactory: ViewModelProvider.Factory
            get() = viewModelFactory {
                initializer { CalendarViewModel(application, prefs, VennConfig(), AccountApiClient(RetrofitClient())) }
                initializer {
                    OccasionsViewModel(VennConfig(), NavigationHelper(), AccountApiClient(RetrofitClient()),
                        CurrencyFormatter(prefs), BasketItemMapper(prefs), ImageLoader(CurrencyHandler(prefs), LocalFormat(VennConfig(),
                            CurrencySelectionService(VennConfig(), prefs, LocaleSharedPreferences(getSharedPreferences("locale", Context.MODE_PRIVATE))))))
                }
            }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Venn_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(MainBinding.inflate(layoutInflater).root)
        }
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    private fun screenTexts(activity: HostActivity): List<String> {
        val view = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.requireView() as ComposeView
        return texts((view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun idle() {
        repeat(20) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun calendarShowsTheStoredLogsOfTheMonth() {
        Robolectric.buildActivity(HostActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val today = LocalDate.now()
            runBlocking { activity.prefs.setDailyLogs(listOf(DailyLog(today.toString(), morningDose = true, wellbeingScore = 4))) }

            Router(activity, VennConfig()).showFragment(CalendarFragment(), "Calendar", true)
            idle()

            val texts = screenTexts(activity)
            assertTrue(texts.toString(), texts.contains("Wellbeing: 4"))
            assertTrue(texts.toString(), texts.contains("Morning dose"))
        }
    }

    @Test
    fun dialogShowsTheDeepLinksValue() {
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), HostActivity::class.java)
            .putExtra("DEEP_LINK_VALUE", "Your order is on its way")
        Robolectric.buildActivity(HostActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            DeepLinkDialogFragment().show(activity.supportFragmentManager, null)
            idle()
            val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DeepLinkDialogFragment>().single().requireDialog()
            assertEquals("Your order is on its way", dialog.findViewById<TextView>(android.R.id.message).text.toString())
            dialog.findViewById<View>(android.R.id.button1).performClick()
            idle()
            assertTrue(activity.supportFragmentManager.fragments.none { it is DeepLinkDialogFragment })
        }
    }
}
