// The app's own class, kept in stubs/ while left-out.txt lists its folder (app/screens2/) whole;
// it moves to src/main/java/app/screens2 once a file of that folder is in the build.
package app.screens2

import app.counselling.ui.AbstractDecoder

/** Event base of the rate-app, payments and job-application screens (see AbstractDecoder). */
abstract class Coroutines @JvmOverloads constructor(kind: Int = 0) : AbstractDecoder(kind)
