package app.home

/**
 * R8's merged provider, by kind. Kind 3: the intro slides' page count (ScreenHelpers.MainScreen's
 * rememberPagerState): three slides, pages 0..2 (its controls hide on page 2; PagerAdvanceLambda opens
 * login_screen from page 2).
 */
class IntroPageCount(private val kind: Int) : () -> Int {
    override fun invoke(): Int = 3
}
