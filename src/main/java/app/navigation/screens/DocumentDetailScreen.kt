package app.navigation.screens

/** The application's documents step: "document-details?jobName=...". */
object DocumentDetailScreen : Screen("document-details")
