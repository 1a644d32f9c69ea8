package app.base

/** The screens' event base (app.counselling.ui.AbstractDecoder) under the name these files import. */
typealias UiEvent = app.counselling.ui.AbstractDecoder
