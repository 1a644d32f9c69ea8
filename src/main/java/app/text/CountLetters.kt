package app.text

/** The length of the text without surrounding blanks (the form's "name given" check). */
fun countLetters(text: String): Int = E3.a_2.c(text)
