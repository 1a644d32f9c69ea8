/*
 * Gives each api interface a second, service-style name, and each alias is the very same type as
 * its target.
 */
package api

/*
 * The service names ServiceProvider and the repositories use for the api/ interfaces.
 */
typealias AuthService = UserApi
/**
 * UserApi and UserApi2 get separate aliases, so AuthService and UserService stay distinct types.
 */
typealias UserService = UserApi2
typealias MyProgramService = CrmApi
typealias OnBoardingService = StaticJsonApi
typealias CareerService = LearnerApi
typealias WebinarApiService = WebinarApi
typealias AssessmentService = AssessmentApi
typealias HomeService = HomeApi
typealias SearchService = FilterApi
typealias CmsMetaService = CourseSearchApi
typealias CounsellingService = CounsellingApi
typealias CourseService = CourseApi
typealias MyPaymentsService = PaymentsApi
typealias ResumeBuilderService = ResumeApi
typealias RateAppService = FeedbackApi
