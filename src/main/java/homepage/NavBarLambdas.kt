package homepage

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import app.product.ui2.ProductLambdaFactory
import navigation.NavAction

/**
 * The home page navigation bar's constraints (its left row at the start, the logo in the middle and
 * its right row at the end, each centred vertically) and the factory of the basket button that its
 * right row embeds.
 */
object NavBarLambdas {
    @JvmField
    val leftConstraints: (ConstrainScope) -> Unit = {
        it.start.linkTo(it.parent.start)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }

    @JvmField
    val logoConstraints: (ConstrainScope) -> Unit = {
        it.centerTo(it.parent)
    }

    @JvmField
    val rightConstraints: (ConstrainScope) -> Unit = {
        it.end.linkTo(it.parent.end)
        it.top.linkTo(it.parent.top)
        it.bottom.linkTo(it.parent.bottom)
    }

    /** The basket toolbar button, built from the bar's context. */
    @JvmField
    val viewFactory: Any = ProductLambdaFactory.BASKET_BUTTON_FACTORY
}

/** One of the navigation bar's icon buttons, named [description] for accessibility; a tap runs [onClick]. */
@Composable
fun NavBarButton(icon: ImageVector, description: String, onClick: NavAction, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(icon, contentDescription = description, modifier = Modifier.size(24.dp))
    }
}
