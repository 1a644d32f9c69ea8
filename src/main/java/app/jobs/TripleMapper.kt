/*
 * Casts three values into a typed Triple. Mode 0 expects the String first; any other mode expects
 * it second. A value of the wrong type throws.
 */
package app.jobs

class TripleMapper(private val mode: Int) : suspend (Any?, Any?, Any?) -> Triple<*, *, *> {
  override suspend fun invoke(first: Any?, second: Any?, third: Any?): Triple<*, *, *> {
    if (mode == 0) {
      return Triple(first as String, second as Boolean, third as Boolean)
    }
    return Triple(first as Boolean, second as String, third as Boolean)
  }
}
