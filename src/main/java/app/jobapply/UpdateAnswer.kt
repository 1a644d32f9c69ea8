/*
 * Pairs an answer string with its index, as a BaseRepository subtype.
 */
package app.jobapply

import common.BaseRepository

data class UpdateAnswer(
    val index: Int,
    val answer: String
): BaseRepository()
