package Va

/** R8's name for the app's typography, app.typography.CustomTypography (its fields under R8's letters: stubs/S6/i_2.kt). */
typealias b_2 = app.typography.CustomTypography
