/*
 * Describes a tapped job card with its details as plain strings, overriding sectionClicked from
 * UiUtils with the default "Jobs".
 */
package app.jobs

import app.ui3.UiUtils

data class TrackCareerCardClicked(
    val jobName: String,
    val jobId: String,
    val jobCompany: String,
    val jobLocation: String,
    val jobCategory: String,
    val experienceRequired: String,
    val jobType: String,
    override val sectionClicked: String = "Jobs"
) : UiUtils(18)
