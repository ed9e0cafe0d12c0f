package addressform

/** The add/edit address form: its fields, whether a save runs, and the address being edited. */
data class AddressFormState(
    val isLoading: Boolean,
    val fields: List<AddressField>,
    val isDefault: Boolean,
    val addressId: String?,
    val errorMessage: String?,
) {
    /** Saving is offered once no save runs and every field passed its check. */
    val canSave: Boolean
        get() = !isLoading && fields.all { it.cardValidBool }
}
