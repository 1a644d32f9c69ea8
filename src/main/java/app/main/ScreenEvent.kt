package app.main

import kotlinx.coroutines.CoroutineScope

/** The main view model's first step, launched from its init: DelayedFlagLambda. */
fun ScreenEvent(viewModel: AuthViewModel): suspend CoroutineScope.() -> Unit = { DelayedFlagLambda(viewModel)() }
