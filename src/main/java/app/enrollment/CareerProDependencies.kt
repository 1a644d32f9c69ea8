/*
 * Holds a CareerProRepository as a single, constructor-supplied dependency.
 */
package app.enrollment

import app.domain.repository.CareerProRepository

class CareerProDependencies(
    val careerProRepository: CareerProRepository
)
