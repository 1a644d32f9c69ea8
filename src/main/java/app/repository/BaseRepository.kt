package app.repository

/** The repositories' base class under the name app.repository.BaseRepository. */
typealias BaseRepository = base.BaseRepository
