package app.assessment

/** R8's name for the screens' semantics block (the code screen's kinds 15 and 17): test tags as resource ids. */
typealias l0_2 = app.common.IndexedSemanticsLambda
