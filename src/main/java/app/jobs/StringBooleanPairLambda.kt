/*
 * Packs a string and a boolean, unchanged, into a Pair with nullable components.
 */
package app.jobs

class StringBooleanPairLambda : suspend (String, Boolean) -> Pair<String?, Boolean?> {
    override suspend fun invoke(string: String, boolean: Boolean): Pair<String?, Boolean?> {
        return Pair(string, boolean)
    }

}
