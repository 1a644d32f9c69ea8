/*
 * Holds the home and user repositories together as one dependency.
 */
package app.enrollment

import app.repository.HomeRepository
import app.repository.UserRepository

class WebinarDependencies(val homeRepository: HomeRepository, val userRepository: UserRepository)
