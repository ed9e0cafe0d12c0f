/*
 * Holds fourteen composable lambdas, one for each SpacerItemLambda id, each made once with the
 * object under its own fixed key and marked untracked. Layout 0 of AccountDetailsColumnContent
 * places them between its entries, so every build of that list reuses these same instances rather
 * than making new lambdas.
 */
package accountdetails2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The spacers between the entries of the account details list (layout 0 of
 * [AccountDetailsColumnContent]), in list order: each a [SpacerItemLambda] instance, ids 0 to 13.
 */
object AccountDetailsListItems {
    /**
     * The first argument is the lambda's key; every field here has a different one, and the
     * block's id suffix matches the field's place in the list.
     */
    @JvmField val beforeFirstSlot: ComposableLambda = composableLambdaInstance(-1499591369, false, SpacerItemLambda.`spacerItem$0`)

    @JvmField val beforeFirstSectionTitle: ComposableLambda = composableLambdaInstance(648258640, false, SpacerItemLambda.`spacerItem$1`)

    @JvmField val beforeSecondSlot: ComposableLambda = composableLambdaInstance(154112043, false, SpacerItemLambda.`spacerItem$2`)

    @JvmField val beforeStateContent: ComposableLambda = composableLambdaInstance(31936245, false, SpacerItemLambda.`spacerItem$3`)

    @JvmField val beforeSecondSectionTitle: ComposableLambda = composableLambdaInstance(-1986441000, false, SpacerItemLambda.`spacerItem$4`)

    @JvmField val beforeThirdSlot: ComposableLambda = composableLambdaInstance(-284989606, false, SpacerItemLambda.`spacerItem$5`)

    /**
     * Ids 6 to 11 alternate a label spacer and a field spacer, for the first name, the last name
     * and then the phone.
     */
    @JvmField val beforeFirstNameLabel: ComposableLambda = composableLambdaInstance(-1847456881, false, SpacerItemLambda.`spacerItem$6`)

    @JvmField val beforeFirstNameField: ComposableLambda = composableLambdaInstance(-324187610, false, SpacerItemLambda.`spacerItem$7`)

    @JvmField val beforeLastNameLabel: ComposableLambda = composableLambdaInstance(1922895273, false, SpacerItemLambda.`spacerItem$8`)

    @JvmField val beforeLastNameField: ComposableLambda = composableLambdaInstance(-443753964, false, SpacerItemLambda.`spacerItem$9`)

    @JvmField val beforePhoneLabel: ComposableLambda = composableLambdaInstance(2045500108, false, SpacerItemLambda.`spacerItem$10`)

    @JvmField val beforePhoneField: ComposableLambda = composableLambdaInstance(1539610315, false, SpacerItemLambda.`spacerItem$11`)

    @JvmField val beforeFooter: ComposableLambda = composableLambdaInstance(-903621226, false, SpacerItemLambda.`spacerItem$12`)

    /**
     * Id 13, the highest, is the last spacer and comes after the footer's.
     */
    @JvmField val bottom: ComposableLambda = composableLambdaInstance(-1371269749, false, SpacerItemLambda.`spacerItem$13`)
}
