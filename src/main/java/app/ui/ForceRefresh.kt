package app.ui

/**
 * MainContent's snackbar callback, ForceRefresh(direction, icon, full-screen flag, scope, snackbar
 * state, 2): DispatchLambda's mode 2 (the same five slots, read as SnackBarData arrives).
 */
typealias ForceRefresh = DispatchLambda
