package app.ui

/** A snackbar request's sink (it takes a SnackBarData), as the click actions hand it on. */
typealias SnackBarCallback = (Any?) -> Any?
