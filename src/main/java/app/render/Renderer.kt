package app.render

/** What draws a layout state (StateManager keeps one). */
interface Renderer
