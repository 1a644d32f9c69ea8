package app.payment

/**
 * The signed-in user's CRM (Salesforce) id as last read with the user's data; the payment form
 * keeps the stored value when a reply has none.
 */
object UserProfileManager {
    @Volatile
    var sfUserID: String? = null
        private set

    fun setSfUserID(id: String?) {
        sfUserID = id
    }
}
