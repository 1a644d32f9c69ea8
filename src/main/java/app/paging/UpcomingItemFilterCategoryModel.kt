package app.paging

/** A filter of the past-webinar list: the id of a webinar the user registered for (pastItemsQuery sends them as webinarIds). */
typealias UpcomingItemFilterCategoryModel = String
