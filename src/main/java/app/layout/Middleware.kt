package app.layout

/** The transition StateManager runs between layout states. */
interface Middleware
