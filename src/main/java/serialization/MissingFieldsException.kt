package serialization

/**
 * Exception that carries the names of the fields that were missing.
 */
public class MissingFieldsException(
    missingFields: ArrayList<String>,
    message: String?,
    cause: MissingFieldsException?
) : SerialException(message, cause) {
    /**
     * Read-only view of the list passed in, so later changes to that list show here.
     */
    public val missingFields: List<String> = missingFields
}
