package app.util

/**
 * The rate-app form's text measure (FormViewModel.isValid compares it with 0): the length of the
 * text without its surrounding blanks, so a blank feedback does not count as written.
 */
object HashCombiner {
    fun combine(text: String): Int = text.trim().length
}
