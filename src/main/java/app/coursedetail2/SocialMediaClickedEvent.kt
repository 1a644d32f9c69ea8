package app.coursedetail2

import app.counselling.ui.WindowUtils as ScreenHelpers

/**
 * The self-paced course screen's contact click (ContactIntentLambda): the channel opened,
 * "whatsapp" or "call". Equal when the channel matches.
 */
data class SocialMediaClickedEvent(val actionType: String) : ScreenHelpers()
