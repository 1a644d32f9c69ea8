package app.jobapply

/** The repositories' base (base.BaseRepository), under which the questions step's collectors take its events. */
typealias BaseRepository = base.BaseRepository
