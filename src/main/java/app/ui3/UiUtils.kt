package app.ui3

import app.counselling.ui.AbstractDecoder

/** Event base of the share sheet and the job filters (see AbstractDecoder). */
abstract class UiUtils @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind)
