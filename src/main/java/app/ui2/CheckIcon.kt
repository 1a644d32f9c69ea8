package app.ui2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import app.resume.landing.render

/**
 * The check mark SizeModeComposables wraps as its shared composable lambda (no other file held it):
 * material's check icon, untinted.
 */
class CheckIcon private constructor() : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = render(composer) { Icon(Icons.Filled.Check, null) }

    companion object {
        @JvmField val instance = CheckIcon()
    }
}
