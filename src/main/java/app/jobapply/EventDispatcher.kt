/*
 * Maps a text change to one form event by kind: 0 from-year, 1 to-year, 2 designation, and any
 * other value company.
 */
package app.jobapply

class EventDispatcher(private val viewModel: ExperienceFormViewModel, private val kind: Int) : (String) -> Unit {
	override fun invoke(value: String) {
		when (kind) {
			0 -> viewModel.onEvent(FromYearChanged(value))
			1 -> viewModel.onEvent(ToYearChanged(value))
			2 -> viewModel.onEvent(DesignationChanged(value))
			else -> viewModel.onEvent(CompanyChangedEvent(value))
		}
	}
}
