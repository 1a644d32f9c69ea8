package app.util

/** String helpers the jobs pickers call. */
object StringUtils {
    /** "3, 7,,12" -> ["3", "7", "12"]: split on commas, trim, drop empty parts. */
    @JvmStatic
    fun splitCommaTrimmedFiltered(text: String): List<String> =
        text.split(",").map { it.trim() }.filter { it.isNotEmpty() }

    /** Whether the text is null, empty or only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
