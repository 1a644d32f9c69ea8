package app.snackbar

/** The snackbar's place on screen, as SnackBarData takes it. */
typealias SnackBarPosition = app.ui2.ScrollDirection
