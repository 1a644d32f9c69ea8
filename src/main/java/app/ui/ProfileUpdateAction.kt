package app.ui

import app.typography.ShapeTokens
import app.typography.TypographyTokens

/**
 * Default factories of the theme's composition locals, picked by kind: 19 and 20 give the
 * spacing set (ShapeTokens' two dimension locals), 21 the default text styles.
 */
class ProfileUpdateAction(val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        19, 20 -> ShapeTokens.cornerExtraSmallSteps
        21 -> TypographyTokens.defaultTextStyles
        else -> throw IllegalArgumentException("kind $kind")
    }
}
