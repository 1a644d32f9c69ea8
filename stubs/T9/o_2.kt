// Adapter for libphonenumber's Phonenumber.PhoneNumber under its short name.
package T9

typealias o_2 = com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
