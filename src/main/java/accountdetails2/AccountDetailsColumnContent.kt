/*
 * Builds the entries of a lazy list for the account details screen, as a function over
 * ItemListScope that a list builder can call. Each instance picks one of two layouts by a private
 * index set only by which public constructor was used: a long column that alternates
 * AccountDetailsListItems entries with composable content for headers, name fields, phone number
 * and footer, or a short form of two AccountDetailsFormItems entries, each followed by content.
 * Entries are added in call order, so the order of addItem calls is the order in the list. Every
 * lambda shares the theme, strings, state, view model and view captured here.
 */
package accountdetails2

import app.di.generated.AccountDetailsActions
import app.ui.callbacks.Runner
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import s0.a_2 as ComposableContent
import content.ComposeContentLambda
import accountstate.AccountDetailsState
import lazylist.ItemListScope
import app.ui.screens.ScreenContentLambda
import accountdetails.AccountDetailsSlotContent

/**
 * The constructor is private, so index can only be 0 or 1 through the public constructors; invoke
 * treats any value other than 0 like 1.
 */
class AccountDetailsColumnContent private constructor(
    private val index: Int,
    private val strings: AccountDetailsActions,
    private val theme: AccountDetailsTheme?,
    private val state: AccountDetailsState,
    private val viewModel: AccountDetailsViewModel,
    private val view: PhoneNumberView?,
) : (ItemListScope) -> Unit {

    /**
     * Passing theme before strings selects the long layout (index 0). Kotlin picks the overload
     * from the argument types, so swapping the first two arguments changes which layout is built.
     */
    constructor(
        theme: AccountDetailsTheme?,
        strings: AccountDetailsActions,
        state: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        view: PhoneNumberView?,
    ) : this(0, strings, theme, state, viewModel, view)

    /**
     * Passing strings before theme selects the short form (index 1). For example,
     * AccountDetailsColumnContent(strings, theme, state, viewModel, view) adds 4 entries instead
     * of 27.
     */
    constructor(
        strings: AccountDetailsActions,
        theme: AccountDetailsTheme?,
        state: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        view: PhoneNumberView?,
    ) : this(1, strings, theme, state, viewModel, view)

    override fun invoke(scope: ItemListScope) {
        when (index) {
            0 -> {
                // Each composable entry below follows its own AccountDetailsListItems entry. Keep
                // these pairs together when reordering, since position here is position in the
                // list.
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeFirstSlot)
                ItemListScope.addItem(scope, ComposableContent(-834085525, AccountDetailsSlotContent(theme, 2), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeFirstSectionTitle)
                // SectionHeaderItem index 1 resolves to the email label styled as a section title.
                // Its indices map to strings inside SectionHeaderItem, not to positions here.
                ItemListScope.addItem(scope, ComposableContent(-1061306515, SectionHeaderItem(strings, theme, 1), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeSecondSlot)
                ItemListScope.addItem(scope, ComposableContent(-1288527505, AccountDetailsSlotContent(theme, 3), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeStateContent)
                ItemListScope.addItem(scope, ComposableContent(-1515748495, ScreenContentLambda(8, state, theme), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeSecondSectionTitle)
                ItemListScope.addItem(scope, ComposableContent(-1742969485, SectionHeaderItem(strings, theme, 2), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeThirdSlot)
                ItemListScope.addItem(scope, ComposableContent(900769198, AccountDetailsSlotContent(theme, 4), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeFirstNameLabel)
                // Header index 3 is the first name label, but NameFieldItem index 1 is the first
                // name field. Label and field indices do not match, so check both files before
                // changing either.
                ItemListScope.addItem(scope, ComposableContent(673548208, SectionHeaderItem(strings, theme, 3), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeFirstNameField)
                ItemListScope.addItem(scope, ComposableContent(446327218, NameFieldItem(state, theme, viewModel, 1), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeLastNameLabel)
                ItemListScope.addItem(scope, ComposableContent(219106228, SectionHeaderItem(strings, theme, 4), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeLastNameField)
                // NameFieldItem index 0 edits the last name.
                ItemListScope.addItem(scope, ComposableContent(-8114762, NameFieldItem(state, theme, viewModel, 0), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforePhoneLabel)
                // Header index 0 labels the phone number, which comes after both name fields even
                // though its index is the lowest.
                ItemListScope.addItem(scope, ComposableContent(1673811149, SectionHeaderItem(strings, theme, 0), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforePhoneField)
                ItemListScope.addItem(scope, ComposableContent(1446590159, ScreenContentLambda(7, theme, view), true))
                ItemListScope.addItem(scope, AccountDetailsListItems.beforeFooter)
                ItemListScope.addItem(
                    scope,
                    ComposableContent(1219369169, ComposeContentLambda(theme, state, viewModel, view, 13), true),
                )
                ItemListScope.addItem(scope, AccountDetailsListItems.bottom)
            }
            else -> {
                // Any index other than 0 builds this short form. Here the view, which may be null,
                // reaches only the Runner entry.
                ItemListScope.addItem(scope, AccountDetailsFormItems.beforeFirstContent)
                ItemListScope.addItem(
                    scope,
                    ComposableContent(-1830744757, ComposeContentLambda(strings, theme, state, viewModel, 14), true),
                )
                ItemListScope.addItem(scope, AccountDetailsFormItems.beforeSecondContent)
                ItemListScope.addItem(
                    scope,
                    ComposableContent(
                        -1674502579,
                        Runner(strings, theme, state, viewModel, view, 5),
                        true,
                    ),
                )
            }
        }
    }
}
