/*
 * Holds the user repository that the webinar-completed flow extension calls through.
 */
package app.enrollment

import app.user.UserRepository

class UserProgramUseCase(val userRepository: UserRepository)
