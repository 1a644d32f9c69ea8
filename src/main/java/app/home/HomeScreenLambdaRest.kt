package app.home

/**
 * HomeScreenLambda's case 27, moved here from HomeScreenLambda.kt, every line kept, until P5.k and
 * A5.c_2 (R8 names of a library the tree maps nowhere; no caller builds case 27) are known.
 */
internal fun HomeScreenLambda.invokeRest(p1: Any?): Any? {
        return when (caseIndex) {
        27 -> {
            val builder = p1 as P5.k
            A5.c_2(builder.p(), 10)
        }
        else -> Unit
        }
}
