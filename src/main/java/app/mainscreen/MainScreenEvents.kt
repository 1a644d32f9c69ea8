package app.mainscreen

import app.counselling.ui.OutlinedTextFieldHolder

/** Main screen event: the sheet was dismissed; starts the profile (home visit) tracking. */
object CreateEnrolmentFlow : OutlinedTextFieldHolder()

/** Main screen event: ask the marketing SDK for its push module (SdkReadyCallback). */
object LoadEvent : OutlinedTextFieldHolder()

/** Main screen event: reload the stored business vertical into the state. */
object ScreenEvent : OutlinedTextFieldHolder()
