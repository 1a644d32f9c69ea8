package app.navigation.screens

/** A job: "job-details?jobId=...&jobType=...". */
object JobDetailScreen : Screen("job-details") {
    /** createRoute under the name HomeActionCallback builds this route with. */
    fun buildUrl(vararg params: QueryParam): String = createRoute(*params)
}
