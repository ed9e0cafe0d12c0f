package profile

/** The signed-in customer's profile as the account header shows it: the [name] that its "%@" stands for. */
data class ProfileState(val name: String)
