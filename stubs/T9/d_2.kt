// Adapter for libphonenumber's NumberParseException under its short name.
package T9

typealias d_2 = com.google.i18n.phonenumbers.NumberParseException
