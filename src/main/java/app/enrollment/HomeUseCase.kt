/*
 * Holds a HomeRepository for callers and adds no logic of its own.
 */
package app.enrollment

import app.data.HomeRepository

class HomeUseCase(val homeRepository: HomeRepository)
