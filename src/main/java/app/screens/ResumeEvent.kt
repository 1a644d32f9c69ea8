package app.screens

/**
 * Base of the events that several screens' view models take in onEvent/handleEvent (password
 * reset, resume landing, experience editing, webinar details).
 */
abstract class ResumeEvent
