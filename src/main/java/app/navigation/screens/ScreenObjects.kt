package app.navigation.screens

/**
 * R8's holder of the screen objects, under the field names the code reads: f is the registration
 * success screen (the destination that takes normalText and highlightedText).
 */
object ScreenObjects {
    @JvmField val f: Screen = RegSuccessScreen
}
