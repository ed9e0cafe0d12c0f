package app.ui.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import com.dorravex.model.vlayout.VReviewCards
import labels.ThemedLabel
import labels.invokeComposable

/**
 * The product page's review card for post-compiler code that calls it by its compiled facade with
 * an explicit composer: the review's title (an empty one is skipped), its rating out of 5 and its
 * body in two lines, in the reviews module's fonts. (The card's full drawing, `ReviewCard` of
 * VennComposables.kt, waits with that file.)
 */
object ReviewCardCalls {
    @JvmStatic
    fun ReviewCard(config: VReviewCards, review: JudgeMeReview, composer: Composer, changed: Int): Unit =
        invokeComposable(composer) {
            Column(Modifier.width(300.dp).padding(16.dp)) {
                if (review.title.isNotEmpty()) {
                    ThemedLabel(
                        text = review.title,
                        theme = LabelTheme(
                            textStyle = TextStyle(
                                config.reviewTitleFontType ?: "regular", config.reviewTitleFontSize ?: 14,
                                config.reviewTitleFontColor?.color, config.reviewTitleCapitalised ?: false,
                            )
                        ),
                    )
                }
                ThemedLabel(text = "${review.rating}/5", theme = null)
                ThemedLabel(
                    text = review.body,
                    theme = LabelTheme(
                        textStyle = TextStyle(
                            config.reviewBodyFontType ?: "regular", config.reviewBodyFontSize ?: 14,
                            config.reviewBodyFontColor?.color, config.reviewBodyCapitalised ?: false,
                        )
                    ),
                    maxLines = 2,
                )
            }
        }
}
