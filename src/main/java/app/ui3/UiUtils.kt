package app.ui3

/**
 * Base of the all-jobs panel's intents (search, filters, wishlist, card tracking); the code also
 * names it JobsUiIntent, ActionUi2 and FilterEvent. [code] is the tag the subclasses pass (18).
 */
abstract class UiUtils(val code: Int = 18) {
    /** The screen section a tracking intent reports; only card clicks set it. */
    open val sectionClicked: String get() = ""

    /** Holds the members the code calls as UiUtils.name (the start's navigation host ...). */
    companion object
}
