package app.helpers

/**
 * The country list's row state (LazyColumnContent's listState, handed to each SelectionItemCard).
 * Its callers read no member of it; it is written from them alone.
 */
class SelectionHolder
