/*
 * Event holding one changed answer string, as a BaseRepository subclass.
 */
package app.jobapply

import app.repository.BaseRepository

data class AnswerChanged(
    val answer: String
) : BaseRepository()
