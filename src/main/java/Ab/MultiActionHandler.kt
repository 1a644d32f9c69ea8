package Ab

/** A question row's click: reports the row's index (the sheet page to open). */
fun interface MultiActionHandler {
    operator fun invoke(page: Int)
}
