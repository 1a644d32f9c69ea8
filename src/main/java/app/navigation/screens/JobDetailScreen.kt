package app.navigation.screens

/** A job: "job-details?jobId=...&jobType=...". */
object JobDetailScreen : Screen("job-details")
