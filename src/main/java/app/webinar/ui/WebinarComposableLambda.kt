/*
 * Draws one of several fixed pieces of webinar UI for a single text value, acting as a Compose
 * content lambda that receives a Composer and a changed mask. The variant is fixed at construction
 * and picks the piece: styled text for 0, 2, 3, 5 and the fallback, padded text for 1, a chevron
 * icon for 4 and a tab title for 6. Every branch first runs the same check on changed and the
 * composer, and calls S() instead of drawing when that check holds.
 */
package app.webinar.ui

import androidx.compose.ui.text.font.FontWeight
import W.P0_2
import W.W3_2
import Z.*
import app.R
import app.theme.contentPadding
import app.theme.iconHeight
import app.theme.iconWidth
import androidx.compose.runtime.Composer
import app.assessment.ui.AssessmentScreens as ImagePlaceholder
import app.events.AppEventsUtil
import app.events.SdkUtils
import app.events.dimens
import app.events.typography
import app.mainscreen.HomeComposables
import app.typography.ColorPalette
import app.typography.CustomTypography
import app.typography.TypographyTokens

/** Composable content shown for [text]; [variant] selects which piece is drawn. */
internal class WebinarComposableLambda(
    private val text: String,
    private val variant: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Compose calls this with the active composer. Here changed is only masked with 0xb and
     * compared to 2.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Any value outside 0 to 6 falls through to else, which repeats the variant 0 call
        // exactly.
        when (variant) {
            0 -> {
                // Because && short-circuits, the cast to Z.q_2 and the call to D() happen only
                // when the masked value equals 2.
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Passes z8.b_2.p(14), SemiBold weight and the display font family as separate
                    // arguments, with no style object.
                    W3_2.b(
                        text, null, 0L, z8.b_2.p(14), null, FontWeight.SemiBold, TypographyTokens.displayFontFamilies.family,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130966
                    )
                }
            }
            1 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Variant 1 uses the openSans14sp style from SdkUtils.typography and combines
                    // l0.n_2.d with contentPadding from dimens index 6.
                    val style = SdkUtils.typography(composer).openSans14sp
                    val modifier = androidx.compose.foundation.layout.a_2.j(
                        l0.n_2.d,
                        SdkUtils.dimens(composer, 6).contentPadding
                    )
                    W3_2.b(
                        text, modifier, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 196608, 0, 65500
                    )
                }
            }
            2 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Y and q(false) bracket the read of TypographyTokens.defaultTextShape. A
                    // value that is not a CustomTypography would throw ClassCastException at the
                    // cast.
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1693848148)
                    val typography = composerImpl.l(TypographyTokens.defaultTextShape) as CustomTypography
                    composerImpl.q(false)
                    // Draws the text in colorInverseSurface with openSans14sp.
                    W3_2.b(
                        text, null, ColorPalette.colorInverseSurface, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, typography.openSans14sp, composer, 384, 0, 65530
                    )
                }
            }
            3 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Uses the same typography read as variant 2.
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1693848148)
                    val typography = composerImpl.l(TypographyTokens.defaultTextShape) as CustomTypography
                    composerImpl.q(false)
                    // Differs from variant 2 only in colorOnPrimary, openSans16sp and the int
                    // argument 0 instead of 384.
                    W3_2.b(
                        text, null, ColorPalette.colorOnPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, typography.openSans16sp, composer, 0, 0, 65530
                    )
                }
            }
            // Variant 4 reads text only to pick the opacity. For example, "BOOKING" gives 1.0,
            // while "booking" or "" gives 0.18, because the match is exact. The icon size comes
            // from dimens index 0.
            4 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Fully opaque only for bookings, dimmed otherwise.
                    val modifier = AppEventsUtil.alpha(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.c_2.q(
                                l0.n_2.d,
                                SdkUtils.dimens(composer, 0).iconWidth
                            ),
                            SdkUtils.dimens(composer, 0).iconHeight
                        ),
                        if (text == "BOOKING") 1.0f else 0.18f
                    )
                    val tint = ColorPalette.iconTint
                    // Draws the right chevron with an empty content description.
                    P0_2.a(
                        ImagePlaceholder.loadPainter(R.drawable.ic_chevron_right, 0, composer),
                        "", modifier, tint, composer, 56, 0
                    )
                }
            }
            // Variant 5 is variant 3 with b6Regular12sp in place of openSans16sp.
            5 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    val composerImpl = composer as Z.q_2
                    composerImpl.Y(-1693848148)
                    val typography = composerImpl.l(TypographyTokens.defaultTextShape) as CustomTypography
                    composerImpl.q(false)
                    W3_2.b(
                        text, null, ColorPalette.colorOnPrimary, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, typography.b6Regular12sp, composer, 0, 0, 65530
                    )
                }
            }
            6 -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Variant 6 hands all drawing to HomeComposables.TabTitle, passing 0 as its
                    // changed value.
                    HomeComposables.TabTitle(text, composer, 0)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && (composer as Z.q_2).D()) {
                    composer.S()
                } else {
                    // Same call as variant 0, so unknown variants look like variant 0.
                    W3_2.b(
                        text, null, 0L, z8.b_2.p(14), null, FontWeight.SemiBold, TypographyTokens.displayFontFamilies.family,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130966
                    )
                }
            }
        }
    }
}
