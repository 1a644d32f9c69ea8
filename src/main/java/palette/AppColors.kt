package palette

/** The app palette (app.theme.ColorPalette) under the name these screens import. */
typealias AppColors = app.theme.ColorPalette
