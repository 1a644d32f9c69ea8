package data

/**
 * The graph's resume-builder repository (ServiceProvider kind 40):
 * app.content.remote.ResumeBuilderRepository under the name data.ResumeBuilderRepository.
 */
typealias ResumeBuilderRepository = app.content.remote.ResumeBuilderRepository
