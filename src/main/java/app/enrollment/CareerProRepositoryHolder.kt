package app.enrollment

import app.repository.CareerProRepository

// Holds the career pro repository.
class CareerProRepositoryHolder(val careerProRepository: CareerProRepository)
