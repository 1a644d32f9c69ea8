package app.content.remote

/**
 * Argument order matters: getDetails receives firstKey first, then secondKey.
 */
private suspend fun fetchTwoArgs(client: CounsellingRepository, firstKey: String, secondKey: String): Any? =
    client.api.getDetails(firstKey, secondKey)
