package accountaddresses

/**
 * Callbacks of the address list screen: 0 goes back, 1 opens the address form,
 * any other kind returns the fragment itself.
 */
class RouterCallback(
    private val fragment: AccountAddressFragment,
    private val kind: Int,
) : () -> Any {

    /**
     * Both navigation kinds return Unit. Only the fallback returns the fragment, which is why the
     * result type is Any.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                fragment.router.goBack()
                return Unit
            }
            1 -> {
                fragment.router.openAddressForm(null, false)
                return Unit
            }
            else -> return fragment
        }
    }
}
