/*
 * Carries a changed company name as an app event, with a short readable toString.
 */
package app.jobapply

import app.events.AppEventsUtil

data class CompanyChangedEvent(val company: String) : AppEventsUtil() {
    override fun toString(): String {
        return "CompanyChanged(company=$company)"
    }
}
