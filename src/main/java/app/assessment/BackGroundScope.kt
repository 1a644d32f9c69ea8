package app.assessment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The app-wide scope the assessment screens log analytics in, outside any view model's lifetime. */
object BackGroundScope : CoroutineScope by CoroutineScope(SupervisorJob() + Dispatchers.IO)
