package counselling

import app.counselling.ui.AbstractDecoder

/** Event base of the course wishlist events (see app.counselling.ui.AbstractDecoder). */
abstract class UiEvent @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind)
