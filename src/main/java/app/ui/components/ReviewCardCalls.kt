package app.ui.components

import androidx.compose.runtime.Composer
import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.api.product.JudgeMeReview
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VReviewCards
import labels.invokeComposable

/**
 * The product page's [ReviewCard] and [ReviewsSection] (VennComposables.kt) for post-compiler code that calls them
 * by their compiled facade with an explicit composer.
 */
object ReviewCardCalls {
    @JvmStatic
    fun ReviewCard(config: VReviewCards, review: JudgeMeReview, composer: Composer, changed: Int): Unit =
        invokeComposable(composer) { app.ui.components.ReviewCard(config, review) }

    @JvmStatic
    fun ReviewsSection(config: ModuleConfig, response: JudgeMeResponse, composer: Composer, changed: Int): Unit =
        invokeComposable(composer) { app.ui.components.ReviewsSection(config, response) }
}
