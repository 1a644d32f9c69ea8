package Eb

/**
 * A merged semantics block (R8 name Eb.c_2; kind picks the block). app.webview.OptionRowContent
 * builds kind 28 for its column. What that block sets is not in the tree, so it sets nothing.
 */
class c_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = Unit
}
