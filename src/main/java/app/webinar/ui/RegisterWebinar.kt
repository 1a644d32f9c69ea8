/*
 * Event carrying the webinar's slug, name, ids and vertical, plus a LambdaHandler callback.
 */
package app.webinar.ui

import app.events.AppEventsUtil

data class RegisterWebinar(
    val slug: String,
    val webinarName:String,
    val webinarId:String,
    val zoomAccountId:String,
    val programId:String,
    val businessVertical:String,
    val callback: LambdaHandler,
): AppEventsUtil()
