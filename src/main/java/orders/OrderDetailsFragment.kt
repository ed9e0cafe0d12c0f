package orders

import androidx.fragment.app.Fragment

/** The order details screen, whose bar's back button leaves it ([actions.NavigationActionLambda], role 7). */
class OrderDetailsFragment : Fragment()
