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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.dorravex.android.R
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.config.ModuleConfig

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

    /**
     * The product page's reviews module [config] (a [VReviewCards]) over [response]: its title (the
     * reviews string without one) and the reviews as a row of [ReviewCard]s; nothing without reviews.
     */
    @JvmStatic
    fun ReviewsSection(config: ModuleConfig, response: JudgeMeResponse, composer: Composer, changed: Int): Unit =
        invokeComposable(composer) {
            val cards = config as VReviewCards
            if (response.reviews.isEmpty()) return@invokeComposable
            Column(Modifier.padding(vertical = 8.dp)) {
                ThemedLabel(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    text = cards.title ?: stringResource(R.string.reviews),
                    theme = LabelTheme(textStyle = TextStyle(cards.titleFontType ?: "bold", cards.titleFontSize ?: 16, cards.titleFontColor?.color)),
                )
                LazyRow { items(response.reviews) { ReviewCard(cards, it, currentComposer, 0) } }
            }
        }
}
