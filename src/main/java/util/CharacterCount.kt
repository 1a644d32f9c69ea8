package util

/** The number of characters in [text], as the onboarding form's required-field checks count them. */
fun characterCount(text: String): Int = text.length
