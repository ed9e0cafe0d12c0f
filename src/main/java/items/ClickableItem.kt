package items

import android.view.View

/** An entry of a list of tappable views: its [clickListener] gets the tapped view; without one a tap does nothing. */
class ClickableItem(val clickListener: View.OnClickListener?)
