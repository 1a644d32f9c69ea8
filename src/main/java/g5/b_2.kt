package g5

/** R8's merged name for the home feed's event base (PopularCategoriesClicked2 extends it). */
typealias b_2 = app.counselling.ui.WindowUtils
