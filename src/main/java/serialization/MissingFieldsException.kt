package serialization

import kotlinx.serialization.SerializationException

/**
 * Exception that carries the names of the fields that were missing.
 */
public class MissingFieldsException(
    missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerializationException(message, cause) {
    /**
     * Read-only view of the list passed in, so later changes to that list show here.
     */
    public val missingFields: List<String> = missingFields
}
