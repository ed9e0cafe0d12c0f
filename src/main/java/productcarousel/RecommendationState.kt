package productcarousel

/**
 * What a product carousel with recommendations shows: loading, then the products.
 */
sealed class RecommendationState {
    /** The products are being loaded. */
    object Loading : RecommendationState()
}
