/*
 * A Platform subclass that holds a LinkedIn profile string, compared by value.
 */
package app.jobs

import app.platform.Platform

data class LinkedInProfileChanged(val linkedInProfile: String) : Platform()
