package app.consumers

/**
 * The business details screen's Rx consumer ([app.businessdetails.CallbackWrapper]) under the name
 * its submit handler also uses, next to that one in the same file.
 */
typealias ConsumerWrapper = app.businessdetails.CallbackWrapper
