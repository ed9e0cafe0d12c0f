package addressform

/** The fields of the address form, in the order the form shows them. */
enum class AddressFieldType {
    Name,
    PhoneNumber,
    Line1,
    Line2,
    City,
    Postcode,
    Province,
    Country,
}
