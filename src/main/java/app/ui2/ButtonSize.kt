package app.ui2

/** The icon sizes ButtonContent picks from (17, 21 and 24 dp). Written because missing. */
enum class ButtonSize { SMALL, MEDIUM, LARGE }
