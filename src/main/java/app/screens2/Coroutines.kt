package app.screens2

import app.counselling.ui.AbstractDecoder

/** Event base of the rate-app, payments and job-application screens (see AbstractDecoder). */
abstract class Coroutines @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind)
