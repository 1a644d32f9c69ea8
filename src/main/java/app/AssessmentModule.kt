package app

import app.course.CourseListSource
import app.delegate2.DelegatingHolder
import app.enrollment.CareerProGateway
import app.enrollment.CareerProUseCase
import app.enrollment.CurrentUserUseCase
import app.enrollment.SessionGate
import app.enrollment.UserFlowProvider
import app.enrollment.UserFlowProvider2
import app.enrollment.WishlistUpdater
import app.helpers2.AddressDataSource
import app.helpers2.ApiService
import app.home.ChainLinker
import dao.WishlistDao
import repository.AuthRepository
import repository.CareerProRepository
import repository.HomeRepository
import repository.UserRepository

/**
 * The view-model component as ProviderFactory names it: `module` is the ActivityComponent that
 * builds the factory, `module.component` its AppComponent.
 */
typealias AssessmentModule = ActivityComponent

// The dependencies ProviderFactory takes from the module. Each builds a new object from the
// AppComponent's providers, as ActivityComponent's own builders do (careerProRepositoryProvider is
// its providerN, userRepositoryProvider providerX, homeRepositoryProvider providerAg,
// authRepositoryProvider providerAi, wishlistDaoProvider providerU, placesClientProvider providerAo).

private val ActivityComponent.careerPro get() = component.careerProRepositoryProvider.get() as CareerProRepository
private val ActivityComponent.user get() = component.userRepositoryProvider.get() as UserRepository
private val ActivityComponent.auth get() = component.authRepositoryProvider.get() as AuthRepository

fun ActivityComponent.careerProUseCase() = CareerProUseCase(careerPro)

fun ActivityComponent.jobsGateway() = CareerProGateway(careerPro)

fun ActivityComponent.careerProGateway() = CareerProGateway(careerPro)

/** The address source over the application context and the jobs repository. */
fun ActivityComponent.addressDataSource() = AddressDataSource(component.contextModule.context, careerPro)

/** As ActivityComponent.createChainLinker builds it: the home repository and the jobs repository. */
fun ActivityComponent.chainLinker() = ChainLinker(component.homeRepositoryProvider.get() as HomeRepository, careerPro)

fun ActivityComponent.appStateUseCase() = UserFlowProvider2(user)

fun ActivityComponent.wishlistUpdater() = WishlistUpdater(user, component.wishlistDaoProvider.get() as WishlistDao)

/** The places client, held for the address lookups. */
fun ActivityComponent.delegatingHolder() = DelegatingHolder(component.placesClientProvider.get())

fun ActivityComponent.apiService() = ApiService(auth, user)

fun ActivityComponent.courseListSource() = CourseListSource(auth, 4)

fun ActivityComponent.userCourseListSource() = CourseListSource(auth, 1)

fun ActivityComponent.sessionGate() = SessionGate(auth, 4)

// The user-repository use cases: one merged class told apart by its kind. ActivityComponent's
// builders use the kinds 0, 1, 3, 4, 6 and 7 for them; which name takes which kind is not
// recorded, so the kinds below follow that list in order.
fun ActivityComponent.userFlowProvider() = UserFlowProvider(user, 0)

fun ActivityComponent.preferencesFlowProvider() = UserFlowProvider(user, 1)

fun ActivityComponent.currentUserUseCase() = CurrentUserUseCase(user, 3)

fun ActivityComponent.cartFlowProvider() = UserFlowProvider(user, 4)

fun ActivityComponent.loginFlowProvider() = UserFlowProvider(user, 6)

fun ActivityComponent.logoutFlowProvider() = UserFlowProvider(user, 7)
