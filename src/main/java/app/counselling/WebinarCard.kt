package app.counselling

/** A counselling card's tap on the categories screen: the offer's title and slug, for analytics. */
data class WebinarCard(val title: String, val slug: String)
