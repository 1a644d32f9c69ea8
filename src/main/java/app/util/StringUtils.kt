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

    /** Whether the text holds the character (kotlin.text's contains). */
    @JvmStatic
    fun contains(text: CharSequence, char: Char, ignoreCase: Boolean = false): Boolean = text.contains(char, ignoreCase)

    /** Whether the text holds the other text (kotlin.text's contains). */
    @JvmStatic
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean = false): Boolean = text.contains(other, ignoreCase)

    /**
     * An education level's label (the job flow's numeric levels 1-6, named as the profile's level
     * codes in app.jobapply.EducationViewModel): null for any other level.
     */
    @JvmStatic
    fun toDisplayText(level: Int?): String? = when (level) {
        1 -> "X"
        2 -> "XII"
        3 -> "UG"
        4 -> "PG"
        5 -> "DR"
        6 -> "DP"
        else -> null
    }
}
