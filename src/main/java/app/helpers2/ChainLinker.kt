package app.helpers2

/** The dynamic-home use case DefaultValueFetchCollector is given: app.home.ChainLinker (over the home and jobs repositories). */
typealias ChainLinker = app.home.ChainLinker
