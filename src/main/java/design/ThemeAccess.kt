package design

/* The theme accessors (app.theme) under the names these screens import. */

typealias AppFonts = app.theme.AppFonts
