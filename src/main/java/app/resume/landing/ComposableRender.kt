package app.resume.landing

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs composable content on the composer a slide's invoke is handed (a composable lambda is
 * compiled to a (Composer, Int) function): the slides' Function4 bodies call composables.
 */
@Suppress("UNCHECKED_CAST")
internal fun render(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
