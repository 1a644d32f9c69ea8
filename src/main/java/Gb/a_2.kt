package Gb

/** The update sheet's update type under its R8 name (ContentRenderer kind 0): app.update.AppUpdateState. */
typealias a_2 = app.update.AppUpdateState
