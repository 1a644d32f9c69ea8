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
    @JvmField val F: Long = app.typography.ColorPalette.colorThemePrimary
}
