/*
 * Assessment screen event carrying nullable comma-separated ids. Its toString labels it
 * OnLoadScreen.
 */
package app.jobs

import app.assessment.ui.AssessmentScreens

data class OnLoadScreen3(val commaSeparatedIds: String?) : AssessmentScreens() {
    override fun toString(): String = "OnLoadScreen(commaSeparatedIds=$commaSeparatedIds)"
}
