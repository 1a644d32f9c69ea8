package app.assessment

// The lead form's view model under the name its field and result callbacks give it.
typealias PlatformFormViewModel = CounsellingViewModel

/** The callbacks' top-level form of CounsellingViewModel.updateSubmitEnabled. */
fun updateSubmitEnabled(viewModel: CounsellingViewModel) = viewModel.updateSubmitEnabled()
