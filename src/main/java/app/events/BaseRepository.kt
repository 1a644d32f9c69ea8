package app.events

/**
 * The repositories' base (base.BaseRepository) under the name the questions step's view model
 * takes its events by: the step's events (SetJobFlow2, AnswerChanged, SubmitClicked2,
 * DraftClicked) extend it through app.repository.BaseRepository.
 */
typealias BaseRepository = base.BaseRepository
