/*
 * Wraps a country-click callback as a function object that forwards each call unchanged.
 */
package app.auth

import app.ui2.CountryData

class ClickForwarder(
    private val callback: (CountryData) -> Unit
) : (CountryData) -> Unit {
    override fun invoke(it: CountryData) {
        callback.invoke(it)
    }
}
