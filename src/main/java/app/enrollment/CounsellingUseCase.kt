package app.enrollment

import app.content.remote.CounsellingRepository

/**
 * Holds only the repository that the booking and submit flows read.
 */
class CounsellingUseCase(
	val counsellingRepository: CounsellingRepository
)
