package app.document

/**
 * What a PDF page slot shows: a placeholder of the page's size until the page is rendered
 * ([PlaceholderState]), then the rendered bitmap ([LoadedState]). Written because missing: the
 * page slot and pager name it [PageState], the loaded state's declaration names it [ViewState].
 */
interface PageState

/** The loaded state's name for [PageState]. */
typealias ViewState = PageState

/** A page not rendered (yet or any more): it keeps the page's size. */
data class PlaceholderState(val width: Int, val height: Int) : PageState
