// Adapter: v3.w_2 is androidx.navigation.NavDeepLink (uriPattern, action, mimeType).
package v3

typealias w_2 = androidx.navigation.NavDeepLink
