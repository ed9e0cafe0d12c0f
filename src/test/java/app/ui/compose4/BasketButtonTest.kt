/*
 * Checks that the basket button view hides its second child until StateSetter applies a view state
 * with a basket count, then shows that child and reports the count.
 */
package app.ui.compose4

import android.view.View
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasketButtonTest {
    @Test
    fun basketButtonShowsTheViewStatesCount() {
        val view = BasketButtonFactory(RuntimeEnvironment.getApplication())
        assertEquals(View.GONE, view.getChildAt(1).visibility)
        // The last ViewState argument, 3, is the count the view should take.
        val state = mutableStateOf<Any?>(ViewState(false, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), 3))
        StateSetter(state, 0).invoke(view)
        assertEquals(3, view.basketCount)
        assertEquals(View.VISIBLE, view.getChildAt(1).visibility)
    }
}
