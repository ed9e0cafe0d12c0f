package paddings

import com.dorravex.model.theme.base.Padding
import layout.PostParamsCont

/** The config's paddings as Compose padding values. */
object PaddingConversions {
    /** The theme padding (dp; left is start, right is end); none on every side for a null padding. */
    @JvmStatic
    fun toPaddingValues(padding: Padding?): PostParamsCont =
        if (padding == null) {
            PostParamsCont(0f, 0f, 0f, 0f)
        } else {
            PostParamsCont(padding.left.toFloat(), padding.top.toFloat(), padding.right.toFloat(), padding.bottom.toFloat())
        }
}
