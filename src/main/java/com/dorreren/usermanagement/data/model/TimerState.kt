/*
 * Holds a countdown's remaining seconds, null by default, against a total defaulting to 30.
 */
package com.dorreren.usermanagement.data.model

data class TimerState(val secondsRemaining: Int? = null,
                      val totalSeconds: Int = 30)
