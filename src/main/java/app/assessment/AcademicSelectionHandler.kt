/*
 * Maps one selected value to one view-model event, with the constructor's index choosing the
 * event. Index 0 casts the value to a String and sends it as is. Every other index treats the
 * value as a position in one of the view model's item lists and sends that item's value.
 */
package app.assessment

class AcademicSelectionHandler(
    private val viewModel: CounsellingViewModel,
    private val index: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Any index other than 0 to 3, negative ones included, falls to the experience branch. A
        // value of the wrong type throws on its cast.
        when (index) {
            0 -> {
                val label = value as String
                viewModel.onEvent(DobChanged(label))
            }
            1 -> {
                val idx = value as Int
                // For example, index 1 with value 2 sends skillItems[2].value, and a position
                // outside the list throws.
                val skillValue = viewModel.skillItems[idx].value
                viewModel.onEvent(TenthPercentageChanged(skillValue))
            }
            2 -> {
                val idx = value as Int
                val educationValue = viewModel.educationItems[idx].value
                viewModel.onEvent(TwelfthPercentageChanged(educationValue))
            }
            3 -> {
                val idx = value as Int
                val certValue = viewModel.certificateItems[idx].value
                viewModel.onEvent(QualificationChanged(certValue))
            }
            else -> {
                val idx = value as Int
                val expValue = viewModel.experienceItems[idx].value
                viewModel.onEvent(WorkExperienceChanged(expValue))
            }
        }
    }
}
