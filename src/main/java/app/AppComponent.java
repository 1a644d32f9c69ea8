/*
 * Holds the application-wide providers. The constructor stores the ContextModule and BrushHolder,
 * then creates 44 ValueProvider fields, each tagged with a distinct id from 0 to 43. Of these, 25
 * come from HashCombiner.scopedProvider and 19 from ScopedProvider.wrapScoped around a
 * ServiceProvider. Getter methods hand out single providers under descriptive names, while
 * ActivityComponent reads the fields directly and casts what get() returns. retainedComponent
 * starts the next layer by returning a ScopeComponent built over this instance.
 */
package app;

import appcontext.ContextModule;

import brush.BrushHolder;

import holder.ComponentMarker;

import Pb.ScopedProvider;
import Pb.ValueProvider;

import manager.SingletonEntry;

import util.HashCombiner;

public final class AppComponent implements LoadingChanged, SingletonEntry, ComponentMarker {

    /**
     * Field initializers run before the constructor body, so self already refers to this instance
     * when the providers below are created.
     */
    public final AppComponent self = this;
    public final BrushHolder graph;
    /**
     * Read back through getContextModule and by ActivityComponent.createUserContextSource, which
     * takes its context field.
     */
    public final ContextModule module;
    public final ValueProvider providerD;
    public final ValueProvider providerE;
    public final ValueProvider providerF;
    public final ValueProvider providerG;
    public final ValueProvider providerH;
    public final ValueProvider providerI;
    public final ValueProvider providerJ;
    public final ValueProvider providerK;
    public final ValueProvider providerL;
    public final ValueProvider providerM;
    public final ValueProvider providerN;
    public final ValueProvider providerO;
    public final ValueProvider providerP;
    public final ValueProvider providerQ;
    public final ValueProvider providerR;
    public final ValueProvider providerS;
    public final ValueProvider providerT;
    public final ValueProvider providerU;
    public final ValueProvider providerV;
    public final ValueProvider providerW;
    public final ValueProvider providerX;
    public final ValueProvider providerY;
    public final ValueProvider providerZ;
    public final ValueProvider providerAa;
    public final ValueProvider providerAb;
    public final ValueProvider providerAc;
    public final ValueProvider providerAd;
    public final ValueProvider providerAe;
    public final ValueProvider providerAf;
    public final ValueProvider providerAg;
    public final ValueProvider providerAh;
    public final ValueProvider providerAi;
    public final ValueProvider providerAj;
    public final ValueProvider providerAk;
    public final ValueProvider providerAl;
    public final ValueProvider providerAm;
    public final ValueProvider providerAn;
    public final ValueProvider providerAo;
    public final ValueProvider providerAp;
    public final ValueProvider providerAq;
    public final ValueProvider providerAr;
    public final ValueProvider providerAs;
    public final ValueProvider providerAt;
    public final ValueProvider providerAu;

    /**
     * Provider ids do not follow field order: providerN gets 0, providerK 1 and providerJ 2, so a
     * field's letter says nothing about its id. Checked one by one, every id from 0 to 43 is used
     * exactly once across the 44 providers.
     */
    public AppComponent(ContextModule contextModule, BrushHolder brushHolder) {
        this.graph = brushHolder;
        this.module = contextModule;
        // Ids 0 through 23, plus 25, go through HashCombiner.scopedProvider together with this
        // component.
        this.providerD = HashCombiner.scopedProvider(this, 3);
        this.providerE = HashCombiner.scopedProvider(this, 5);
        this.providerF = HashCombiner.scopedProvider(this, 6);
        this.providerG = HashCombiner.scopedProvider(this, 7);
        this.providerH = HashCombiner.scopedProvider(this, 8);
        this.providerI = HashCombiner.scopedProvider(this, 4);
        this.providerJ = HashCombiner.scopedProvider(this, 2);
        this.providerK = HashCombiner.scopedProvider(this, 1);
        this.providerL = HashCombiner.scopedProvider(this, 10);
        this.providerM = HashCombiner.scopedProvider(this, 9);
        this.providerN = HashCombiner.scopedProvider(this, 0);
        this.providerO = HashCombiner.scopedProvider(this, 14);
        this.providerP = HashCombiner.scopedProvider(this, 13);
        this.providerQ = HashCombiner.scopedProvider(this, 12);
        this.providerR = HashCombiner.scopedProvider(this, 16);
        this.providerS = HashCombiner.scopedProvider(this, 15);
        this.providerT = HashCombiner.scopedProvider(this, 17);
        this.providerU = HashCombiner.scopedProvider(this, 18);
        this.providerV = HashCombiner.scopedProvider(this, 19);
        this.providerW = HashCombiner.scopedProvider(this, 20);
        this.providerX = HashCombiner.scopedProvider(this, 11);
        this.providerY = HashCombiner.scopedProvider(this, 21);
        this.providerZ = HashCombiner.scopedProvider(this, 23);
        this.providerAa = HashCombiner.scopedProvider(this, 22);
        this.providerAb = HashCombiner.scopedProvider(this, 25);
        // From here on, each provider is a ServiceProvider passed through
        // ScopedProvider.wrapScoped, covering id 24 and ids 26 to 43. Id 25 went to providerAb
        // above, which is why 24 appears here.
        this.providerAc = ScopedProvider.wrapScoped(new ServiceProvider(this, 24));
        this.providerAd = ScopedProvider.wrapScoped(new ServiceProvider(this, 27));
        this.providerAe = ScopedProvider.wrapScoped(new ServiceProvider(this, 28));
        this.providerAf = ScopedProvider.wrapScoped(new ServiceProvider(this, 29));
        this.providerAg = ScopedProvider.wrapScoped(new ServiceProvider(this, 26));
        this.providerAh = ScopedProvider.wrapScoped(new ServiceProvider(this, 31));
        this.providerAi = ScopedProvider.wrapScoped(new ServiceProvider(this, 30));
        this.providerAj = ScopedProvider.wrapScoped(new ServiceProvider(this, 33));
        this.providerAk = ScopedProvider.wrapScoped(new ServiceProvider(this, 32));
        this.providerAl = ScopedProvider.wrapScoped(new ServiceProvider(this, 35));
        this.providerAm = ScopedProvider.wrapScoped(new ServiceProvider(this, 36));
        this.providerAn = ScopedProvider.wrapScoped(new ServiceProvider(this, 34));
        this.providerAo = ScopedProvider.wrapScoped(new ServiceProvider(this, 37));
        this.providerAp = ScopedProvider.wrapScoped(new ServiceProvider(this, 39));
        this.providerAq = ScopedProvider.wrapScoped(new ServiceProvider(this, 38));
        this.providerAr = ScopedProvider.wrapScoped(new ServiceProvider(this, 41));
        this.providerAs = ScopedProvider.wrapScoped(new ServiceProvider(this, 40));
        this.providerAt = ScopedProvider.wrapScoped(new ServiceProvider(this, 43));
        this.providerAu = ScopedProvider.wrapScoped(new ServiceProvider(this, 42));
    }

    // The names ServiceProvider and ProviderFactory read the bindings by; each is the provider
    // whose binding id builds that type.
    public ContextModule getContextModule() {
        // Returns the same module that was passed to the constructor.
        return module;
    }

    /**
     * Each getter returns the same final field on every call, so all callers share one provider
     * object per binding. providerN, id 0, is the one ActivityComponent casts to CareerRepository
     * in five builders.
     */
    public ValueProvider getCareerProRepositoryProvider() {
        return providerN;
    }

    public ValueProvider getCareerServiceProvider() {
        return providerK;
    }

    public ValueProvider getCareerRetrofitProvider() {
        return providerJ;
    }

    public ValueProvider getCareerGsonProvider() {
        return providerD;
    }

    public ValueProvider getOkHttpClientProvider() {
        return providerI;
    }

    public ValueProvider getHeadersInterceptorProvider() {
        return providerE;
    }

    public ValueProvider getLoggingInterceptorProvider() {
        return providerF;
    }

    public ValueProvider getCacheProvider() {
        return providerG;
    }

    public ValueProvider getCacheInterceptorProvider() {
        return providerH;
    }

    public ValueProvider getJobDraftDaoProvider() {
        return providerM;
    }

    public ValueProvider getAppDatabaseProvider() {
        return providerL;
    }

    /**
     * ActivityComponent's builders cast providerX to WishlistAuthRepository, so the value it
     * yields must be one, or those casts throw.
     */
    public ValueProvider getUserRepositoryProvider() {
        return providerX;
    }

    public ValueProvider getUserServiceProvider() {
        return providerQ;
    }

    public ValueProvider getApiRetrofitProvider() {
        return providerP;
    }

    public ValueProvider getGsonProvider() {
        return providerO;
    }

    public ValueProvider getOnBoardingServiceProvider() {
        return providerS;
    }

    public ValueProvider getLearnerRetrofitProvider() {
        return providerR;
    }

    public ValueProvider getMyProgramServiceProvider() {
        return providerT;
    }

    /**
     * ActivityComponent.createCourseSessionUseCase reads providerU and casts it to WishlistDao.
     */
    public ValueProvider getWishlistDaoProvider() {
        return providerU;
    }

    public ValueProvider getWebinarDaoProvider() {
        return providerV;
    }

    public ValueProvider getBusinessVerticalDaoProvider() {
        return providerW;
    }

    public ValueProvider getAnalyticsEventsProvider() {
        return providerY;
    }

    public ValueProvider getWebinarApiServiceProvider() {
        return providerZ;
    }

    public ValueProvider getWebinarRepositoryProvider() {
        return providerAa;
    }

    public ValueProvider getAssessmentServiceProvider() {
        return providerAb;
    }

    public ValueProvider getAssessmentRepositoryProvider() {
        return providerAc;
    }

    public ValueProvider getHomeServicesProvider() {
        return providerAd;
    }

    public ValueProvider getSearchServiceProvider() {
        return providerAe;
    }

    public ValueProvider getCategoryDaoProvider() {
        return providerAf;
    }

    /**
     * createChainLinker casts providerAg to HomeRepositoryImpl.
     */
    public ValueProvider getHomeRepositoryProvider() {
        return providerAg;
    }

    public ValueProvider getAuthServiceProvider() {
        return providerAh;
    }

    /**
     * The CourseListSource, SessionGate and ApiService builders all cast providerAi to
     * AuthRepositoryImpl.
     */
    public ValueProvider getAuthRepositoryProvider() {
        return providerAi;
    }

    public ValueProvider getCounsellingServiceProvider() {
        return providerAj;
    }

    public ValueProvider getCounsellingRepositoryProvider() {
        return providerAk;
    }

    public ValueProvider getCourseServiceProvider() {
        return providerAl;
    }

    public ValueProvider getCmsMetaServiceProvider() {
        return providerAm;
    }

    public ValueProvider getCourseRepositoryProvider() {
        return providerAn;
    }

    /**
     * createPlaceSearchRepository casts providerAo to PlacesClient.
     */
    public ValueProvider getPlacesClientProvider() {
        return providerAo;
    }

    public ValueProvider getMyPaymentsServiceProvider() {
        return providerAp;
    }

    public ValueProvider getOrderRepositoryProvider() {
        return providerAq;
    }

    public ValueProvider getResumeBuilderServiceProvider() {
        return providerAr;
    }

    public ValueProvider getResumeBuilderRepositoryProvider() {
        return providerAs;
    }

    public ValueProvider getRateAppServiceProvider() {
        return providerAt;
    }

    public ValueProvider getFeedbackRepositoryProvider() {
        return providerAu;
    }

    @Override // manager.SingletonEntry
    public Object retainedComponent() {
        // Returns a new ScopeComponent on every call, each wrapping this AppComponent. Any reuse
        // of one has to happen in the caller.
        return new ScopeComponent(this);
    }
}
