package counselling

/** An effect the counselling detail runs once, as a suspend call (KeepScreenOnEffect). */
interface KeepScreenOnEffectUseCase {
    suspend operator fun invoke()
}

/** Where the detail's load events go: the landing view model's onEvent. */
typealias CourseLoadBlock = (CounsellingLandingEvent) -> Unit
