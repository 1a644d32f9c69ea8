package common

/** The repositories' base (base.BaseRepository) under the name the questions step's UpdateAnswer extends. */
typealias BaseRepository = base.BaseRepository
