package com.dorravex.model.theme.loyalty

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Labels of one loyalty transaction row. The points label is picked by the sign of the change:
 * add, subtract or neutral. Absent keys decode to null.
 */
@Serializable
data class TransactionsCellTheme(
    @SerialName("dateLabel")
    val dateLabel: LabelTheme? = null,
    @SerialName("idLabel")
    val idLabel: LabelTheme? = null,
    @SerialName("addPointsLabel")
    val addPointsLabel: LabelTheme? = null,
    @SerialName("subtractPointsLabel")
    val subtractPointsLabel: LabelTheme? = null,
    @SerialName("neutralPointsLabel")
    val neutralPointsLabel: LabelTheme? = null,
    @SerialName("totalLabel")
    val totalLabel: LabelTheme? = null,
)
