/*
 * Declares SessionProperties as an internal object with no members.
 */
package app.session

internal object SessionProperties
