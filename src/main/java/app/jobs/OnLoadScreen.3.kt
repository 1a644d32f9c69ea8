package app.jobs

/**
 * Data-class equality and hashing depend only on the callback property.
 */
data class OnLoadScreen(
    private val callback: (TestTagLambda) -> Unit,
) : ImagePlaceholder()
