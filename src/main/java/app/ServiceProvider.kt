/*
 * Builds the app's dependencies on request: each ServiceProvider is fixed to one integer type
 * code, and get() returns the object for that code. Many cases ask the shared AppComponent's
 * provider fields for their own inputs, so asking for one object pulls in a chain. A repository
 * asks for its services and DAOs. A service asks for a Retrofit instance, which asks for Gson and
 * the OkHttpClient. The client in turn asks for the interceptors and the cache, and each DAO asks
 * for the AppDatabase. Whether those inputs are reused or rebuilt depends on the component's
 * providers, not on this class.
 */
package app

import api.AssessmentService
import api.AuthService
import api.CareerService
import api.CmsMetaService
import api.CounsellingService
import api.CourseService
import api.HomeService
import api.MyPaymentsService
import api.MyProgramService
import api.OnBoardingService
import api.RateAppService
import api.ResumeBuilderService
import api.SearchService
import api.UserService
import api.WebinarApiService
import app.analytics.AnalyticsEvents
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorreren.core.local.db.AppDatabase
import dao.BusinessVerticalDao
import dao.CategoryDao
import dao.JobDraftDao
import dao.WebinarDao
import dao.WishlistDao
import interceptor.CacheInterceptor
import interceptor.HeadersInterceptor
import migration.DatabaseMigration
import network.auth.AuthInterceptor
import app.content.remote.AssessmentRepository
import repository.AuthRepository
import app.content.remote.CounsellingRepository
import app.content.remote.CourseRepository
import repository.HomeRepository
import app.content.remote.JobRepository
import repository.PaymentsRepository
import repository.RateAppRepository
import repository.ResumeBuilderRepository
import repository.UserRepository
import app.content.remote.WebinarRepository
import java.util.concurrent.TimeUnit
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.Retrofit
import okhttp3.Interceptor
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * One class stands in for every dependency, and only type tells instances apart, so the code a
 * provider is created with must match a branch below.
 */
class ServiceProvider(val component: AppComponent, val type: Int) : Pb.c_2 {
    /**
     * The result is typed Any, so each caller and each branch here casts to the concrete type it
     * expects; a cast to the wrong type fails at runtime with ClassCastException.
     */
    override fun get(): Any {
        return when (type) {
            0 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // The job repository combines the context with the career service and the job
                // draft DAO, both fetched through the component.
                JobRepository(
                    context,
                    component.careerServiceProvider.get() as CareerService,
                    component.jobDraftDaoProvider.get() as JobDraftDao
                )
            }
            // Only the career service is created from careerRetrofitProvider; most other services
            // here use apiRetrofitProvider, and the onboarding service uses
            // learnerRetrofitProvider.
            1 -> (component.careerRetrofitProvider.get() as Retrofit).create(CareerService::class.java) as CareerService
            2 -> {
                // This Retrofit setup matches cases 13 and 16 except that it takes
                // careerGsonProvider instead of gsonProvider, and it has its own base address.
                val gson = component.careerGsonProvider.get() as Gson
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                // d holds the HTTP client, f the list of converter factories
                val builder = f4.g_2(15)
                builder.d = okHttpClient
                (builder.f as ArrayList<Any>).add(GsonConverterFactory.create(gson))
                builder.a("https://jobs-backend.example/")
                builder.b()
            }
            // Case 14 builds a second Gson that sets one more flag on top of this one.
            3 -> GsonBuilder().apply { k = true }.a()
            4 -> {
                // All three Retrofit setups (cases 2, 13 and 16) take their client from
                // okHttpClientProvider, so they share whatever interceptors, cache and timeouts
                // are set here.
                val headersInterceptor = component.headersInterceptorProvider.get() as Interceptor
                // fetched but not attached to the client
                val logging = component.loggingInterceptorProvider.get() as HttpLoggingInterceptor
                val cache = component.cacheProvider.get() as Cache
                val cacheInterceptor = component.cacheInterceptorProvider.get() as Interceptor
                val context = component.contextModule.context
                b7.i_2.A(context)
                val builder = Mc.M_2()
                val unit = TimeUnit.SECONDS
                // Both timeout fields get the same 60 seconds.
                builder.v = Oc.i_2.b(60L, unit)
                builder.u = Oc.i_2.b(60L, unit)
                // The auth interceptor is built directly from the context rather than fetched
                // through a component provider.
                builder.h = AuthInterceptor(context)
                // The headers interceptor and the cache interceptor go into two separate lists, c
                // and d, not the same one.
                builder.c.add(headersInterceptor)
                builder.d.add(cacheInterceptor)
                builder.l = cache
                builder.build()
            }
            5 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                HeadersInterceptor(context)
            }
            // BODY level logs the headers and bodies of both requests and responses.
            6 -> HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
            7 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // 10L * 1024 * 1024 gives 10,485,760 bytes, so the HTTP cache is capped at 10 MiB
                // inside the app's cache directory.
                Cache(context.cacheDir, 10L * 1024 * 1024)
            }
            8 -> CacheInterceptor()
            9 -> {
                // Each DAO case asks appDatabaseProvider for the database instead of opening one
                // itself, so all the DAOs come from whatever AppDatabase that provider hands out.
                val database = component.appDatabaseProvider.get() as AppDatabase
                val jobDraftDao = database.jobDraftDao()
                b7.i_2.A(jobDraftDao)
                jobDraftDao
            }
            10 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // "TimeProDatabase" is the name the database is built under, and the migrations
                // below are registered on this same builder.
                val builder: J3.r_2 = z8.b_2.m(context, AppDatabase::class.java, "TimeProDatabase")
                // The fourteen migrations are named in consecutive version pairs from 1_2 up to
                // 14_15; a new schema version would need another pair added to the end of this
                // list.
                builder.a(
                    DatabaseMigration.MIGRATION_1_2,
                    DatabaseMigration.MIGRATION_2_3,
                    DatabaseMigration.MIGRATION_3_4,
                    DatabaseMigration.MIGRATION_4_5,
                    DatabaseMigration.MIGRATION_5_6,
                    DatabaseMigration.MIGRATION_6_7,
                    DatabaseMigration.MIGRATION_7_8,
                    DatabaseMigration.MIGRATION_8_9,
                    DatabaseMigration.MIGRATION_9_10,
                    DatabaseMigration.MIGRATION_10_11,
                    DatabaseMigration.MIGRATION_11_12,
                    DatabaseMigration.MIGRATION_12_13,
                    DatabaseMigration.MIGRATION_13_14,
                    DatabaseMigration.MIGRATION_14_15
                )
                builder.b() as AppDatabase
            }
            11 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // Besides the context, the user repository takes three services and three DAOs,
                // and it shares the wishlist and webinar DAO providers with the auth repository in
                // case 30.
                UserRepository(
                    context,
                    component.userServiceProvider.get() as UserService,
                    component.myProgramServiceProvider.get() as MyProgramService,
                    component.onBoardingServiceProvider.get() as OnBoardingService,
                    component.wishlistDaoProvider.get() as WishlistDao,
                    component.webinarDaoProvider.get() as WebinarDao,
                    component.businessVerticalDaoProvider.get() as BusinessVerticalDao
                )
            }
            12 -> (component.apiRetrofitProvider.get() as Retrofit).create(UserService::class.java) as UserService
            13 -> {
                // Case 2 reads careerGsonProvider, while this case and case 16 both read
                // gsonProvider.
                val gson = component.gsonProvider.get() as Gson
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                val builder = f4.g_2(15)
                builder.d = okHttpClient
                (builder.f as ArrayList<Any>).add(GsonConverterFactory.create(gson))
                builder.a("https://platform.example/")
                builder.b()
            }
            // This Gson sets two flags, k and g, where case 3 sets only k.
            14 -> GsonBuilder().apply {
                k = true
                g = true
            }.a()
            // The onboarding service is built from learnerRetrofitProvider, so its calls go
            // through a different Retrofit than the services made from apiRetrofitProvider.
            15 -> (component.learnerRetrofitProvider.get() as Retrofit).create(OnBoardingService::class.java) as OnBoardingService
            16 -> {
                val gson = component.gsonProvider.get() as Gson
                val okHttpClient = component.okHttpClientProvider.get() as OkHttpClient
                val builder = f4.g_2(15)
                builder.d = okHttpClient
                (builder.f as ArrayList<Any>).add(GsonConverterFactory.create(gson))
                builder.a("https://courses.example/")
                builder.b()
            }
            17 -> (component.apiRetrofitProvider.get() as Retrofit).create(MyProgramService::class.java) as MyProgramService
            18 -> {
                val database = component.appDatabaseProvider.get() as AppDatabase
                val wishlistDao = database.wishlistDao()
                b7.i_2.A(wishlistDao)
                wishlistDao
            }
            19 -> {
                val database = component.appDatabaseProvider.get() as AppDatabase
                val webinarDao = database.webinarDao()
                b7.i_2.A(webinarDao)
                webinarDao
            }
            20 -> {
                val database = component.appDatabaseProvider.get() as AppDatabase
                val businessVerticalDao = database.businessVerticalDao()
                b7.i_2.A(businessVerticalDao)
                businessVerticalDao
            }
            21 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                AnalyticsEvents(context)
            }
            // Unlike the user and auth repositories, the webinar repository takes no context; it
            // is built from the webinar API service, the webinar DAO and the onboarding service.
            22 -> WebinarRepository(
                component.webinarApiServiceProvider.get() as WebinarApiService,
                component.webinarDaoProvider.get() as WebinarDao,
                component.onBoardingServiceProvider.get() as OnBoardingService
            )
            23 -> (component.apiRetrofitProvider.get() as Retrofit).create(WebinarApiService::class.java) as WebinarApiService
            24 -> AssessmentRepository(component.assessmentServiceProvider.get() as AssessmentService)
            25 -> (component.apiRetrofitProvider.get() as Retrofit).create(AssessmentService::class.java) as AssessmentService
            // The home repository combines two services with the category DAO from case 29's
            // pattern of reading DAOs off the database.
            26 -> HomeRepository(
                component.homeServicesProvider.get() as HomeService,
                component.searchServiceProvider.get() as SearchService,
                component.categoryDaoProvider.get() as CategoryDao,
            )
            27 -> (component.apiRetrofitProvider.get() as Retrofit).create(HomeService::class.java) as HomeService
            28 -> (component.apiRetrofitProvider.get() as Retrofit).create(SearchService::class.java) as SearchService
            29 -> {
                val database = component.appDatabaseProvider.get() as AppDatabase
                val categoryDao = database.categoryDao()
                b7.i_2.A(categoryDao)
                categoryDao
            }
            30 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // The auth repository takes the auth service and the same wishlist and webinar DAO
                // providers that the user repository uses.
                AuthRepository(
                    context,
                    component.authServiceProvider.get() as AuthService,
                    component.wishlistDaoProvider.get() as WishlistDao,
                    component.webinarDaoProvider.get() as WebinarDao
                )
            }
            31 -> (component.apiRetrofitProvider.get() as Retrofit).create(AuthService::class.java) as AuthService
            32 -> CounsellingRepository(component.counsellingServiceProvider.get() as CounsellingService)
            33 -> (component.apiRetrofitProvider.get() as Retrofit).create(CounsellingService::class.java) as CounsellingService
            // The course repository takes six services and no DAO; the my-program, search, user
            // and onboarding services are shared with other repositories built here.
            34 -> CourseRepository(
                component.courseServiceProvider.get() as CourseService,
                component.myProgramServiceProvider.get() as MyProgramService,
                component.cmsMetaServiceProvider.get() as CmsMetaService,
                component.searchServiceProvider.get() as SearchService,
                component.userServiceProvider.get() as UserService,
                component.onBoardingServiceProvider.get() as OnBoardingService,
            )
            35 -> (component.apiRetrofitProvider.get() as Retrofit).create(CourseService::class.java) as CourseService
            36 -> (component.apiRetrofitProvider.get() as Retrofit).create(CmsMetaService::class.java) as CmsMetaService
            37 -> {
                val context = component.contextModule.context
                b7.i_2.A(context)
                // Places.createClient needs Places to have been initialized for this context
                // first; otherwise the Places library throws IllegalStateException.
                Places.createClient(context)
            }
            // Each remaining repository wraps one service, and that service is built in the next
            // case from apiRetrofitProvider.
            38 -> PaymentsRepository(component.myPaymentsServiceProvider.get() as MyPaymentsService)
            39 -> (component.apiRetrofitProvider.get() as Retrofit).create(MyPaymentsService::class.java) as MyPaymentsService
            40 -> ResumeBuilderRepository(component.resumeBuilderServiceProvider.get() as ResumeBuilderService)
            41 -> (component.apiRetrofitProvider.get() as Retrofit).create(ResumeBuilderService::class.java) as ResumeBuilderService
            42 -> RateAppRepository(component.rateAppServiceProvider.get() as RateAppService)
            43 -> (component.apiRetrofitProvider.get() as Retrofit).create(RateAppService::class.java) as RateAppService
            else -> throw AssertionError(type)
        }
    }
}
