package app.home

// The home feed's in-progress courses section is built under this name; the class is JobTitleContent.
typealias HomeSectionItem = JobTitleContent
