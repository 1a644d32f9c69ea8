package repository

/** app.content.remote.ResumeBuilderRepository under the name repository.ResumeBuilderRepository. */
typealias ResumeBuilderRepository = app.content.remote.ResumeBuilderRepository
