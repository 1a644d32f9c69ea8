/*
 * Converts a String to the Level whose name matches it, ignoring case. If no Level matches, it
 * throws ParseException2 listing every Level.
 */
package reporting

import errors.ParseException2
import settings.Level
import kotlin.jvm.functions.Function1

object LevelParser : Function1<Any?, Level> {
    override fun invoke(value: Any?): Level {
        val valueString = value as String
        return Level.values().find { it.name.equals(valueString, true) }
            ?: throw ParseException2("Value $valueString is not supported, should be one of ${Level.values().joinToString(", ")}")
    }
}
