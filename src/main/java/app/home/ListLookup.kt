package app.home

/** The lazy lists' content-type lookup, which DispatchLambda names ListLookup(items, variant). */
typealias ListLookup = LazyItemLookupLambda
