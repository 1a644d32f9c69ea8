/*
 * Wraps a Callback so that run() simply calls its execute().
 */
package app.webinar.ui

import app.flow.Callback

class WebinarInitCollector(

    private val initializer: Callback
) {
    fun run(){
        initializer.execute()
    }

}
