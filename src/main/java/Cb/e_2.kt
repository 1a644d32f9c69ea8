package Cb

/** R8's name for the screens' semantics block (the registration-failure screen's kinds 9 to 13): test tags as resource ids. */
typealias e_2 = app.common.IndexedSemanticsLambda
