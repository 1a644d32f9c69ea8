package Va

/*
 * R8's name for the app palette app.typography.ColorPalette: its fields in declaration order
 * (a colorPrimaryContainer, ... p colorWhite, ... F colorThemePrimary); only those the code in the
 * build reads.
 */
object a_2 {
    @JvmField val F: Long = app.typography.ColorPalette.colorThemePrimary
}
