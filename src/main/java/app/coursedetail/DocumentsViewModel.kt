package app.coursedetail

/** The upload-resume view model (app.jobs.CareerProDocumentViewModel) under the name its helpers import. */
typealias DocumentsViewModel = app.jobs.CareerProDocumentViewModel
