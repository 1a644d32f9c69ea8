package app.request

import app.counselling.ui.AbstractDecoder

/** Event base of the profile page's view model (see AbstractDecoder). */
abstract class ViewModelResolver @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind) {
    /** Holds the members the code calls as ViewModelResolver.name (the webinar tab's host). */
    companion object
}
