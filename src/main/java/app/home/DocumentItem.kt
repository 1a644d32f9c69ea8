package app.home

// The job application's document rows are built under this name (kind 2); the class is LazyListItemContent.
typealias DocumentItem = LazyListItemContent
