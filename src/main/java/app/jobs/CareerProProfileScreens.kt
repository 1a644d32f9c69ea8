package app.jobs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * The job-details page's header item (JobLocationContent's other variant draws it above the pager
 * header): logo, title, company, location, experience, salary and skills of the loaded job, in the
 * compiled form (the composer and changed flags after the view model).
 */
object CareerProProfileScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun JobDetailSection(viewModel: JobDetailViewModel, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { JobHeader(viewModel) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
