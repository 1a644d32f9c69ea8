package events

import app.counselling.ui.AbstractDecoder

/** Event base of the wishlist (profile) screen's course events (see AbstractDecoder). */
abstract class CourseEvent @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind)
