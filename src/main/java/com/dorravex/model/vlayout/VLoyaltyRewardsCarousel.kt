package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The loyalty module that shows the customer's rewards side by side; each reward is drawn by the
 * module's reward cell, which reads these attributes.
 */
@Serializable
@SerialName("VLoyaltyRewardsCarousel")
class VLoyaltyRewardsCarousel : VLayoutItemAttributes()
