/*
 * Builds the lookup that view-model creation goes through, mapping each view-model class to a
 * javax.inject.Provider taken from an ActivityComponent. Most entries hand on one of the
 * component's factory fields unchanged. Two entries wrap their own Provider lambdas.
 * installment.ui.DashboardViewModel is assembled from the fields of the HomeViewModel that
 * factoryAk yields, and app.jobs.CareerProViewModel is assembled from providers on
 * component.component. The aliased imports matter: ResetPasswordViewModel is
 * password.ChangePasswordViewModel, and RegistrationViewModel is
 * app.webinar.ui.OnboardingViewModel, a separate key from profile.OnboardingViewModel. Two
 * same-named classes from different packages are also distinct keys.
 */
package app

import account.EditProfileViewModel
import password.ChangePasswordViewModel as ResetPasswordViewModel
import app.coursedetail2.CheckoutViewModel
import app.home.CategoriesViewModel
import app.home.CourseSearchViewModel
import app.home.WishlistViewModel
import app.jobapply.ExperienceEditViewModel
import app.jobapply.ExperienceFormViewModel
import app.jobapply.JobFlowViewModel
import app.jobs.BuildYourProfileViewModel
import app.jobs.FilterViewModel
import app.jobs.JobDetailViewModel
import app.jobs.JobFilterViewModel
import app.jobs.JobsViewModel
import app.jobs.SearchFilterViewModel
import app.jobs.StateCitySelectionViewModel
import app.payment.CourseViewModel
import app.payment.PaymentViewModel
import app.resume.landing.ResumeLandingViewModel
import app.ui.AddressFormViewModel
import app.webinar.ui.OnboardingViewModel as RegistrationViewModel
import app.webinar.ui.WebinarDetailViewModel
import application.CareerProFormViewModel
import application.CareerProProfileViewModel
import application.JobApplyFormViewModel
import application.JobApplyViewModel
import application.SkillsViewModel
import assessment.AssessmentViewModel
import assessment.CareerAssessmentViewModel
import assessment.UserProfileViewModel
import auth.AuthViewModel
import catalog.DashboardViewModel
import counselling.CounsellingBookingViewModel
import counselling.CounsellingCategoryViewModel
import counselling.CounsellingLandingViewModel
import counselling.CounsellingSessionViewModel
import counselling.CounsellingViewModel
import course.CourseDetailViewModel
import course.CourseEnrolViewModel
import course.SuccessStoriesViewModel
import dashboard.HomeViewModel
import events.EventsViewModel
import jobs.CareerProEnrolmentViewModel
import jobs.CareerProViewModel
import jobs.DraftRepository
import jobs.JobSearchViewModel
import login.ForgotPasswordViewModel
import login.LoginViewModel
import login.PhoneLoginViewModel
import login.RegisterViewModel
import profile.AddressViewModel
import profile.AnalyticsViewModel
import profile.OnboardingViewModel
import profile.ProfileViewModel
import profile.ResultViewModel
import ui.UiDelegate
import webinar.WebinarListViewModel
import webinar.WebinarRegistrationViewModel
import webinar.WebinarViewModel

/**
 * The view-model component's providers by view-model class: each class is the one its
 * ProviderFactory id builds (the ids follow the key order of FlagsHolder.createFlags).
 */
object ViewModelMap {
    @JvmStatic
    fun of(component: ActivityComponent): Map<Class<*>, javax.inject.Provider<*>> = linkedMapOf(
        JobFilterViewModel::class.java to component.factoryB,
        DraftRepository::class.java to component.factoryC,
        FilterViewModel::class.java to component.factoryD,
        JobsViewModel::class.java to component.factoryE,
        WebinarListViewModel::class.java to component.factoryF,
        JobApplyFormViewModel::class.java to component.factoryG,
        AssessmentViewModel::class.java to component.factoryH,
        UserProfileViewModel::class.java to component.factoryI,
        LoginViewModel::class.java to component.factoryJ,
        CourseSearchViewModel::class.java to component.factoryK,
        BuildYourProfileViewModel::class.java to component.factoryL,
        AddressViewModel::class.java to component.factoryM,
        ResetPasswordViewModel::class.java to component.factoryN,
        WishlistViewModel::class.java to component.factoryO,
        CounsellingCategoryViewModel::class.java to component.factoryP,
        CounsellingSessionViewModel::class.java to component.factoryQ,
        CounsellingLandingViewModel::class.java to component.factoryR,
        CounsellingViewModel::class.java to component.factoryS,
        CourseDetailViewModel::class.java to component.factoryT,
        JobFlowViewModel::class.java to component.factoryU,
        CareerProFormViewModel::class.java to component.factoryV,
        JobApplyViewModel::class.java to component.factoryW,
        CheckoutViewModel::class.java to component.factoryX,
        CourseEnrolViewModel::class.java to component.factoryY,
        CareerProProfileViewModel::class.java to component.factoryZ,
        ExperienceFormViewModel::class.java to component.factoryAa,
        CategoriesViewModel::class.java to component.factoryAb,
        DashboardViewModel::class.java to component.factoryAc,
        JobDetailViewModel::class.java to component.factoryAd,
        StateCitySelectionViewModel::class.java to component.factoryAe,
        SearchFilterViewModel::class.java to component.factoryAf,
        CareerProViewModel::class.java to component.factoryAg,
        AuthViewModel::class.java to component.factoryAh,
        EventsViewModel::class.java to component.factoryAi,
        CourseViewModel::class.java to component.factoryAj,
        HomeViewModel::class.java to component.factoryAk,
        // The my-payments view model (installment.ui, named by the payment screens, in no id): id 35's sources are the ones it reads.
        installment.ui.DashboardViewModel::class.java to javax.inject.Provider {
            (component.factoryAk.get() as HomeViewModel).run {
                // Every get() first calls factoryAk.get() and reads appStateUseCase,
                // userRepository, orderHolder, constraintLinker and authFlowProvider from the
                // result. That result must be a HomeViewModel, and orderHolder.delegate must be a
                // repository.PaymentsRepository. Either cast failing throws ClassCastException at
                // get() time, not when the map is built.
                installment.ui.DashboardViewModel(appStateUseCase, userRepository, orderHolder.delegate as repository.PaymentsRepository, constraintLinker.courseRepository, authFlowProvider)
            }
        },
        RegisterViewModel::class.java to component.factoryAl,
        RegistrationViewModel::class.java to component.factoryAm,
        PaymentViewModel::class.java to component.factoryAn,
        CareerAssessmentViewModel::class.java to component.factoryAo,
        AnalyticsViewModel::class.java to component.factoryAp,
        SkillsViewModel::class.java to component.factoryAq,
        ResultViewModel::class.java to component.factoryAr,
        CareerProEnrolmentViewModel::class.java to component.factoryAs,
        ProfileViewModel::class.java to component.factoryAt,
        ForgotPasswordViewModel::class.java to component.factoryAu,
        ResumeLandingViewModel::class.java to component.factoryAv,
        SuccessStoriesViewModel::class.java to component.factoryAw,
        CounsellingBookingViewModel::class.java to component.factoryAx,
        ExperienceEditViewModel::class.java to component.factoryAy,
        EditProfileViewModel::class.java to component.factoryAz,
        WebinarViewModel::class.java to component.factoryBa,
        JobSearchViewModel::class.java to component.factoryBb,
        AddressFormViewModel::class.java to component.factoryBc,
        WebinarDetailViewModel::class.java to component.factoryBd,
        WebinarRegistrationViewModel::class.java to component.factoryBe,
        PhoneLoginViewModel::class.java to component.factoryBf,
        OnboardingViewModel::class.java to component.factoryBg,
        UiDelegate::class.java to component.factoryBh,
        // The jobs tab's recommended page (SearchScreen): no graph id builds it; its five values from the same providers.
        app.jobs.CareerProViewModel::class.java to javax.inject.Provider {
            // The career repository is fetched once per get() and cast to
            // repository.CareerRepository. That single instance is then shared by the three
            // app.enrollment wrappers and passed as the view model's last argument.
            val repo = component.component.careerProRepositoryProvider.get() as repository.CareerRepository
            // Argument order is gateway, enrolment source, use case, wishlist-auth repository,
            // then repo. The user repository provider's value must be an
            // app.content.remote.WishlistAuthRepository, or the cast throws when the provider
            // runs.
            app.jobs.CareerProViewModel(app.enrollment.CareerProGateway(repo), app.enrollment.CareerProEnrolmentSource(repo), app.enrollment.CareerProUseCase(repo),
                component.component.userRepositoryProvider.get() as app.content.remote.WishlistAuthRepository, repo)
        },
    )
}
