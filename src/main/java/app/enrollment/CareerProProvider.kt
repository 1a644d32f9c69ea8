/*
 * Exposes a CareerProRepository, which DraftDocumentFlow reads and casts to JobRepository.
 */
package app.enrollment

import app.domain.repository.CareerProRepository

class CareerProProvider(
    val careerProRepository: CareerProRepository
)
