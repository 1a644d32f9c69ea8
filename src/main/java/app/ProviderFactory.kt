/*
 * Maps an integer id to a newly built object graph for the dependency-injection layer.
 * ProviderFactory holds an AppComponent, an AssessmentModule and the id, and each get() call
 * switches on the id once and constructs the matching object from scratch. Repositories come from
 * provider get() calls, either on the factory's own component or on module.component, and are cast
 * to their expected types. Other helpers come from module methods or direct constructor calls. The
 * factory keeps no state besides its three fields, so it caches nothing itself, and only ids 0 to
 * 58 are accepted.
 */
package app

import app.analytics.AnalyticsEvents
import account.EditProfileViewModel
import application.CareerProFormViewModel
import application.CareerProProfileViewModel
import app.jobapply.ExperienceEditViewModel
import app.jobapply.ExperienceFormViewModel
import application.JobApplyFormViewModel
import application.JobApplyViewModel
import app.jobapply.JobFlowViewModel
import application.SkillsViewModel
import assessment.AssessmentViewModel
import assessment.CareerAssessmentViewModel
import assessment.UserProfileViewModel
import auth.AuthViewModel
import app.home.CategoriesViewModel
import app.home.CourseSearchViewModel
import catalog.DashboardViewModel
import app.home.WishlistViewModel
import counselling.CounsellingBookingViewModel
import counselling.CounsellingCategoryViewModel
import counselling.CounsellingLandingViewModel
import counselling.CounsellingSessionViewModel
import counselling.CounsellingViewModel
import app.coursedetail2.CheckoutViewModel
import course.CourseDetailViewModel
import course.CourseEnrolViewModel
import course.SuccessStoriesViewModel
import dashboard.HomeViewModel
import app.content.remote.AssessmentRepository
import app.content.remote.CounsellingRepository
import app.content.remote.CourseRepository
import app.content.remote.FeedbackRepository
import data.OrderRepository
import data.ResumeBuilderRepository
import app.content.remote.WebinarRepository
import app.delegate.TaggedDelegate
import di.DependencyProvider
import events.EventsViewModel
import app.delegate2.DelegatingHolder
import jobs.CareerProEnrolmentViewModel
import jobs.CareerProViewModel
import jobs.DraftRepository
import app.jobs.SearchFilterViewModel as FilterViewModel  // id 30: one CareerProGateway, SearchFilterViewModel's shape
import app.jobs.JobDetailViewModel
import app.jobs.JobFilterViewModel
import jobs.JobSearchViewModel
import app.jobs.FilterViewModel as JobsFilterViewModel  // id 2: one CareerProUseCase, FilterViewModel's shape
import app.jobs.JobsViewModel
import app.jobs.BuildYourProfileViewModel as SearchFilterViewModel  // id 10: its six arguments are BuildYourProfileViewModel's
import app.jobs.StateCitySelectionViewModel
import listing.CourseListSource
import login.ForgotPasswordViewModel
import login.LoginViewModel
import login.PhoneLoginViewModel
import login.RegisterViewModel
import password.ChangePasswordViewModel as ResetPasswordViewModel
import app.payment.CourseViewModel
import app.payment.PaymentViewModel
import app.ui.AddressFormViewModel
import profile.AddressViewModel
import profile.AnalyticsViewModel
import profile.OnboardingViewModel
import profile.ProfileViewModel
import profile.ResultViewModel
import repository.AuthRepository
import repository.CareerProRepository
import repository.HomeRepository
import repository.UserRepository
import app.resume.landing.ResumeLandingViewModel
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import source.AuthUiHolder
import app.helpers2.ConstraintLinker
import ui.UiDelegate
import app.enrollment.AuthFlowProvider
import app.enrollment.AuthRequests
import app.enrollment.CareerProDependencies
import app.enrollment.CareerProEnrolmentSource
import app.enrollment.CareerProGateway
import app.enrollment.CareerProProvider
import app.enrollment.CareerProRepositoryHolder
import app.enrollment.CareerProUseCase
import app.enrollment.CategoriesUseCase
// The graph names the two counselling use cases the other way round from the view models that take them:
// its kind-tagged one (ids 14, 15, 39, 48) is their session/booking use case, its plain one (id 16) their detail source.
import app.enrollment.CounsellingUseCase as CounsellingImages
import app.enrollment.CounsellingImages as CounsellingUseCase
import app.enrollment.CourseDetailRepositories
import app.enrollment.CourseUseCase
import app.enrollment.CourseUseCase2
import usecase.CurrentUserUseCase
import app.enrollment.EnrolmentUseCase
import usecase.FormSubmitUseCase
import usecase.HiddenEvent
import app.enrollment.HomeDataHolder
import app.enrollment.HomeUseCase
import usecase.HomeUserUseCase
import app.enrollment.SessionGate
import app.enrollment.SignInUseCase
import app.enrollment.SuccessStoryMapper
import app.enrollment.UserFlowProvider
import usecase.UserFlowProviderSource
import app.enrollment.WebinarRepositoryHolder
import app.enrollment.WebinarRepositoryHolder2
import app.enrollment.WebinarUseCase
import app.webinar.ui.OnboardingViewModel as RegistrationViewModel  // id 37: its five arguments are OnboardingViewModel's
import app.webinar.ui.WebinarDetailViewModel
import webinar.WebinarListViewModel
import webinar.WebinarRegistrationViewModel
import webinar.WebinarViewModel

/**
 * Creates the dependency selected by [providerId].
 */
class ProviderFactory(
    @JvmField val component: AppComponent,
    @JvmField val module: AssessmentModule,
    @JvmField val providerId: Int,
) : DependencyProvider {
    /**
     * Builds the object for providerId on every call and returns it as Any, so the caller must
     * cast it. For example, providerId 0 fetches one CareerProRepository, wraps it as
     * CareerProGateway(repo, 4) and returns JobFilterViewModel built from that gateway. A provider
     * or module call that throws, or a cast that fails, propagates out of get() and nothing is
     * returned.
     */
    override fun get(): Any {
        // These locals shadow the constructor properties of the same names. Both properties are
        // read-only, so every branch sees the same references either way.
        val component = component
        val module = module
        // Ids 0 to 58 each have a branch. Any other value, negative ones included, reaches else
        // and throws AssertionError carrying the id, so 59 gives an error whose message is 59.
        // Kotlin evaluates constructor arguments left to right. Within a branch, provider and
        // module calls therefore run in the written order, and a failure in one skips the rest.
        return when (providerId) {
                // Each `as` cast in this method is checked at run time. A provider that yields
                // another type, or null, makes the cast throw instead of passing a wrong object
                // on.
                0 -> {
                    // Id 0 needs one repository fetch. The gateway built from it with 4 is the
                    // constructed object's only dependency.
                    val repo = module.component.careerProRepositoryProvider.get() as CareerProRepository
                    val useCase = CareerProGateway(repo, 4)
                    JobFilterViewModel(useCase)
                }
                // Builds DraftRepository from six parts. It makes three CareerProRepository
                // fetches, two through module.component and one through the factory's own
                // component. Nothing here requires those fetches to return the same instance.
                1 -> {
                    val apiSource = CareerProEnrolmentSource(
                        module.component.careerProRepositoryProvider.get() as CareerProRepository
                    )
                    // This is the same construction that id 0 hands to JobFilterViewModel: a fresh
                    // CareerProGateway built with 4.
                    val useCase = CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 4)
                    // This id uses the module's careerProUseCase() result, while id 2 builds
                    // CareerProUseCase itself with 5.
                    val useCase2 = module.careerProUseCase()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    // The locals fix the argument order: enrolment source, gateway and module use
                    // case first, then the component-side repository, user repository and
                    // analytics.
                    DraftRepository(apiSource, useCase, useCase2, repo, userRepository, analyticsEvents)
                }
                2 -> {
                    // Built with 5 here. Ids 3, 10, 28 and 52 build CareerProUseCase with 4 and 3,
                    // with 2, with 4 and with 1, so each constructed object gets its own instance.
                    val useCase = CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 5)
                    JobsFilterViewModel(useCase)
                }
                3 -> {
                    // Six dependencies, five of them tied to CareerProRepository: a holder,
                    // CareerProUseCase built with 4 and with 3, CareerProGateway built with 5, and
                    // the raw repository from the component. The two same-typed use cases are told
                    // apart only by position. Swapping the second and fifth arguments would still
                    // compile but would give each parameter the other instance.
                    JobsViewModel(
                        CareerProRepositoryHolder(module.component.careerProRepositoryProvider.get() as CareerProRepository),
                        CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 4),
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 5),
                        module.jobsGateway(),
                        CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 3),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                    )
                }
                4 -> {
                    // One webinar repository fetch, wrapped once. No user repository or analytics
                    // reaches this type.
                    WebinarListViewModel(WebinarUseCase(module.component.webinarRepositoryProvider.get() as WebinarRepository))
                }
                5 -> {
                    // Arguments are fetched in this order before being passed on
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    // The constructor order is analytics, address source, CareerPro repository,
                    // then user repository, which differs from the fetch order above. Because the
                    // values sit in locals, reordering the fetches only changes when each provider
                    // is called, not which parameter receives what. Ids 19, 20, 24, 41 and 49 pass
                    // the same four values in this constructor order.
                    JobApplyFormViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                6 -> {
                    // DelegatingHolder is built here around an AssessmentRepository. Other ids
                    // wrap counselling, order, course, feedback and resume-builder repositories in
                    // the same type, and ids 22, 23, 39, 50, 53 and 55 take
                    // module.delegatingHolder() instead.
                    AssessmentViewModel(
                        DelegatingHolder(module.component.assessmentRepositoryProvider.get() as AssessmentRepository),
                        module.chainLinker(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                7 -> {
                    // UserFlowProviderSource takes two repositories, both fetched through
                    // module.component. The other two arguments come from module methods, so this
                    // id reads nothing from the factory's own component.
                    UserProfileViewModel(
                        UserFlowProviderSource(
                            module.component.assessmentRepositoryProvider.get() as AssessmentRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        module.chainLinker(),
                        module.userFlowProvider(),
                    )
                }
                // LoginViewModel takes twelve arguments. Besides the two built SessionGate
                // instances, module.sessionGate() fills another parameter. CourseListSource is
                // built with 2, the same form id 36 passes to RegisterViewModel.
                8 -> {
                    // SessionGate is passed twice, built with 2 and with 3 from the same auth
                    // provider. Only their positions in this list tell them apart. The
                    // AuthRequests() call here yields the one stateless AuthRequests object.
                    LoginViewModel(
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 2),
                        CourseListSource(module.component.authRepositoryProvider.get() as AuthRepository, 2),
                        module.apiService(),
                        module.sessionGate(),
                        module.cartFlowProvider(),
                        AuthRequests(),
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 3),
                        module.appStateUseCase(),
                        module.loginFlowProvider(),
                        module.logoutFlowProvider(),
                        module.careerProGateway(),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                9 -> {
                    // HomeDataHolder is built with 0 here and in id 26, and with 1 in id 13.
                    // HomeUseCase wraps the home repository directly and is built nowhere else.
                    CourseSearchViewModel(
                        HomeDataHolder(module.component.homeRepositoryProvider.get() as HomeRepository, 0),
                        HomeUseCase(module.component.homeRepositoryProvider.get() as HomeRepository),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                10 -> {
                    // Two gateway-like arguments sit side by side: the module's careerProGateway()
                    // result and a fresh CareerProGateway built with 1, and only position decides
                    // which parameter gets which. The CareerPro repository is fetched three times,
                    // twice through module.component.
                    SearchFilterViewModel(
                        CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 2),
                        module.careerProGateway(),
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 1),
                        module.jobsGateway(),
                        AuthRequests(),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                    )
                }
                11 -> {
                    // CurrentUserUseCase is built with 6 and UserFlowProvider with 5, alongside
                    // the module's userFlowProvider(). Id 50 passes the same six values in nearly
                    // the same order, but puts analytics before UserFlowProvider built with 5.
                    AddressViewModel(
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 6),
                        module.userFlowProvider(),
                        EnrolmentUseCase(module.component.userRepositoryProvider.get() as UserRepository),
                        component.userRepositoryProvider.get() as UserRepository,
                        UserFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository, 5
                        ),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                12 -> {
                    // Only a SessionGate built with 0 and the AuthRequests object are supplied. No
                    // user repository or analytics reaches this type.
                    ResetPasswordViewModel(
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 0),
                        AuthRequests(),
                    )
                }
                13 -> {
                    // HomeUserUseCase pairs the home and user repositories, both read through
                    // module.component. Id 27 builds the same pairing.
                    WishlistViewModel(
                        HomeUserUseCase(
                            module.component.homeRepositoryProvider.get() as HomeRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        HomeDataHolder(module.component.homeRepositoryProvider.get() as HomeRepository, 1),
                        module.wishlistUpdater(),
                        module.appStateUseCase(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                14 -> {
                    // Each counselling id builds the kind-tagged use case with a different number:
                    // 0 for id 39, 1 here, 2 for id 15 and 3 for id 48.
                    CounsellingCategoryViewModel(
                        CounsellingImages(module.component.counsellingRepositoryProvider.get() as CounsellingRepository, 1),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                15 -> {
                    // CurrentUserUseCase is built here with 4, a value no other id uses. The user
                    // repository is fetched twice, once through module.component for the use case
                    // and once through the factory's component.
                    CounsellingSessionViewModel(
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 4),
                        CounsellingImages(module.component.counsellingRepositoryProvider.get() as CounsellingRepository, 2),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                16 -> {
                    // The plain counselling use case takes only the repository, with no number. Id
                    // 16 is the only place it is built.
                    CounsellingLandingViewModel(
                        CounsellingUseCase(module.component.counsellingRepositoryProvider.get() as CounsellingRepository),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                17 -> {
                    // The whole dependency list is one counselling repository fetch wrapped in
                    // DelegatingHolder. Id 48 builds the same wrapper next to its use case.
                    CounsellingViewModel(DelegatingHolder(module.component.counsellingRepositoryProvider.get() as CounsellingRepository))
                }
                18 -> {
                    // Twelve arguments. The course repository is fetched three times and the user
                    // repository twice through module.component, plus once more through the
                    // factory's component. CourseUseCase is built with 0 here and with 1 in ids 23
                    // and 38.
                    CourseDetailViewModel(
                        module.userFlowProvider(),
                        CourseDetailRepositories(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        CourseUseCase2(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        CourseUseCase(module.component.courseRepositoryProvider.get() as CourseRepository, 0),
                        module.wishlistUpdater(),
                        component.userRepositoryProvider.get() as UserRepository,
                        module.preferencesFlowProvider(),
                        module.appStateUseCase(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        module.cartFlowProvider(),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                19 -> {
                    // Same four values as id 5, but fetched with the user repository before
                    // analytics. The constructor call below puts them in the usual order
                    // regardless.
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    JobFlowViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                20 -> {
                    // The fetch order matches id 5 exactly; only the constructed type differs.
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    CareerProFormViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                21 -> {
                    // Takes no arguments, so this id makes no provider or module call.
                    JobApplyViewModel()
                }
                // module.currentUserUseCase() fills the first parameter, ahead of the two built
                // CurrentUserUseCase instances. AddressDataSource(23) is built the same way in ids
                // 23, 39 and 53.
                22 -> {
                    // AuthRequests() is passed twice; both calls yield the one AuthRequests object.
                    // CurrentUserUseCase is also passed twice, with 2 and with 0, so the order of
                    // these same-typed arguments decides which parameter gets which.
                    CheckoutViewModel(
                        module.currentUserUseCase(),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 2),
                        AuthRequests(),
                        module.preferencesFlowProvider(),
                        AddressDataSource(23),
                        module.appStateUseCase(),
                        module.userFlowProvider(),
                        module.delegatingHolder(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 0),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                23 -> {
                    // Like id 22, it passes AuthRequests() twice and builds AddressDataSource(23).
                    // It adds CourseUseCase built with 1 and EnrolmentUseCase, drops
                    // module.currentUserUseCase(), and moves appStateUseCase() after the second
                    // AuthRequests().
                    CourseEnrolViewModel(
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 2),
                        AuthRequests(),
                        module.preferencesFlowProvider(),
                        AddressDataSource(23),
                        CourseUseCase(module.component.courseRepositoryProvider.get() as CourseRepository, 1),
                        module.userFlowProvider(),
                        module.delegatingHolder(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        module.appStateUseCase(),
                        EnrolmentUseCase(module.component.userRepositoryProvider.get() as UserRepository),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                24 -> {
                    // Same fetch order as id 19: address source, CareerPro repository, user
                    // repository, then analytics.
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    CareerProProfileViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                25 -> {
                    // Takes no arguments and makes no provider call.
                    ExperienceFormViewModel()
                }
                26 -> {
                    // ApiService is built here from the home and user repositories. Id 39 builds
                    // it from the assessment and user repositories, and ids 8, 36, 45 and 56 reach
                    // module.apiService() instead.
                    CategoriesViewModel(
                        HomeDataHolder(module.component.homeRepositoryProvider.get() as HomeRepository, 0),
                        ApiService(
                            module.component.homeRepositoryProvider.get() as HomeRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        module.wishlistUpdater(),
                        component.userRepositoryProvider.get() as UserRepository,
                        module.appStateUseCase(),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                27 -> {
                    // Eleven arguments. CategoriesUseCase appears twice, built with 0 and with 1
                    // from separate home repository fetches, so their order decides which
                    // parameter gets which. CurrentUserUseCase is built with 1, as in id 34.
                    DashboardViewModel(
                        module.appStateUseCase(),
                        HomeUserUseCase(
                            module.component.homeRepositoryProvider.get() as HomeRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        CategoriesUseCase(
                            module.component.homeRepositoryProvider.get() as HomeRepository, 0
                        ),
                        module.chainLinker(),
                        module.wishlistUpdater(),
                        module.careerProGateway(),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 1),
                        CategoriesUseCase(
                            module.component.homeRepositoryProvider.get() as HomeRepository, 1
                        ),
                        module.courseListSource(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                28 -> {
                    // Nine arguments. CareerProUseCase built with 4 and CareerProGateway built
                    // with 2 are created fresh, while module.careerProUseCase() and
                    // module.jobsGateway() come from the module. The CareerPro repository is
                    // fetched three times through module.component and once through the component.
                    JobDetailViewModel(
                        CareerProRepositoryHolder(module.component.careerProRepositoryProvider.get() as CareerProRepository),
                        module.addressDataSource(),
                        CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 4),
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 2),
                        module.jobsGateway(),
                        module.careerProUseCase(),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                29 -> {
                    // Three CareerProGateway instances, built with 6, 3 and 1, fill three
                    // same-typed parameters. Reordering them would still compile but would give
                    // each parameter a different instance.
                    StateCitySelectionViewModel(
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 6),
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 3),
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 1),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                    )
                }
                30 -> {
                    // Only the module's careerProGateway() result is passed; no repository is
                    // fetched for this id.
                    FilterViewModel(
                        module.careerProGateway()
                    )
                }
                31 -> {
                    // CareerProDependencies wraps one module.component fetch. The last argument is
                    // a separate fetch through the factory's own component.
                    CareerProViewModel(
                        CareerProDependencies(
                            module.component.careerProRepositoryProvider.get() as CareerProRepository
                        ),
                        module.careerProUseCase(),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                    )
                }
                32 -> {
                    // CourseListSource is built with 0 here, while module.courseListSource() fills
                    // another parameter. The auth and user repositories are also read raw from the
                    // factory's component.
                    AuthViewModel(
                        CourseListSource(module.component.authRepositoryProvider.get() as AuthRepository, 0),
                        module.appStateUseCase(),
                        module.courseListSource(),
                        component.authRepositoryProvider.get() as AuthRepository,
                        component.userRepositoryProvider.get() as UserRepository,
                        module.loginFlowProvider(),
                        module.logoutFlowProvider(),
                        module.wishlistUpdater(),
                    )
                }
                33 -> {
                    // WebinarRepositoryHolder2 built with 0 is also passed by id 37, next to one
                    // built with 1.
                    EventsViewModel(
                        WebinarRepositoryHolder2(module.component.webinarRepositoryProvider.get() as WebinarRepository, 0),
                        module.userFlowProvider(),
                        component.userRepositoryProvider.get() as UserRepository,
                        module.logoutFlowProvider(),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                34 -> {
                    // AddressDataSource is built here from the course and user repositories, a
                    // different argument list from the AddressDataSource(23) in ids 22, 23, 39 and
                    // 53. HiddenEvent wraps only the user repository. CategoriesUseCase built with
                    // 1 matches id 27's second instance.
                    CourseViewModel(
                        HiddenEvent(module.component.userRepositoryProvider.get() as UserRepository),
                        AddressDataSource(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        module.appStateUseCase(),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 1),
                        module.courseListSource(),
                        component.authRepositoryProvider.get() as AuthRepository,
                        component.userRepositoryProvider.get() as UserRepository,
                        module.chainLinker(),
                        CategoriesUseCase(
                            module.component.homeRepositoryProvider.get() as HomeRepository, 1
                        ),
                    )
                }
                35 -> {
                    // Receives a DelegatingHolder backed by an OrderRepository, AuthFlowProvider
                    // built with 0 and UserFlowProvider built with 2. Id 38 builds both of those
                    // with the same numbers.
                    HomeViewModel(
                        module.appStateUseCase(),
                        DelegatingHolder(module.component.orderRepositoryProvider.get() as OrderRepository),
                        AuthFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository,
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            0,
                        ),
                        ConstraintLinker(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        UserFlowProvider(module.component.userRepositoryProvider.get() as UserRepository, 2),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                // Eleven arguments. ConstraintLinker is built from the auth repository and
                // module.apiService(), the same form id 45 uses. So module.apiService() is called
                // twice while building this one object: once inside the holder and once for
                // ConstraintLinker.
                36 -> {
                    RegisterViewModel(
                        AuthUiHolder().apply {
                            // AuthUiHolder gets its four fields by property assignment inside
                            // apply, and apply returns the same holder. RegisterViewModel
                            // therefore receives the holder with all four set, and these calls run
                            // before any later argument is evaluated.
                            authRepository = module.component.authRepositoryProvider.get() as AuthRepository
                            userRepository = module.component.userRepositoryProvider.get() as UserRepository
                            apiService = module.apiService()
                            sessionGate = module.sessionGate()
                        },
                        module.cartFlowProvider(),
                        AuthFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository,
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            1,
                        ),
                        module.userCourseListSource(),
                        CourseListSource(module.component.authRepositoryProvider.get() as AuthRepository, 2),
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 3),
                        ConstraintLinker(
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            module.apiService(),
                        ),
                        component.userRepositoryProvider.get() as UserRepository,
                        module.appStateUseCase(),
                        module.loginFlowProvider(),
                        module.logoutFlowProvider(),
                    )
                }
                37 -> {
                    // The two WebinarRepositoryHolder2 instances, built with 1 and then 0, come
                    // from separate webinar repository fetches. Only their order maps them to
                    // parameters.
                    RegistrationViewModel(
                        module.appStateUseCase(),
                        UserFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository, 3
                        ),
                        WebinarRepositoryHolder2(module.component.webinarRepositoryProvider.get() as WebinarRepository, 1),
                        WebinarRepositoryHolder2(module.component.webinarRepositoryProvider.get() as WebinarRepository, 0),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                38 -> {
                    // DelegatingHolder wraps a CourseRepository here. CurrentUserUseCase is built
                    // with 7, which only this id uses.
                    PaymentViewModel(
                        module.userFlowProvider(),
                        CourseUseCase(
                            module.component.courseRepositoryProvider.get() as CourseRepository, 1
                        ),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 7),
                        AuthFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository,
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            0,
                        ),
                        DelegatingHolder(module.component.courseRepositoryProvider.get() as CourseRepository),
                        UserFlowProvider(
                            module.component.userRepositoryProvider.get() as UserRepository, 2
                        ),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                39 -> {
                    // Thirteen arguments, built from the assessment, resume-builder, counselling
                    // and user repositories plus analytics. AddressDataSource appears twice: once
                    // from the counselling and user repositories, and once as
                    // AddressDataSource(23).
                    CareerAssessmentViewModel(
                        module.userFlowProvider(),
                        module.currentUserUseCase(),
                        ApiService(
                            module.component.assessmentRepositoryProvider.get() as AssessmentRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        ConstraintLinker().apply {
                            // ConstraintLinker is built with no arguments and gets its two
                            // repositories inside apply. Because arguments run in order, these
                            // fetches happen after ApiService's and before the AddressDataSource
                            // fetches.
                            resumeBuilderRepository = module.component.resumeBuilderRepositoryProvider.get() as ResumeBuilderRepository
                            userRepository = module.component.userRepositoryProvider.get() as UserRepository
                        },
                        AddressDataSource(
                            module.component.counsellingRepositoryProvider.get() as CounsellingRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        CounsellingImages(
                            module.component.counsellingRepositoryProvider.get() as CounsellingRepository, 0
                        ),
                        AddressDataSource(23),
                        module.delegatingHolder(),
                        CurrentUserUseCase(
                            module.component.userRepositoryProvider.get() as UserRepository, 2
                        ),
                        module.preferencesFlowProvider(),
                        module.appStateUseCase(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                40 -> {
                    // Five arguments. The user repository and analytics are read from the
                    // factory's component and the rest come from module calls; no repository goes
                    // through module.component.
                    AnalyticsViewModel(
                        module.appStateUseCase(),
                        module.userFlowProvider(),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                        module.courseListSource(),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                41 -> {
                    // Same four values and fetch order as ids 19, 24 and 49.
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    SkillsViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                42 -> {
                    // The feedback repository is fetched twice: once wrapped in TaggedDelegate and
                    // once in DelegatingHolder. Every other id builds TaggedDelegate from 8
                    // instead.
                    ResultViewModel(
                        module.userFlowProvider(),
                        TaggedDelegate(module.component.feedbackRepositoryProvider.get() as FeedbackRepository),
                        DelegatingHolder(module.component.feedbackRepositoryProvider.get() as FeedbackRepository),
                    )
                }
                43 -> {
                    // CareerProEnrolmentSource is built around a module.component fetch, as in id
                    // 1. The raw repository passed last comes from the factory's component.
                    CareerProEnrolmentViewModel(
                        module.careerProGateway(),
                        CareerProEnrolmentSource(module.component.careerProRepositoryProvider.get() as CareerProRepository),
                        module.careerProUseCase(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                    )
                }
                44 -> {
                    // Only two component providers are read; this id never touches the module.
                    ProfileViewModel(
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                45 -> {
                    // Builds ConstraintLinker from the auth repository and module.apiService(),
                    // plus AuthRequests(). This is the same ConstraintLinker form that
                    // RegisterViewModel gets in id 36.
                    ForgotPasswordViewModel(
                        ConstraintLinker(
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            module.apiService(),
                        ),
                        AuthRequests(),
                    )
                }
                46 -> {
                    // DelegatingHolder wraps a ResumeBuilderRepository here. Otherwise the
                    // argument shape matches id 6: holder, module.chainLinker(), user repository,
                    // analytics.
                    ResumeLandingViewModel(
                        DelegatingHolder(module.component.resumeBuilderRepositoryProvider.get() as ResumeBuilderRepository),
                        module.chainLinker(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                47 -> {
                    // SuccessStoryMapper takes the course and user repositories. The remaining
                    // nine arguments come from module calls, argument-free or number-only
                    // constructors, and component providers.
                    SuccessStoriesViewModel(
                        SuccessStoryMapper(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        module.userFlowProvider(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        module.preferencesFlowProvider(),
                        module.cartFlowProvider(),
                        module.wishlistUpdater(),
                        component.userRepositoryProvider.get() as UserRepository,
                        module.appStateUseCase(),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                48 -> {
                    // The kind-tagged counselling use case built with 3 and the DelegatingHolder
                    // each take their own counselling repository fetch. The user repository
                    // between them comes from the factory's component.
                    CounsellingBookingViewModel(
                        CounsellingImages(module.component.counsellingRepositoryProvider.get() as CounsellingRepository, 3),
                        component.userRepositoryProvider.get() as UserRepository,
                        DelegatingHolder(module.component.counsellingRepositoryProvider.get() as CounsellingRepository),
                    )
                }
                49 -> {
                    // Same four values and fetch order as ids 19, 24 and 41; only the constructed
                    // type differs.
                    val addressDataSource = module.addressDataSource()
                    val repo = component.careerProRepositoryProvider.get() as CareerProRepository
                    val userRepository = component.userRepositoryProvider.get() as UserRepository
                    val analyticsEvents = component.analyticsEventsProvider.get() as AnalyticsEvents
                    ExperienceEditViewModel(analyticsEvents, addressDataSource, repo, userRepository)
                }
                50 -> {
                    // Twenty arguments, the longest list in this method, with AuthRequests()
                    // passed three times. Its middle run repeats id 11's dependencies, then
                    // appends the auth repository from the component.
                    EditProfileViewModel(
                        module.currentUserUseCase(),
                        AuthRequests(),
                        module.preferencesFlowProvider(),
                        module.appStateUseCase(),
                        module.delegatingHolder(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        AuthRequests(),
                        module.sessionGate(),
                        module.userCourseListSource(),
                        module.loginFlowProvider(),
                        module.logoutFlowProvider(),
                        module.careerProGateway(),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 6),
                        module.userFlowProvider(),
                        EnrolmentUseCase(module.component.userRepositoryProvider.get() as UserRepository),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                        UserFlowProvider(module.component.userRepositoryProvider.get() as UserRepository, 5),
                        component.authRepositoryProvider.get() as AuthRepository,
                    )
                }
                51 -> {
                    // WebinarRepositoryHolder, not the WebinarRepositoryHolder2 type, is built
                    // with 0 around a module.component fetch. The raw webinar repository is passed
                    // again from the factory's component.
                    WebinarViewModel(
                        module.appStateUseCase(),
                        WebinarRepositoryHolder(module.component.webinarRepositoryProvider.get() as WebinarRepository, 0),
                        component.webinarRepositoryProvider.get() as WebinarRepository,
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                52 -> {
                    // CareerProGateway is built with 8, which only this id uses.
                    // module.addressDataSource() is passed in fifth position directly rather than
                    // through a local as in id 5.
                    JobSearchViewModel(
                        CareerProGateway(module.component.careerProRepositoryProvider.get() as CareerProRepository, 8),
                        CareerProUseCase(module.component.careerProRepositoryProvider.get() as CareerProRepository, 1),
                        module.jobsGateway(),
                        component.careerProRepositoryProvider.get() as CareerProRepository,
                        module.addressDataSource(),
                        CareerProProvider(module.component.careerProRepositoryProvider.get() as CareerProRepository),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                // Eleven arguments, overlapping id 22's list: AddressDataSource(23),
                // TaggedDelegate(8), module.delegatingHolder() and module.currentUserUseCase()
                // appear in both.
                53 -> {
                    // No repository is fetched for this id; every argument is a module call or a
                    // fresh object. The three AuthRequests() calls yield the one AuthRequests object.
                    AddressFormViewModel(
                        module.currentUserUseCase(),
                        module.appStateUseCase(),
                        module.userFlowProvider(),
                        module.preferencesFlowProvider(),
                        AddressDataSource(23),
                        TaggedDelegate(8),
                        AuthRequests(),
                        AuthRequests(),
                        AuthRequests(),
                        module.delegatingHolder(),
                        module.cartFlowProvider(),
                    )
                }
                54 -> {
                    // WebinarRepositoryHolder2 built with 2 appears only here. FormSubmitUseCase
                    // pairs the course and user repositories, and the raw webinar repository is
                    // passed again from the component.
                    WebinarDetailViewModel(
                        WebinarRepositoryHolder2(module.component.webinarRepositoryProvider.get() as WebinarRepository, 2),
                        FormSubmitUseCase(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        component.webinarRepositoryProvider.get() as WebinarRepository,
                        module.appStateUseCase(),
                        module.wishlistUpdater(),
                        component.userRepositoryProvider.get() as UserRepository,
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                55 -> {
                    // Two WebinarRepositoryHolder instances, built with 2 and with 1, sit in the
                    // sixth and eighth positions with the user repository between them. Their
                    // positions alone decide which parameter gets which.
                    WebinarRegistrationViewModel(
                        AuthRequests(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        module.delegatingHolder(),
                        module.userFlowProvider(),
                        WebinarRepositoryHolder(module.component.webinarRepositoryProvider.get() as WebinarRepository, 2),
                        component.userRepositoryProvider.get() as UserRepository,
                        WebinarRepositoryHolder(module.component.webinarRepositoryProvider.get() as WebinarRepository, 1),
                        component.analyticsEventsProvider.get() as AnalyticsEvents,
                    )
                }
                56 -> {
                    // SignInUseCase takes the auth and user repositories plus module.sessionGate()
                    // and module.userCourseListSource(). SessionGate is built with 1 and with 3
                    // for two adjacent parameters, and no other id builds it with 1.
                    PhoneLoginViewModel(
                        CourseListSource(module.component.authRepositoryProvider.get() as AuthRepository, 3),
                        SignInUseCase(
                            module.component.authRepositoryProvider.get() as AuthRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                            module.sessionGate(),
                            module.userCourseListSource(),
                        ),
                        module.appStateUseCase(),
                        TaggedDelegate(8),
                        AuthRequests(),
                        module.loginFlowProvider(),
                        module.logoutFlowProvider(),
                        module.careerProGateway(),
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 1),
                        SessionGate(module.component.authRepositoryProvider.get() as AuthRepository, 3),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                57 -> {
                    // This OnboardingViewModel is profile.OnboardingViewModel; the webinar one is
                    // imported as RegistrationViewModel and built by id 37. CurrentUserUseCase
                    // built with 5 appears only here.
                    OnboardingViewModel(
                        module.appStateUseCase(),
                        ConstraintLinker(
                            module.component.courseRepositoryProvider.get() as CourseRepository,
                            module.component.userRepositoryProvider.get() as UserRepository,
                        ),
                        CurrentUserUseCase(module.component.userRepositoryProvider.get() as UserRepository, 5),
                        module.wishlistUpdater(),
                        component.userRepositoryProvider.get() as UserRepository,
                    )
                }
                58 -> {
                    // Takes no arguments; like ids 21 and 25, it makes no provider or module call.
                    UiDelegate()
                }
                else -> throw AssertionError(providerId)
            }
    }
}
