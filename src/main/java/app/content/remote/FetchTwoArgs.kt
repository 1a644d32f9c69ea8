package app.content.remote

/**
 * Argument order matters: getDetails receives firstKey first, then secondKey.
 */
private suspend fun fetchTwoArgs(client: CounsellingRepository, firstKey: String, secondKey: String): Any? =
    client.api.getDetails(firstKey, secondKey)

/* The call as the block CounsellingSubmitFlow hands to the repository's execute. */
internal fun FetchTwoArgs(client: CounsellingRepository, firstKey: String, secondKey: String): suspend () -> Any =
    { fetchTwoArgs(client, firstKey, secondKey)!! }
