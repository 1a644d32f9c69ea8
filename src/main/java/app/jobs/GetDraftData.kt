/*
 * Wraps a callback of three nullable arguments in a data class that extends AppUtils.
 */
package app.jobs

data class GetDraftData(val callback: (Any?, Any?, Any?) -> Unit) : AppUtils()
