package addressbook

/** The customer's address book as an address row is handed it; the row reads nothing of it. */
class AddressBook
