package productinfo

import com.dorravex.model.config.Alignment

/**
 * The `when` table over [Alignment] that the price labels' row reads by ordinal: 1 centres the row,
 * 2 aligns it to the end (right or end), 0 leaves it at the start.
 */
object AlignmentWhenMappings {
    @JvmField
    val `$SwitchMap$com$dorravex$model$config$Alignment`: IntArray = IntArray(Alignment.values().size).also {
        it[Alignment.Center.ordinal] = 1
        it[Alignment.Right.ordinal] = 2
        it[Alignment.End.ordinal] = 2
    }
}
