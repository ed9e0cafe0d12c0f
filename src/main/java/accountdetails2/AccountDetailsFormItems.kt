package accountdetails2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * The spacers of the two-part account details form (layout 1 of [AccountDetailsColumnContent]):
 * [SpacerItemLambda] ids 14 and 15.
 */
object AccountDetailsFormItems {
    @JvmField val beforeFirstContent: ComposableLambda = composableLambdaInstance(596628807, false, SpacerItemLambda.`spacerItem$14`)

    @JvmField val beforeSecondContent: ComposableLambda = composableLambdaInstance(-548048381, false, SpacerItemLambda.`spacerItem$15`)
}
