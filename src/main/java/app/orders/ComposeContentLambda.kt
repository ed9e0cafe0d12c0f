/*
 * Packs one of fifteen composable bodies into a single callable object. A case number picks which
 * body runs, and four untyped slots carry its arguments, which each branch casts to the types it
 * needs. Callers either fill the primary constructor directly or use one of the three secondary
 * constructors, which fix the case at 3, 5 or 7 and place the arguments in the slots in the order
 * those branches read them. Compose calls invoke with a composer and change flags, and these go
 * straight into the content lambda, where the when runs on each call. Case 3 is the only body
 * built out here: a store-locator entry with an optional distance, a name, an address and a
 * directions button.
 */
package app.orders

import com.dorravex.android.R
import helpers.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.ProductActionHandler
import config.VennSharedPreferences
import app.navigation.NavigationHandler
import app.navigation.Router
import app.actions.SwitchLambda
import K3.c_2 as PagingState
import app.products.carousel.CarouselConfig
import app.products.carousel.CarouselItems
import app.products.carousel.ProductCarousel
import screen.ScreenState
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.ui.account.storelocator.StoreLocationState
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.api.StoreLocationGeoLocation
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.api.MetaField
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.homepage.HomepageNavBarTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme
import com.dorravex.model.theme.plp.BottomSheetStyle
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.plp.MetafieldTags
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import com.dorravex.orders.OrdersViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import app.order.OrderState
import app.support.StringResources
import components.ThemedText
import geo.GeoUtils
import labels.Labels.padding as ThemedPadding
import text.formatLabel
import androidx.compose.ui.graphics.Shape
import app.login.NavigationLambda
import app.pricing.PriceUtils
import app.ui.callbacks3.CallbackDispatcher
import app.ui.util2.AppUtils
import basket.row.ActionCallback
import blog.ui.tagRow
import callbacks.ThankYouCallback
import colors.ColorUtils
import homelinks.CarouselState
import paging.ItemCount

/**
 * Slot types are not checked when an instance is built, so a mismatch between caseIndex and the
 * slot values shows up only as a ClassCastException when the content composes. changedFlags is
 * read only by case 3, which shows it as text.
 */
class ComposeContentLambda(
    val changedFlags: Int,
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
) : (Composer, Int) -> Unit {

    /**
     * Stores the theme, view model, response and router in slots one to four, matching the casts
     * in case 3. The changedFlags given here is the value case 3 shows in its top label.
     */
    constructor(changedFlags: Int, theme: StoreLocationsTheme, model: StoreLocatorViewModel, response: StoreLocationResponse, router: Router) : this(changedFlags, 3, theme, model, response, router)
    /**
     * The modifier is taken first but stored in the second slot, behind the theme, because case 5
     * reads the LabelTheme from the first slot and the Modifier from the second.
     */
    constructor(modifier: Modifier, theme: LabelTheme, s: String, list: List<*>, changedFlags: Int) : this(changedFlags, 5, theme, modifier, s, list)
    /**
     * Keeps the argument order: the list, the one-argument callback, the two-argument callback and
     * the modifier land in slots one to four, as case 7 reads them.
     */
    constructor(list: List<*>, function: (Any?) -> Unit, function1: (Any?, Any?) -> Unit, modifier: Modifier, changedFlags: Int) : this(changedFlags, 7, list, function, function1, modifier)

    /**
     * Runs the content lambda as a function of composer and change flags, so the caller's composer
     * and flags pass unchanged to whichever branch caseIndex selects.
     */
    override fun invoke(composer: Composer, changed: Int) = @Suppress("UNCHECKED_CAST") (content as (Composer, Int) -> Unit)(composer, changed)

    /**
     * The lambda is built once per instance, but the when runs on every composition, so caseIndex
     * and the slots are read afresh each time. Any caseIndex outside 0 to 13, negative ones
     * included, falls to the notifications content.
     */
    private val content: @Composable () -> Unit = {
        when (caseIndex) {
            0 -> OrderSummary(firstArg as LabelTheme, secondArg as ProductActionHandler, thirdArg as OrderState, fourthArg as OrdersViewModel)
            1 -> ProductCarousel(firstArg as PagingState, secondArg as CarouselConfig, thirdArg as NavigationHandler, fourthArg as ScreenState)
            2 -> (firstArg as CarouselItems).Items(secondArg as PagingState, thirdArg as PaddingValues, fourthArg as ItemCount<*>)
            3 -> {
                val theme = firstArg as StoreLocationsTheme
                val viewModel = secondArg as StoreLocatorViewModel
                val response = thirdArg as StoreLocationResponse
                val router = fourthArg as Router
                Column(modifier = Modifier.fillMaxWidth(1f)) {
                    // A 50 dp tall label in the theme's number style, whose text is changedFlags
                    // printed as a decimal number.
                    ThemedText(Modifier.height(50.dp), null, 0, 0, changedFlags.toString(), theme.numberLabel, null, null, null, null, false, 0, null, false, null)
                    // A null permission value counts as not granted, so the distance line is left
                    // out until the view model reports true.
                    if (viewModel.permissionGranted.value == true) {
                        val location: StoreLocationGeoLocation? = response.location
                        // Without a store location no distance can be computed, so the line is
                        // skipped rather than shown as zero.
                        if (location != null) {
                            val storeLatLng = LatLng(location.latitude, location.longitude)
                            // Precondition: once permission is granted and the store has a
                            // location, the state must be Success, or this cast throws. A Success
                            // with no user position still shows the line, with the distance "0".
                            val userLatLng: LatLng? = (viewModel.state.value as StoreLocationState.Success).userLatLng
                            // Distance from the user to the store, rounded up to two decimals
                            val distance = if (userLatLng != null) {
                                // With pattern #.## and rounding UP, 1.231 becomes "1.24", 3.0
                                // becomes "3" and 0.001 becomes "0.01". Trailing zeros are
                                // dropped, and any remainder rounds away from zero.
                                val format = DecimalFormat("#.##")
                                format.roundingMode = RoundingMode.UP
                                format.format(GeoUtils.distance(userLatLng, storeLatLng))
                            } else {
                                "0"
                            }
                            // When the theme gives label text, formatLabel fills it in with the
                            // distance string. Without it, the fallback for a distance of 1.24
                            // reads "Distance(1.24M)".
                            ThemedText(Modifier, null, 0, 0, theme.distanceLabel?.text?.let {
                                formatLabel(it, distance)
                            } ?: "Distance(${distance}M)", theme.distanceLabel, null, null, null, null, false, 0, null, false, null)
                        }
                    }
                    ThemedText(Modifier, null, 0, 0, response.name, theme.nameLabel, null, null, null, null, false, 0, null, false, null)
                    ThemedText(Modifier, null, 0, 0, StringResources.format(R.string.store_address, arrayOf(response.address?.addressLine1 ?: "", (response.address?.addressLine2?.takeIf { it.isNotEmpty() }?.let { ", " + response.address?.addressLine2 }) ?: "", response.address?.city
                            ?: "", response.address?.zip
                            ?: "", response.address?.state
                            ?: "", response.address?.country ?: "")),
                        theme.addressLabel,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null)
                    // Applies the directions button's theme padding, which may be null, to a
                    // full-width modifier that then receives the click handler.
                    val composed = ThemedPadding(Modifier.fillMaxWidth(1f), theme.directionsButton?.padding)
                    // The click handler is a SwitchLambda built with case 16, the store response
                    // and the router. The button text falls back to "Get Directions" when the
                    // theme gives none.
                    ThemedText(composed.clickable(onClick = SwitchLambda(16, response, router)), null, 0, 0, theme.directionsButton?.text
                            ?: "Get Directions",
                        theme.directionsButton,
                        null,
                        null,
                        null,
                        null,
                        false,
                        0,
                        null,
                        false,
                        null)
                }
            }
            // Case 4 has no dedicated constructor, so its callback, modifier, shape and inner
            // content must be placed in the slots through the primary constructor.
            4 -> ActionButton(firstArg as () -> Unit, secondArg as Modifier, thirdArg as Shape, fourthArg as @Composable () -> Unit)
            5 -> AppUtils.LabelMessage(secondArg as Modifier, firstArg as LabelTheme, thirdArg as String, fourthArg as List<*>)
            6 -> PreviewRow(firstArg as String, secondArg as String, thirdArg as k0.X_2, fourthArg as k0.X_2)
            7 -> PriceUtils.PriceRow(firstArg as List<*>, secondArg as (Any?) -> Unit, thirdArg as (Any?, Any?) -> Unit, fourthArg as Modifier)
            8 -> ProductRow(firstArg as Modifier, secondArg as ProductState, thirdArg as ProductCellTheme, fourthArg as List<*>)
            9 -> ProductMetafield(firstArg as Modifier, secondArg as ProductCellTheme, thirdArg as MetafieldTags, fourthArg as MetaField)
            10 -> FilterSheet(firstArg as FilterViewModel, secondArg as BottomSheetStyle, thirdArg as FilterSheetConfig, fourthArg as List<*>)
            // Cases 2 and 11 call a member on the object in the first slot rather than passing
            // that object as an argument.
            11 -> (firstArg as CarouselState).Content(secondArg as ThankYouCallback, thirdArg as HomepageNavBarTheme, fourthArg as (Any?) -> Unit)
            // Cases 12 and 13 take the same types in the first, second and fourth slots. Case 12
            // expects a list in the third slot, while case 13 expects a second BlogCategoryTags.
            12 -> tagList(firstArg as BottomSheetStyle, secondArg as BlogCategoryTags, thirdArg as List<*>, fourthArg as CallbackDispatcher)
            13 -> tagRow(firstArg as BottomSheetStyle, secondArg as BlogCategoryTags, thirdArg as BlogCategoryTags, fourthArg as CallbackDispatcher)
            else -> ColorUtils.NotificationsContent(firstArg as NotificationsTheme, secondArg as VennSharedPreferences, thirdArg as NavigationLambda, fourthArg as ActionCallback)
        }
    }
}
