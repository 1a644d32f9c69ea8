package app.align

/** Where a layout state anchors its content (the layout states use CENTER and END). */
enum class Alignment { START, CENTER, END }
