package core

import java.text.NumberFormat

/** Writes loyalty points for the screen, grouped by the device's locale ("1,250"). */
class PointsFormatter {
    fun format(points: Int): String = NumberFormat.getIntegerInstance().format(points)
}
