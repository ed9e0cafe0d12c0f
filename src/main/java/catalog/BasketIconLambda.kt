package catalog

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.sp
import com.dorravex.android.startup.MainActivity
import labels.invokeComposable

/**
 * A top bar's basket action (an actions slot: row scope, composer, flags; [role] 0 is the only
 * one): the basket icon with the item count that [basketCount] holds as a badge when it is above
 * zero; a tap opens the basket through the hosting activity's router.
 */
class BasketIconLambda(private val basketCount: State<*>, private val role: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            val context = LocalContext.current
            val count = (basketCount.value as Number?)?.toInt() ?: 0
            BasketCountButton(count) { activityOf(context)?.router?.openBasket(true) }
        }
    }

    private tailrec fun activityOf(context: Context): MainActivity? = when (context) {
        is MainActivity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}

/** The basket icon with [count] as a badge when it is above zero; a tap runs [onClick]. */
@Composable
fun BasketCountButton(count: Int, onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Box {
            Icon(Icons.Filled.ShoppingCart, contentDescription = "Basket")
            if (count > 0) {
                Text(count.toString(), Modifier.align(Alignment.TopEnd), fontSize = 10.sp)
            }
        }
    }
}
