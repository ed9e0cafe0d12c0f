/*
 * A bottom navigation bar whose tabs are built from a list of TabBarItem entries and styled from
 * the injected VennConfig theme and settings. setItems is the entry point: it stores the items,
 * picks the home tab, inflates a three, four or five item menu, and applies colours and padding.
 * It then puts a TabItemView into each tab's view and ends by calling updateSelectedTab and
 * setBadgeCount. Tabs are matched by menu id: tabIds gives the id for each position, and
 * findTabById and findTabByType look up the stored items. The other methods read tabBarItems and
 * the menu, so they depend on setItems having run, and on the injection in init having filled
 * vennConfig.
 */
package com.dorravex.android.startup

import colors.parseColor
import config.VennConfig
import databinding.ItemTabImageBinding
import f8.a_2
import styling.toStyledTitle
import tabbar.TabBarItem
import tabbar.TabItemView
import app.fonts.Typefaces
import ui.dpToPx
import util.StringUtils
import view.ViewHelpers
import timber.log.Timber
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dorravex.android.R
import com.dorravex.model.config.TabBarItemType
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt's annotation is paired with the manual member injection in the second init block, so the
 * lateinit fields are set before any method uses them.
 */
@AndroidEntryPoint
class VennBottomNavigationView(context: Context, attrs: AttributeSet?) :
    BottomNavigationView(context, attrs, 0) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Menu item ids by tab position, in the same order navigateToTab uses for indexes zero to
     * four. Only the first tabCount entries are used, and setItems requires each of those ids to
     * belong to one of the stored items.
     */
    internal val tabIds: List<Int> = listOf(
        R.id.box_navigation,
        R.id.shop_navigation,
        R.id.calendar_navigation,
        R.id.account_navigation,
        R.id.basket_navigation
    )

    /**
     * Derived from the current items, so it is zero before setItems and the loops over tabIds do
     * nothing.
     */
    private val tabCount: Int get() = tabBarItems.count()

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var typefaces: Typefaces

    /**
     * Only written in the first init block, so setItems shows the bar.
     */
    private var visible: Boolean = false
    /**
     * Set by setItems to the menu id of the starting tab.
     */
    var homeScreenId: Int = 0
    private var tabBarItems: List<TabBarItem> = listOf()

    init {
        this.visible = true
    }

    init {
        // Member injection of @AndroidEntryPoint, as Hilt's generated base class does it: the
        // fields come from the component of the activity that the view is in.
        var host = context
        // Walks the ContextWrapper chain until a context that owns a Hilt component is found. If
        // none is found, the lateinit fields stay unset, and the first read of vennConfig throws
        // UninitializedPropertyAccessException.
        while (host !is GeneratedComponentManager<*> && host is ContextWrapper) host = host.baseContext
        if (host is GeneratedComponentManager<*>) {
            (host.generatedComponent() as VennBottomNavigationView_GeneratedInjector).injectVennBottomNavigationView(this)
        }
    }

    private fun setTab(navigationId: Int) {
        // Selects the menu item with this id through the BottomNavigationView API.
        this.selectedItemId = navigationId
    }

    fun setBadgeCount(numberOfItemsInBasket: Int) {
        // The badge and title update go to the Discover tab when displayBadgeOnShop is on,
        // otherwise to the Basket tab; if there is no such tab, this block is skipped.
        val tabItem: TabBarItem? = if(vennConfig.settings().displayBadgeOnShop) {
            findTabByType(TabBarItemType.Discover)
        } else {
            findTabByType(TabBarItemType.Basket)
        }

        tabItem?.let {
            // When badge count is passed then update title of item
            val item = menu.findItem(tabItem.id)
            var title = tabItem.title

            // Only Basket tabs get their title text rewritten; any other tab keeps its raw title
            // but is still restyled below.
            when(tabItem.type) {
                TabBarItemType.Basket -> {
                    if (tabItem.hasConditionals) {
                        val conditionals = tabItem.conditionals

                        if (conditionals != null) {
                            for (conditional in conditionals) {
                                // The presence check ignores case. For example, with key "free", a
                                // threshold of 3 and one item, the placeholder is replaced by the
                                // conditional text; with three items it is removed. A null
                                // threshold counts as 0, so the placeholder is removed for any
                                // count of zero or more.
                                if (title.contains(
                                        "\u0024{conditional:" + conditional.key + "}",
                                        true
                                    )
                                ) {
                                    val threshold = conditional.value.threshold

                                    if (numberOfItemsInBasket < (threshold ?: 0)) {
                                        // The search string is the wrapped key in uppercase, and
                                        // String.replace is case-sensitive by default, so only an
                                        // uppercase placeholder in the title is replaced.
                                        title = title.replace(
                                            "${StringUtils.wrap(conditional.key, "\${conditional:", "}")}".uppercase(
                                                Locale.ROOT
                                            ), conditional.value.conditional ?: ""
                                        )
                                    } else {
                                        title = title.replace(
                                            "${
                                                StringUtils.wrap(
                                                    conditional.key,
                                                    "\${conditional:",
                                                    "}"
                                                )
                                            }".uppercase(
                                                Locale.ROOT
                                            ), ""
                                        )
                                    }
                                }
                            }
                        }

                        // Process the actual badge count
                        title = title.replace(
                            "\u0024{bag:count}".uppercase(),
                            numberOfItemsInBasket.toString()
                        )
                    }
                }
                else -> {}
            }

            // The title is styled as selected only if this tab is the one currently selected.
            item.title = tabTitle(title, selectedItemId == tabItem.id)
        }

        val tabBadgeItem: TabBarItem? = if(vennConfig.settings().displayBadgeOnShop) {
            findTabByType(TabBarItemType.Discover)
        } else {
            findTabByType(TabBarItemType.Basket)
        }

        tabBadgeItem?.let {
            // Handle badge display
            val badgeContainer = findViewById<a_2>(it.id)
            // Null until the badge is first inflated into this tab, and again after it is removed
            // below.
            var badgeLayout = badgeContainer.findViewById<View>(R.id.layout_notification_badge)

            // A badge appears only for a positive count on an item whose showBadge is set.
            if (numberOfItemsInBasket > 0 && tabBadgeItem.showBadge) {
                // Create the badge view if it doesn't exist
                if (badgeLayout == null) {
                    // With attachToRoot true, inflate returns the root, badgeContainer, so the
                    // tvBadgeCount lookup below searches the container's whole subtree.
                    badgeLayout = LayoutInflater.from(context)
                        .inflate(R.layout.layout_notification_badge, badgeContainer, true)
                }

                // Find the text view within the badge layout
                badgeLayout.findViewById<TextView>(R.id.tvBadgeCount).apply {
                    // Let the count text shrink to fit the badge
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        this,
                        1,
                        11,
                        1,
                        TypedValue.COMPLEX_UNIT_DIP
                    )

                    // Apply tint to background drawable
                    background = ContextCompat.getDrawable(context, R.drawable.bg_notification_badge)?.apply {
                        // The badge background takes its tint from the theme's badgeColor, turned
                        // into a colour int by the parseColor extension.
                        setTint(
                            Color.BLACK.parseColor(
                                vennConfig.theme().badgeColor.color
                            )
                        )
                    }
                    text = "$numberOfItemsInBasket"
                    setTextColor(
                        Color.BLACK.parseColor(vennConfig.theme().badgeTextColor.color)
                    )
                }
            } else {
                // Remove the badge if count is 0 or badge is disabled
                if (badgeLayout != null) {
                    // Once the badge is removed, the next positive count inflates a new one.
                    badgeContainer.removeView(badgeLayout)
                }
            }
        }
    }

    /** [title] in the tab bar's font, size and colour: the selected ones when [selected]. */
    private fun tabTitle(title: String, selected: Boolean): CharSequence {
        val theme = vennConfig.theme()
        return if (selected) {
            // Selected and unselected titles differ only in which theme fields give the size,
            // colour and font.
            title.toStyledTitle(theme.tabBarFontSizeSelected, Color.BLACK.parseColor(theme.tabBarFontColorSelected.color), theme.tabBarFontTypeSelected, typefaces)
        } else {
            title.toStyledTitle(theme.tabBarFontSize, Color.BLACK.parseColor(theme.tabBarFontColor.color), theme.tabBarFontType, typefaces)
        }
    }

    /**
     * The argument is the menu id of the tab to show as selected. Null matches no tab, so every
     * tab is drawn as unselected.
     */
    fun updateSelectedTab(integer: Int?) {
        tabIds.take(tabCount).forEach { tabId ->
            val item = menu.findItem(tabId)
            val tabItem = findTabById(tabId)

            // Ids with no menu item or no matching TabBarItem are skipped.
            if(item != null && tabItem != null) {
                val hasConditionals = tabItem.hasConditionals
                val title = tabItem.title
                var tabIconSize = R.dimen.item_icon_normal

                // Update title
                if (!hasConditionals) {
                    // Titles with conditionals are left as setBadgeCount wrote them, so the
                    // substituted text is not replaced by the raw template.
                    item.title = tabTitle(title, integer == tabId)
                }

                // Adjust icon size based on title visibility
                if(title.isEmpty() || vennConfig.theme().removeTabBarItemsText) {
                    tabIconSize = R.dimen.item_icon_without_title
                }

                // setItemIconSizeRes sets the icon size for every item in the bar, not only this
                // one.
                setItemIconSizeRes(tabIconSize)
                // Update icon
                val icon = if(integer == tabId) {
                    if(tabItem.tinted) {
                        // A tinted item must carry both tint colours; a null one throws
                        // NullPointerException here.
                        val selectedTintColor = tabItem.selectedTintColor!!
                        tabItem.selectedIcon?.apply {
                            // The colour filter is set on the drawable held by the TabBarItem
                            // itself, so it stays on that drawable for later use.
                            setColorFilter(selectedTintColor, PorterDuff.Mode.SRC_ATOP)
                        }
                    } else {
                        tabItem.selectedIcon
                    }
                } else {
                    if(tabItem.tinted) {
                        val tintColor = tabItem.tintColor!!
                        tabItem.icon?.apply {
                            setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
                        }
                    } else {
                        tabItem.icon
                    }
                }
                item.icon = icon

                // Notify the tab's item view about selection state
                val tabContainer = findViewById<a_2>(tabItem.id)

                (tabContainer.findViewById(R.id.content_frame_layout) as TabItemView?)?.apply {
                    // The dot shows only on the selected tab.
                    setDotVisibility(integer == tabId)
                }

                // Update the notification badge visibility
                tabContainer.findViewById<View>(R.id.layout_notification_badge)?.apply {
                    // The badge is hidden on the selected tab and shown on every other tab that
                    // has one.
                    visibility = if (integer == tabId) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                }
            }

        }
    }

    fun setItems(numberOfItemsInBasket: Int, tabBarItems: List<TabBarItem>) {
        this.tabBarItems = tabBarItems

        // Get home screen id
        val initialTabBarIndex = vennConfig.settings().initialTabBarIndex

        // initialTabBarIndex is read as a position in the item list. For example, with index 2 and
        // five items, the third item's id is used. If the index is out of range or unset, the
        // first Home item is used, and if there is none either, box_navigation is used.
        val homeTab: TabBarItem? = initialTabBarIndex?.let {
            this.tabBarItems.getOrNull(it.toInt())
        } ?: findTabByType(TabBarItemType.Home)

        homeScreenId = homeTab?.id ?: R.id.box_navigation

        // Show tabs
        visibility = if (visible) View.VISIBLE else View.GONE

        // Inflate menu with the appropriate number of tabs
        try {
            // Three and four items get their own menus; any other count, and any inflation
            // failure, falls back to the five-tab menu.
            when(tabCount) {
                3 -> inflateMenu(R.menu.menu_navigation_3_tabs)
                4 -> inflateMenu(R.menu.menu_navigation_4_tabs)
                else -> inflateMenu(R.menu.menu_navigation_5_tabs)
            }
        } catch (e: Exception) {
            inflateMenu(R.menu.menu_navigation_5_tabs)
        }

        // Set default tab
        setTab(homeScreenId)

        // Tab icon styling
        val iconColor = if(resources.getBoolean(R.bool.show_multi_color_tab_icon)) {
            // With multi-colour icons enabled, the existing tint list is kept only when no item
            // has both icons; otherwise it is cleared so the drawables keep their own colours.
            if(tabBarItems.none { it.icon != null && it.selectedIcon != null }) {
                itemIconTintList
            } else {
                null
            }
        } else {
            null
        }

        itemIconTintList = iconColor

        // Labels are hidden when the theme removes tab text, and always shown otherwise.
        labelVisibilityMode = if(vennConfig.theme().removeTabBarItemsText) {
            LABEL_VISIBILITY_UNLABELED
        } else {
            LABEL_VISIBILITY_LABELED
        }

        // Tab styling
        if(vennConfig.theme().tabBarBackgroundColor.color.isNotEmpty()) {
            // The background colour is only set when the theme gives a non-empty colour string.
            setBackgroundColor(
                Color.BLACK.parseColor(vennConfig.theme().tabBarBackgroundColor.color)
            )
        }

        if(vennConfig.theme().tabBar?.text != null) {
            // A negative yOffset becomes positive bottom padding; for example, -4 gives 4 dp,
            // converted to pixels by dpToPx.
            vennConfig.theme().tabBar?.text?.yOffset?.let { offset ->
                // add bottom padding based on the text offset
                this.setPadding(
                    0,
                    0,
                    0,
                    (-offset.toInt()).dpToPx
                )
            }

            ViewHelpers.applyBottomSpacing(resources.getDimensionPixelSize(R.dimen.item_padding_bottom), this)
        }

        tabIds.take(tabCount).forEach { tabId ->
            val factoryContext = context
            // One TabItemView is created and attached for each shown tab.
            val rootView = TabItemView(factoryContext, null, 0)

            rootView.binding = ItemTabImageBinding.inflate(LayoutInflater.from(factoryContext), rootView, true)

            // This id is how updateSelectedTab later finds the view to toggle its dot.
            rootView.id = R.id.content_frame_layout // Set an ID for your newly created view
            rootView.setup(vennConfig.theme().tabBar) // Call your setup function

            // Find the tab's item view and add the new view to it
            val tabItem = findTabById(tabId)!!

            // The view for the tab is found by the TabBarItem's id, which must therefore be a view
            // inside this bar.
            findViewById<a_2>(tabItem.id).addView(rootView)
        }

        // The first call draws the home tab as selected; setBadgeCount then fills in titles with
        // placeholders and the badge.
        updateSelectedTab(homeScreenId)

        // Initiate badge handling in badge navigation
        setBadgeCount(numberOfItemsInBasket)
    }

    fun selectCalendarTab() {
        val tabBarItem = tabBarItems.find { it.type == TabBarItemType.Calendar }
        // When no item has type Calendar, 1 is passed as the item id.
        setTab(tabBarItem?.id ?: 1)
    }

    /**
     * Maps a position to a menu id; any index outside zero to four is only logged.
     */
    fun navigateToTab(tabIndex: Int) {
        try {
            when (tabIndex) {
                0 -> setTab(R.id.box_navigation)
                1 -> setTab(R.id.shop_navigation)
                2 -> setTab(R.id.calendar_navigation)
                3 -> setTab(R.id.account_navigation)
                4 -> setTab(R.id.basket_navigation)
                else -> Timber.e("Could not navigate to tab: $tabIndex") // Handle invalid index
            }
        } catch (e: Exception) {
            Timber.e("error navigating to tab: $e")
        }
    }

    fun findTabById(id: Int): TabBarItem? {
        // Returns the first item with this id, or null when there is none or setItems has not run.
        return tabBarItems.find { id == it.id }
    }

    fun findTabByType(type: TabBarItemType): TabBarItem? {
        // Returns the first item of this type, so when several items share a type, only the first
        // one is found.
        return tabBarItems.find { type == it.type }
    }
}
