/*
 * Builds the objects an activity's view models depend on. The constructor creates 59
 * ProviderFactory objects, numbered 0 to 58, and each one holds the shared AppComponent and this
 * component. Each create method pulls a value from one or two of AppComponent's providers, casts
 * it to the type the constructor expects, and sometimes adds an integer before building a new
 * object. No builder keeps what it returns, so AppComponent's providers are the only state the
 * builders share. getHiltViewModelMap hands this component to ViewModelMap to expose the
 * view-model graph.
 */
package app;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import app.home.ChainLinker;

import check.Checks;

import component.ViewModelEntry;

import holder.ComponentMarker;

import app.delegate2.DelegatingHolder;

import remote.AuthRepositoryImpl;
import app.content.remote.WishlistAuthRepository;
import app.content.remote.HomeRepositoryImpl;
import repository.CareerRepository;

import dao.WishlistDao;

import app.course.CourseListSource;

import app.helpers2.ApiService;
import app.helpers2.AddressDataSource;

import app.enrollment.SessionGate;
import app.enrollment.CurrentUserUseCase;
import app.enrollment.UserFlowProvider2;
import app.enrollment.WishlistUpdater;
import app.enrollment.UserFlowProvider;
import app.enrollment.CareerProUseCase;
import app.enrollment.CareerProGateway;

public final class ActivityComponent implements ViewModelEntry, ComponentMarker {
    /**
     * Every builder below reads its providers from this application-wide component; the field
     * holds a reference to the instance passed in.
     */
    public final AppComponent component;
    /**
     * There are 59 factories, factoryB through factoryBh. Each is built with the AppComponent,
     * this component and an id that runs in field order from 0 for factoryB to 58 for factoryBh.
     */
    public final ProviderFactory factoryB;
    public final ProviderFactory factoryC;
    public final ProviderFactory factoryD;
    public final ProviderFactory factoryE;
    public final ProviderFactory factoryF;
    public final ProviderFactory factoryG;
    public final ProviderFactory factoryH;
    public final ProviderFactory factoryI;
    public final ProviderFactory factoryJ;
    public final ProviderFactory factoryK;
    public final ProviderFactory factoryL;
    public final ProviderFactory factoryM;
    public final ProviderFactory factoryN;
    public final ProviderFactory factoryO;
    public final ProviderFactory factoryP;
    public final ProviderFactory factoryQ;
    public final ProviderFactory factoryR;
    public final ProviderFactory factoryS;
    public final ProviderFactory factoryT;
    public final ProviderFactory factoryU;
    public final ProviderFactory factoryV;
    public final ProviderFactory factoryW;
    public final ProviderFactory factoryX;
    public final ProviderFactory factoryY;
    public final ProviderFactory factoryZ;
    public final ProviderFactory factoryAa;
    public final ProviderFactory factoryAb;
    public final ProviderFactory factoryAc;
    public final ProviderFactory factoryAd;
    public final ProviderFactory factoryAe;
    public final ProviderFactory factoryAf;
    public final ProviderFactory factoryAg;
    public final ProviderFactory factoryAh;
    public final ProviderFactory factoryAi;
    public final ProviderFactory factoryAj;
    public final ProviderFactory factoryAk;
    public final ProviderFactory factoryAl;
    public final ProviderFactory factoryAm;
    public final ProviderFactory factoryAn;
    public final ProviderFactory factoryAo;
    public final ProviderFactory factoryAp;
    public final ProviderFactory factoryAq;
    public final ProviderFactory factoryAr;
    public final ProviderFactory factoryAs;
    public final ProviderFactory factoryAt;
    public final ProviderFactory factoryAu;
    public final ProviderFactory factoryAv;
    public final ProviderFactory factoryAw;
    public final ProviderFactory factoryAx;
    public final ProviderFactory factoryAy;
    public final ProviderFactory factoryAz;
    public final ProviderFactory factoryBa;
    public final ProviderFactory factoryBb;
    public final ProviderFactory factoryBc;
    public final ProviderFactory factoryBd;
    public final ProviderFactory factoryBe;
    public final ProviderFactory factoryBf;
    public final ProviderFactory factoryBg;
    public final ProviderFactory factoryBh;

    /**
     * This is handed to every factory before the later fields are assigned. So a factory that read
     * a sibling field from inside its own constructor would still find null there.
     */
    public ActivityComponent(AppComponent appComponent, ScopeComponent scopeComponent) {
        this.component = appComponent;
        this.factoryB = new ProviderFactory(appComponent, this, 0);
        this.factoryC = new ProviderFactory(appComponent, this, 1);
        this.factoryD = new ProviderFactory(appComponent, this, 2);
        this.factoryE = new ProviderFactory(appComponent, this, 3);
        this.factoryF = new ProviderFactory(appComponent, this, 4);
        this.factoryG = new ProviderFactory(appComponent, this, 5);
        this.factoryH = new ProviderFactory(appComponent, this, 6);
        this.factoryI = new ProviderFactory(appComponent, this, 7);
        this.factoryJ = new ProviderFactory(appComponent, this, 8);
        this.factoryK = new ProviderFactory(appComponent, this, 9);
        this.factoryL = new ProviderFactory(appComponent, this, 10);
        this.factoryM = new ProviderFactory(appComponent, this, 11);
        this.factoryN = new ProviderFactory(appComponent, this, 12);
        this.factoryO = new ProviderFactory(appComponent, this, 13);
        this.factoryP = new ProviderFactory(appComponent, this, 14);
        this.factoryQ = new ProviderFactory(appComponent, this, 15);
        this.factoryR = new ProviderFactory(appComponent, this, 16);
        this.factoryS = new ProviderFactory(appComponent, this, 17);
        this.factoryT = new ProviderFactory(appComponent, this, 18);
        this.factoryU = new ProviderFactory(appComponent, this, 19);
        this.factoryV = new ProviderFactory(appComponent, this, 20);
        this.factoryW = new ProviderFactory(appComponent, this, 21);
        this.factoryX = new ProviderFactory(appComponent, this, 22);
        this.factoryY = new ProviderFactory(appComponent, this, 23);
        this.factoryZ = new ProviderFactory(appComponent, this, 24);
        this.factoryAa = new ProviderFactory(appComponent, this, 25);
        this.factoryAb = new ProviderFactory(appComponent, this, 26);
        this.factoryAc = new ProviderFactory(appComponent, this, 27);
        this.factoryAd = new ProviderFactory(appComponent, this, 28);
        this.factoryAe = new ProviderFactory(appComponent, this, 29);
        this.factoryAf = new ProviderFactory(appComponent, this, 30);
        this.factoryAg = new ProviderFactory(appComponent, this, 31);
        this.factoryAh = new ProviderFactory(appComponent, this, 32);
        this.factoryAi = new ProviderFactory(appComponent, this, 33);
        this.factoryAj = new ProviderFactory(appComponent, this, 34);
        this.factoryAk = new ProviderFactory(appComponent, this, 35);
        this.factoryAl = new ProviderFactory(appComponent, this, 36);
        this.factoryAm = new ProviderFactory(appComponent, this, 37);
        this.factoryAn = new ProviderFactory(appComponent, this, 38);
        this.factoryAo = new ProviderFactory(appComponent, this, 39);
        this.factoryAp = new ProviderFactory(appComponent, this, 40);
        this.factoryAq = new ProviderFactory(appComponent, this, 41);
        this.factoryAr = new ProviderFactory(appComponent, this, 42);
        this.factoryAs = new ProviderFactory(appComponent, this, 43);
        this.factoryAt = new ProviderFactory(appComponent, this, 44);
        this.factoryAu = new ProviderFactory(appComponent, this, 45);
        this.factoryAv = new ProviderFactory(appComponent, this, 46);
        this.factoryAw = new ProviderFactory(appComponent, this, 47);
        this.factoryAx = new ProviderFactory(appComponent, this, 48);
        this.factoryAy = new ProviderFactory(appComponent, this, 49);
        this.factoryAz = new ProviderFactory(appComponent, this, 50);
        this.factoryBa = new ProviderFactory(appComponent, this, 51);
        this.factoryBb = new ProviderFactory(appComponent, this, 52);
        this.factoryBc = new ProviderFactory(appComponent, this, 53);
        this.factoryBd = new ProviderFactory(appComponent, this, 54);
        this.factoryBe = new ProviderFactory(appComponent, this, 55);
        this.factoryBf = new ProviderFactory(appComponent, this, 56);
        this.factoryBg = new ProviderFactory(appComponent, this, 57);
        this.factoryBh = new ProviderFactory(appComponent, this, 58);
    }

    /**
     * Each builder calls get() on an AppComponent provider every time it runs. The cast must match
     * what that provider yields, or a ClassCastException is thrown at run time; here providerN
     * must yield the job repository (a CareerRepository).
     */
    public static CareerProGateway createUserUseCase0(ActivityComponent activityComponent) {
        // The trailing 0 is the only difference from createUserUseCase7, which passes 7 to the
        // same constructor over the same providerN repository.
        return new CareerProGateway((CareerRepository) activityComponent.component.providerN.get(), 0);
    }

    /**
     * Takes the same inputs as createUserUseCase0, the providerN repository and 0, but builds a
     * CareerProUseCase instead of a CareerProGateway.
     */
    public static CareerProUseCase createUserActionUseCase(ActivityComponent activityComponent) {
        return new CareerProUseCase((CareerRepository) activityComponent.component.providerN.get(), 0);
    }

    /**
     * This is the only builder that reads providerAo, whose value must be a PlacesClient.
     * DelegatingHolder receives it with no integer.
     */
    public static DelegatingHolder createPlaceSearchRepository(ActivityComponent activityComponent) {
        return new DelegatingHolder((PlacesClient) activityComponent.component.providerAo.get());
    }

    /**
     * UserFlowProvider is built in five variants that all read providerX and differ only in the
     * integer: 0 here, then 1, 4, 6 and 7 in the builders below.
     */
    public static UserFlowProvider createCourseUseCase0(ActivityComponent activityComponent) {
        return new UserFlowProvider((WishlistAuthRepository) activityComponent.component.providerX.get(), 0);
    }

    public static ChainLinker createChainLinker(ActivityComponent activityComponent) {
        AppComponent app;
        // Arguments are evaluated left to right, so the home repository from providerAg is
        // fetched before the job repository from providerN. The inline assignment reads component
        // only once.
        return new ChainLinker((HomeRepositoryImpl) (app = activityComponent.component).providerAg.get(), (CareerRepository) app.providerN.get());
    }

    /**
     * Reads the same providerX repository as the UserFlowProvider builders and passes 3, a value
     * no other builder in this class uses.
     */
    public static CurrentUserUseCase createCourseActionUseCase(ActivityComponent activityComponent) {
        return new CurrentUserUseCase((WishlistAuthRepository) activityComponent.component.providerX.get(), 3);
    }

    /**
     * Integer 1; createCourseUseCase0 lists the other variants.
     */
    public static UserFlowProvider createCourseUseCase1(ActivityComponent activityComponent) {
        return new UserFlowProvider((WishlistAuthRepository) activityComponent.component.providerX.get(), 1);
    }

    /**
     * Same repository as createUserUseCase0 with 7 in place of 0.
     */
    public static CareerProGateway createUserUseCase7(ActivityComponent activityComponent) {
        return new CareerProGateway((CareerRepository) activityComponent.component.providerN.get(), 7);
    }

    /**
     * Unlike UserFlowProvider, UserFlowProvider2 takes the providerX repository alone, with no
     * integer.
     */
    public static UserFlowProvider2 createCourseDetailUseCase(ActivityComponent activityComponent) {
        return new UserFlowProvider2((WishlistAuthRepository) activityComponent.component.providerX.get());
    }

    public static AddressDataSource createUserContextSource(ActivityComponent activityComponent) {
        AppComponent app = activityComponent.component;
        // The repository is fetched before the context is read, so a missing context fails the
        // check only after providerN.get() has already run.
        CareerRepository repository = (CareerRepository) app.providerN.get();
        // The context comes from the module, not from a provider, and goes through
        // Checks.requireNotNull before AddressDataSource receives it.
        Context context = app.module.context;
        Checks.requireNotNull(context);
        // The constructor takes the context first and the repository second, the reverse of the
        // order in which they were obtained.
        return new AddressDataSource(context, repository);
    }

    public static CourseListSource createCourseListSource1(ActivityComponent activityComponent) {
        // providerAi must yield the AuthRepositoryImpl. This variant passes 1;
        // createCourseListSource4 passes 4.
        return new CourseListSource((AuthRepositoryImpl) activityComponent.component.providerAi.get(), 1);
    }

    /**
     * Integer 4 variant of UserFlowProvider.
     */
    public static UserFlowProvider createCourseUseCase4(ActivityComponent activityComponent) {
        return new UserFlowProvider((WishlistAuthRepository) activityComponent.component.providerX.get(), 4);
    }

    /**
     * Integer 6 variant of UserFlowProvider.
     */
    public static UserFlowProvider createCourseUseCase6(ActivityComponent activityComponent) {
        return new UserFlowProvider((WishlistAuthRepository) activityComponent.component.providerX.get(), 6);
    }

    public static WishlistUpdater createCourseSessionUseCase(ActivityComponent activityComponent) {
        // As in createChainLinker, the inline assignment reads component once, and argument order
        // fetches providerX before providerU.
        AppComponent app;
        // Needs both providerX and providerU; providerU must yield the WishlistDao.
        return new WishlistUpdater((WishlistAuthRepository) (app = activityComponent.component).providerX.get(), (WishlistDao) app.providerU.get());
    }

    /**
     * Integer 7 variant, the last of the five UserFlowProvider builders.
     */
    public static UserFlowProvider createCourseUseCase7(ActivityComponent activityComponent) {
        return new UserFlowProvider((WishlistAuthRepository) activityComponent.component.providerX.get(), 7);
    }

    /**
     * Unlike the static builders above, this is an instance method that reads this component's own
     * field. It needs an existing ActivityComponent instead of taking one as a parameter.
     */
    public final ApiService createCourseContentSource() {
        AppComponent app;
        // The auth repository (providerAi) is fetched before the user repository (providerX), following argument order.
        return new ApiService((AuthRepositoryImpl) (app = component).providerAi.get(), (WishlistAuthRepository) app.providerX.get());
    }

    /**
     * Matches the static createCourseListSource1 except for the integer 4 and being an instance
     * method.
     */
    public final CourseListSource createCourseListSource4() {
        return new CourseListSource((AuthRepositoryImpl) component.providerAi.get(), 4);
    }

    /**
     * Shares the providerAi repository and the integer 4 with createCourseListSource4 but builds a
     * SessionGate.
     */
    public final SessionGate createContentUseCase() {
        return new SessionGate((AuthRepositoryImpl) component.providerAi.get(), 4);
    }

    @Override // component.ViewModelEntry
    public java.util.Map<Class<?>, javax.inject.Provider<?>> getHiltViewModelMap() {
        // Each call goes to ViewModelMap.of again with this component. Nothing is cached here, so
        // the map and providers that come back are decided there.
        return ViewModelMap.of(this);
    }
}
