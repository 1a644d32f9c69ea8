/*
 * Draws two Compose pieces behind one Function2 entry point chosen by kind: a locate-me button
 * (kind 0 with a LocationViewModel, any kind other than 0 and 1 with an AddressViewModel) and the
 * profile screen's top bar (kind 1). The constructors store their arguments in the same eight
 * fields, and each draw method casts them back to the types its kind needs, so one field holds
 * different objects per kind. invoke receives the Composer and the changed flags and always
 * returns Unit. Both buttons give an ActionRunner the context, dialog state, settings client,
 * request and two launchers, differing in view model and ActionRunner kind (0 or 7).
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.SettingsClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.activity.PermissionLauncher;
import app.assessment.ActionIconLambdas;
import app.assessment.ProfileViewModel;
import app.base.BaseRepository;
import app.composable.ComposableContent;
import app.coursedetail.ActionButton;
import app.coursedetail.ButtonColors;
import app.coursedetail.ButtonDefaults;
import app.coursedetail.MaterialDefaults;
import app.coursedetail.SurfaceScaffold;
import app.download.DownloadManager2;
import app.events.SdkUtils;
import app.graphics.ColorUtils;
import app.main.CourseContext;
import androidx.navigation.NavController;
import app.padding.PaddingValues2;
import androidx.compose.runtime.MutableState;
import app.shape.DialogOptions;
import app.typography.ColorPalette;
import onboarding.AddressViewModel;
import onboarding.ComposableLambdaList;
import onboarding.OnboardingCallback;
import kotlinx.coroutines.CoroutineScope;

/**
 * The kinds of the R8-merged LocateMeLambda that the jobs' eligibility reply does not use (its kind 3
 * and the course enrol reply, kind 2, stay there), moved here with every line: the locate-me buttons
 * (0 and 4) and the profile top bar (1). Fields are named after one use, not their content. For
 * example, referOn holds a MutableState for kinds 0, 1 and 4.
 */
public final class LocateMeLambdaRest implements Function2 {
    /**
     * Only 0 and 1 have their own branches in invoke; any other value, 4 for example, draws the
     * address button.
     */
    public final int kind;

    /**
     * Handed to every ActionRunner and to the top bar's CourseContext.
     */
    public final Context context;

    /**
     * Read as the dialog-visibility MutableState by the buttons and passed on to CourseContext by
     * the top bar.
     */
    public final Object referOn;

    /**
     * Holds a LocationViewModel for kind 0, an AddressViewModel for other button kinds, and the
     * NavController for kind 1.
     */
    public final Object sheetContent;

    /**
     * SettingsClient for the buttons; the top bar keeps its ProfileViewModel here.
     */
    public final Object settingsClient;

    /**
     * LocationSettingsRequest for the buttons; the top bar's CoroutineScope.
     */
    public final Object settingsRequest;

    /**
     * First PermissionLauncher in every kind, the top bar included.
     */
    public final Object viewModel;

    /**
     * Second PermissionLauncher for the buttons; DownloadManager2 for the top bar.
     */
    public final Object callback;

    /**
     * This general constructor serves kind 0 and any other value, which goes to
     * invokeAddressLocateMe. Kinds 0 and higher expect referOn as a MutableState, a view model in
     * sheetContent, a SettingsClient, a LocationSettingsRequest and two PermissionLaunchers.
     */
    public LocateMeLambdaRest(Context context, Object object, Object object2, Object object3, Object object4, Object object5, Object object6, int kind) {
        this.kind = kind;
        this.context = context;
        // Arguments land in fields in argument order unchecked; a wrong type only fails when the
        // draw method casts it during composition.
        this.referOn = object;
        this.sheetContent = object2;
        this.settingsClient = object3;
        this.settingsRequest = object4;
        this.viewModel = object5;
        this.callback = object6;
    }

    /**
     * Always kind 1; its arguments are spread over the shared fields in the slots invokeTopBar
     * reads them back from.
     */
    public LocateMeLambdaRest(NavController navcontroller, ProfileViewModel profileviewmodel, Context context, CoroutineScope actionhandler, PermissionLauncher permissionlauncher, DownloadManager2 downloadmanager2, MutableState mutablestate) {
        this.kind = 1;
        this.sheetContent = navcontroller;
        this.settingsClient = profileviewmodel;
        this.context = context;
        this.settingsRequest = actionhandler;
        this.viewModel = permissionlauncher;
        this.callback = downloadmanager2;
        this.referOn = mutablestate;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p1 must be the Composer and p2 the changed flags as a Number, in every branch.
        switch (this.kind) {
            case 0:
                invokeLocateMe((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            case 1:
                invokeTopBar((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            default:
                invokeAddressLocateMe((Composer) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
        }
    }

    private void invokeLocateMe(Composer composer, int i) {
        // Recomposition is skipped when nothing changed and the composer allows it.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            // SdkUtils.dimensions supplies buttonSize and horizontalSpacing for the button's
            // modifier, and is read again below for the padding.
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.g(Modifier.Companion,
                    SdkUtils.dimensions(composer, 0).buttonSize), 0.0f, 0.0f, SdkUtils.dimensions(composer, 0).horizontalSpacing, 0.0f, 11);
            Composer composerimpl = (Composer) composer;
            // The fixed-key replace group brackets the remembered semantics block and must be
            // closed by endReplaceGroup before the button is drawn.
            composerimpl.startReplaceGroup(1932869616);
            // A SemanticsBlock is built and stored only when the stored value is
            // Composer.Companion.getEmpty(). Otherwise the stored one is reused across calls.
            Object composableFunction = composerimpl.rememberedValue();
            if (composableFunction == Composer.Companion.getEmpty()) {
                composableFunction = new semantics.SemanticsBlock(21);
                composerimpl.updateRememberedValue(composableFunction);
            }
            Function1 semanticsBlock = (Function1) composableFunction;
            composerimpl.endReplaceGroup();
            // The remembered block and the string btnLocateMe are both attached to the modifier.
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(R0.l_2.a(modifier, false, semanticsBlock), "btnLocateMe");
            PaddingValues2 contentPadding = ButtonDefaults.a;
            long colorPrimary = ColorPalette.colorPrimary;
            long colorWhite = ColorPalette.colorWhite;
            // The third colour is the primary colour at half alpha from ColorUtils.withAlpha; the
            // others are primary and white as given.
            ButtonColors actionButtonColors = ButtonDefaults.a(colorPrimary, colorWhite, ColorUtils.withAlpha(0.5f, colorPrimary), colorWhite, composerimpl, 0);
            float horizontalPadding = SdkUtils.dimensions(composerimpl, 0).horizontalSpacing;
            float verticalPadding = SdkUtils.dimensions(composerimpl, 0).verticalSpacing;
            // horizontalSpacing fills the first and third slots and verticalSpacing the second and
            // fourth, so the padding is symmetric per axis.
            PaddingValues2 actionButtonPadding = new PaddingValues2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            DialogOptions dialogOptions = L.f_2.a(4);
            SettingsClient client = (SettingsClient) settingsClient;
            LocationSettingsRequest request = (LocationSettingsRequest) settingsRequest;
            // These casts fix kind 0's field types; a LocationViewModel is required here, where
            // the address button needs an AddressViewModel.
            MutableState showLocationPermissionDialog = (MutableState) referOn;
            LocationViewModel locationViewModel = (LocationViewModel) sheetContent;
            PermissionLauncher launcherForAppPermissions = (PermissionLauncher) viewModel;
            PermissionLauncher launcherForPermissions = (PermissionLauncher) callback;
            // The click runs an ActionRunner of kind 0 carrying the context, dialog state, view
            // model, settings client, request and both launchers.
            ActionButton.button(new ActionRunner(this.context, showLocationPermissionDialog, locationViewModel, client, request, launcherForAppPermissions, launcherForPermissions, 0), taggedModifier, false, dialogOptions, actionButtonColors, null,
                    null, actionButtonPadding, null, MotionSpecs.locateMeContent, composerimpl, 805306368, 356);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    private void invokeTopBar(Composer composer, int i) {
        // Same skip test as the locate-me button: masked flags of 2 with a skipping composer jump
        // to the group end.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            float elevation = MaterialDefaults.elevation;
            long surface = ColorUtils.surface;
            long onSurface = ColorUtils.onSurface;
            // Surface and onSurface are each passed twice, with flags 8.
            W.c4_2 barColors = MaterialDefaults.colors(surface, surface, onSurface, onSurface, composer, 8);
            Modifier modifier = BaseRepository.withElevation(Modifier.Companion, 6, null, false, 30);
            ComposableContent titleContent = ActionIconLambdas.titleContent;
            NavController navcontroller = (NavController) sheetContent;
            // The navigation slot gets a ScreenLambda of kind 5 built on the NavController kept in
            // sheetContent.
            ComposableContent navigationContent = h0.c_2.c(-1130140934, new ScreenLambda(navcontroller, 5), composer);
            MutableState mutablestate = (MutableState) referOn;
            CoroutineScope actionhandler = (CoroutineScope) settingsRequest;
            ProfileViewModel profileviewmodel = (ProfileViewModel) settingsClient;
            PermissionLauncher permissionlauncher = (PermissionLauncher) viewModel;
            DownloadManager2 downloadmanager2 = (DownloadManager2) callback;
            // The fourth argument wraps a CourseContext of the ProfileViewModel, context,
            // CoroutineScope, launcher, DownloadManager2 and MutableState read back from their
            // fields above.
            SurfaceScaffold.topBar(titleContent, modifier, navigationContent, h0.c_2.c(-2046187741, new CourseContext(profileviewmodel, this.context, actionhandler, permissionlauncher, downloadmanager2, mutablestate), composer),
                    0.0f, null, barColors, null, composer, 3510, 176);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }

    private void invokeAddressLocateMe(Composer composer, int i) {
        // Mirrors invokeLocateMe step for step, except for the group key, the remembered
        // OnboardingCallback(11), an AddressViewModel in sheetContent, ActionRunner kind 7 and
        // ComposableLambdaList.locateMeContent.
        if ((i & 11) != 2 || !((Composer) composer).getSkipping()) {
            Modifier modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.g(Modifier.Companion,
                    SdkUtils.dimensions(composer, 0).buttonSize), 0.0f, 0.0f, SdkUtils.dimensions(composer, 0).horizontalSpacing, 0.0f, 11);
            Composer composerimpl = (Composer) composer;
            // A key of its own keeps this remembered slot separate from kind 0's group.
            composerimpl.startReplaceGroup(555057428);
            Object composableFunction = composerimpl.rememberedValue();
            if (composableFunction == Composer.Companion.getEmpty()) {
                composableFunction = new OnboardingCallback(11);
                composerimpl.updateRememberedValue(composableFunction);
            }
            Function1 semanticsBlock = (Function1) composableFunction;
            composerimpl.endReplaceGroup();
            Modifier taggedModifier = androidx.compose.ui.platform.a_2.a(R0.l_2.a(modifier, false, semanticsBlock), "btnLocateMe");
            PaddingValues2 contentPadding = ButtonDefaults.a;
            long colorPrimary = ColorPalette.colorPrimary;
            long colorWhite = ColorPalette.colorWhite;
            ButtonColors actionButtonColors = ButtonDefaults.a(colorPrimary, colorWhite, ColorUtils.withAlpha(0.5f, colorPrimary), colorWhite, composerimpl, 0);
            float horizontalPadding = SdkUtils.dimensions(composerimpl, 0).horizontalSpacing;
            float verticalPadding = SdkUtils.dimensions(composerimpl, 0).verticalSpacing;
            PaddingValues2 actionButtonPadding = new PaddingValues2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            DialogOptions dialogOptions = L.f_2.a(4);
            SettingsClient client = (SettingsClient) settingsClient;
            LocationSettingsRequest request = (LocationSettingsRequest) settingsRequest;
            MutableState showLocationPermissionDialog = (MutableState) referOn;
            AddressViewModel addressViewModel = (AddressViewModel) sheetContent;
            PermissionLauncher launcherForAppPermissions = (PermissionLauncher) viewModel;
            PermissionLauncher launcherForPermissions = (PermissionLauncher) callback;
            // Kind 7 tells the ActionRunner it is working for the address view model rather than
            // kind 0's LocationViewModel.
            ActionButton.button(new ActionRunner(this.context, showLocationPermissionDialog, addressViewModel, client, request, launcherForAppPermissions, launcherForPermissions, 7), taggedModifier, false, dialogOptions, actionButtonColors, null,
                    null, actionButtonPadding, null, ComposableLambdaList.locateMeContent, composerimpl, 805306368, 356);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
    }
}
