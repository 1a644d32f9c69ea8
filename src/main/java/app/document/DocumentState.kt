package app.document

/**
 * The state a document is in, as its parcelable states (loading, ready, idle, closed, error)
 * name their base. Written because missing: no file held it; the states carry all their data.
 */
abstract class DocumentState
