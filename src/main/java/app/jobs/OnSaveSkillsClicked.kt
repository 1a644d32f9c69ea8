/*
 * A Platform event for saving skills, holding a one-argument callback.
 */
package app.jobs

import app.platform.Platform

data class OnSaveSkillsClicked(
    val callback: (Any?) -> Unit
) : Platform()
