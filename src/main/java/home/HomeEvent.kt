package home

/**
 * The course search events' base under the name CategorySelected and CategoryUnSelected import:
 * R8 merged it into app.helpers2.MiscHelpers, which the other search events extend.
 */
typealias HomeEvent = app.helpers2.MiscHelpers
