package actions

import fields.ClearableField

/**
 * A text field's clear button tap: empties [field]. [role] 2 is the tap on the theme's icon, 3 on the
 * built-in one.
 */
class FieldActionLambda(private val field: ClearableField, private val role: Int) : Function0<Unit> {
    override fun invoke() = field.clear()
}
