package app.login

import java.math.BigDecimal
import java.math.RoundingMode

/** Number formatting of the login and registration steps. */
object ProductFormatter {
    /**
     * A map coordinate rounded half-up to 6 decimal places (about 0.1 m), the precision the business
     * details form shows it at.
     */
    fun roundCoordinate(value: Double): Double =
        BigDecimal.valueOf(value).setScale(6, RoundingMode.HALF_UP).toDouble()
}
