// Adapter: kotlin.text's string functions under the name app.utils.StringUtils (the same as
// strings.StringUtils).
package app.utils

typealias StringUtils = strings.StringUtils
