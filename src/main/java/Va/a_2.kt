package Va

/*
 * R8's name for the app palette app.typography.ColorPalette: its fields in declaration order
 * (a colorPrimaryContainer, ... p colorWhite, ... F colorThemePrimary); only those the code in the
 * build reads.
 */
object a_2 {
    @JvmField val c: Long = app.typography.ColorPalette.colorTertiary
    @JvmField val d: Long = app.typography.ColorPalette.colorError
    @JvmField val f: Long = app.typography.ColorPalette.colorBlack
    @JvmField val i: Long = app.typography.ColorPalette.colorOutline
    @JvmField val k: Long = app.typography.ColorPalette.colorGrayF5
    @JvmField val p: Long = app.typography.ColorPalette.colorWhite
    @JvmField val e: Long = app.typography.ColorPalette.colorBlue
    @JvmField val g: Long = app.typography.ColorPalette.colorOnPrimary
    @JvmField val h: Long = app.typography.ColorPalette.colorOnSecondary
    @JvmField val q: Long = app.typography.ColorPalette.colorRedDark
    @JvmField val A: Long = app.typography.ColorPalette.colorLavenderEE
    @JvmField val N: Long = app.typography.ColorPalette.colorGray30
    @JvmField val O: Long = app.typography.ColorPalette.colorGray2C
    @JvmField val F: Long = app.typography.ColorPalette.colorThemePrimary
    @JvmField val R: Long = app.typography.ColorPalette.colorGray4B
}
