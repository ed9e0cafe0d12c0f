// Adapter: the chat SDK's repackaged libphonenumber is the library itself
// (com.googlecode.libphonenumber:libphonenumber).
package com.dordavel.com.google.i18n.phonenumbers

typealias PhoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil
