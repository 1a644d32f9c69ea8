/*
 * Adapts function to a two-argument call: id 0 calls it with the second argument and returns Unit;
 * any other id returns an EnvironmentSetting of function and both arguments.
 */
package counselling

import app.env.EnvironmentSetting

class ConfigLookupFunction(
    private val id: Int,
    private val function: (Any?) -> Any?
) : (Any?, Any?) -> Any?
{

    override fun invoke(first: Any?, second: Any?): Any?
    {
        return when (id) {
            0 -> {
                function(second as String)
                Unit
            }
            else -> {
                val sysProp = first as String
                val envVar = second as String
                EnvironmentSetting(function, sysProp, envVar, null)
            }
        }
    }
}
