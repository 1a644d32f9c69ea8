/*
 * Event that carries a single callback, modelled as an ImagePlaceholder subtype.
 */
package app.jobs

import app.placeholder.ImagePlaceholder

data class JobActionEvent(
    val callback: TestTagLambda,
) : ImagePlaceholder()
