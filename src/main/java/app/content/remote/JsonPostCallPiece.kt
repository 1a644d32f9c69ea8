package app.content.remote

/** The enquiry post (v1/crm/create-enquiry) as the piece the repository's postJson runs. */
class JsonPostCall(
    private val params: Map<String, String?>,
    private val repository: WishlistAuthRepository
) : suspend () -> Any {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any = jsonPostCall(params as Map<String, Any>, repository)
}
