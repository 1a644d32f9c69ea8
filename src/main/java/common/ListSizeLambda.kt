package common

/**
 * A list's size as a lambda (written from its one call, the jobs search tabs' pager page count in
 * app.events.SearchTabsScreen, kind 13): the pager has as many pages as the list has entries.
 */
class ListSizeLambda(private val list: List<*>, private val kind: Int) : () -> Int {
    override fun invoke(): Int = list.size
}
