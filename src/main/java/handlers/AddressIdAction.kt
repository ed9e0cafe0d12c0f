package handlers

/** What an address row does with the id of its address (delete it, make it the default one …). */
fun interface AddressIdAction {
    operator fun invoke(addressId: String)
}
