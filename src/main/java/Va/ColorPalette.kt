package Va

/** The app palette (app.theme.ColorPalette) under the name these screens import. */
typealias ColorPalette = app.theme.ColorPalette
