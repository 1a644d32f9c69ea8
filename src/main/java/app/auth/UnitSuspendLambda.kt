/*
 * A suspend function that accepts Unit and returns at once without doing anything.
 */
package app.auth

private suspend fun unitSuspendLambda(unit: Unit) {}
