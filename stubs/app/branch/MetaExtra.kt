// Stand-in for Branch's LinkProperties (only what the start reads).
package app.branch

class MetaExtra(val channel: String = "", val controlParams: Map<String, String> = emptyMap())
