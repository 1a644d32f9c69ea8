package app.events

import L0.s0_2
import T0.K_2
import W.B3_2
import W.I3_2
import W.d4_2
import W.l2_2
import Z.c0_2
import Z.y_2
import Z.z_2
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import androidx.compose.foundation.BorderModifierNodeElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.delegate2.JsonArrayUtils
import app.jobapply.DateCallbackFunction
import app.jobapply.ExperienceFormViewModel
import app.jobapply.ListItemLambdas
import app.jobapply.SaveButtonComposable
import app.jobapply.SaveDraftCoroutine
import app.jobapply.ScreenActionLambda
import app.jobapply.SelectDegree
import app.jobs.AwaitPagerApplied
import app.jobs.CheckOnboardingSuspend
import app.jobs.CollectPagerChanges
import app.jobs.HorizontalPagerContent
import app.jobs.SearchFilterViewModel
import app.jobs.SearchTabsUpdater
import app.jobs.TestTagLambda
import app.json.gson.ComposeHelpers
import app.typography.ColorPalette
import app.typography.CustomTypography
import app.typography.Dimensions
import app.typography.ShapeTokens
import app.typography.TypographyTokens
import app.ui.CommentSectionLambda
import app.ui.ComposeLambda
import app.ui.DispatchLambda
import app.ui.ProfileComposable
import app.ui.ScreenContentSlot
import app.ui2.ComposableAdapter
import app.webinar.ui.TabIndicatorDrawer
import app.webinar.ui.TabListContent
import auth.AccessToken
import auth.AccessTokenException
import auth.AccessTokenRepository
import auth.AccessTokenSource
import cache.CachedEntry
import common.ListSizeLambda
import crash.report.ErrorTracker
import dates.DateFormatUtils
import events.AppEventsMap
import filters.JobFilters
import modifiers.ModifierUtils
import org.json.JSONObject
import s0.N_2
import s0.T
import s0.V_2
import s0.v_2
import state.ReadyState
import tasks.BackgroundTask
import tc.J_2
import tc.O_2
import tc.Z_2
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import kotlin.coroutines.EmptyCoroutineContext

abstract class SdkUtils(val kind: Int) {
    override fun hashCode(): Int {
        when (this.kind) {
            // For kind 4 the hash follows toString, which is the simple class name, so all
            // instances of one subclass hash alike. Other kinds keep identity hashing.
            4 -> return toString().hashCode()
            else -> return super.hashCode()
        }
    }

    override fun toString(): String {
        when (this.kind) {
            4 -> {
                // simpleName is null for anonymous classes, so kind 4 on an anonymous subclass
                // throws NullPointerException here. hashCode throws the same way, since it calls
                // toString.
                val s = this::class.simpleName
                return s!!
            }
            else -> return super.toString()
        }
    }

    abstract fun drawOverlay(target: d8.u_2, x: Float, y: Float)

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_MODE = 0
        const val DEFAULT_TYPE = 0
        const val DEFAULT_STATE = 0

        @JvmStatic
        fun clipToBounds(modifier: Modifier): Modifier {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }

        @JvmStatic
        fun getAdaptiveLayoutSpec(composer: Composer, changed: Int): Dimensions {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(904820411)
            composerImpl.Y(117957223)
            val configuration = composerImpl.l(AndroidCompositionLocals_androidKt.a) as Configuration
            val width = configuration.screenWidthDp
            composerImpl.q(false)
            val local: z_2
            // Wider screens get their own dimension set
            if (width > 320) {
                composerImpl.Y(-1751117541)
                local = ShapeTokens.cornerSmallShape
            } else {
                // A width of exactly 320 dp takes this branch, not the wider one.
                composerImpl.Y(-1751116677)
                local = ShapeTokens.cornerLargeShape
            }
            val dimens = composerImpl.l(local) as Dimensions
            composerImpl.q(false)
            composerImpl.q(false)
            return dimens
        }

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? {
            return AccessTokenRepository.getInstance().currentAccessToken
        }

        @JvmStatic
        fun getCurrentThemeTypography(composer: Composer): CustomTypography {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(-1693848148)
            val typography = composerImpl.l(TypographyTokens.defaultTextShape) as CustomTypography
            composerImpl.q(false)
            return typography
        }

        @JvmStatic
        fun getDensityScaledSize(composer: Composer, size: Int): Long {
            val composerImpl = composer as Z.q_2
            composerImpl.Y(-146075966)
            val density = composerImpl.l(s0_2.f) as f1.b_2
            val scaled = z8.b_2.t(size / density.a0(), 4294967296L)
            composerImpl.q(false)
            return scaled
        }

        @JvmStatic
        fun getThemeResourceId(context: Context, attr: Int): Int {
            val attributes = context.obtainStyledAttributes(
                android.R.style.Animation_Activity,
                intArrayOf(attr)
            )
            // When the style does not define the attribute, the result is -1. The TypedArray is
            // recycled right after the read so it is not held.
            val resourceId = attributes.getResourceId(0, -1)
            attributes.recycle()
            return resourceId
        }

        @JvmStatic
        fun hasValidAccessToken(): Boolean {
            val accessToken = AccessTokenRepository.getInstance().currentAccessToken
            if (accessToken != null) {
                val now = Date()
                // The token stays valid up to and including the expiry instant, because Date.after
                // is strict. When there is no token the result is false.
                return !now.after(accessToken.expires)
            }
            return false
        }

        @JvmStatic
        fun logVerbose(message: String) {
            // Level 2 is Log.VERBOSE, and level 5 in logWarning is Log.WARN. Both check the
            // "InstallReferrerClient" tag, so a message appears only when that tag's level allows
            // it.
            if (Log.isLoggable("InstallReferrerClient", 2)) {
                Log.v("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        fun logWarning(message: String) {
            if (Log.isLoggable("InstallReferrerClient", 5)) {
                Log.w("InstallReferrerClient", message)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistAppEvents(eventsToPersist: AppEventsMap) {
            // While ErrorTracker.isReported is true for SdkUtils, calls return here without
            // loading or saving anything.
            if (ErrorTracker.isReported(SdkUtils::class.java)) {
                return
            }
            try {
                // Load, merge and save form one read-modify-write. @Synchronized on the companion
                // makes this method and persistEventsForPair take the same lock, so two callers
                // cannot both load the old copy and drop each other's events.
                val persistedEvents = AppEventsUtil.loadPersistedEvents()
                for (key in eventsToPersist.keySet()) {
                    // A key with no value throws here. The catch below reports it, and
                    // savePersistedEvents is then not reached for any key of this batch.
                    val events = eventsToPersist.get(key)
                        ?: throw IllegalStateException("Required value was null.".toString())
                    persistedEvents.addEvents(key, events.events())
                }
                AppEventsUtil.savePersistedEvents(persistedEvents)
            } catch (e: Throwable) {
                ErrorTracker.reportCrash(e, SdkUtils::class.java)
            }
        }

        @JvmStatic
        @Synchronized
        fun persistEventsForPair(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: AppEventsPayload) {
            if (ErrorTracker.isReported(SdkUtils::class.java)) {
                return
            }
            try {
                val persistedEvents = AppEventsUtil.loadPersistedEvents()
                persistedEvents.addEvents(accessTokenAppIdPair, appEvents.events())
                AppEventsUtil.savePersistedEvents(persistedEvents)
            } catch (e: Throwable) {
                ErrorTracker.reportCrash(e, SdkUtils::class.java)
            }
        }

        @JvmStatic
        fun shrinkSize(shrinkPx: Float, size: Long): Long {
            // Each of the two components drops by shrinkPx and is floored at 0, so 10 shrunk by 15
            // gives 0, not -5. A negative shrinkPx enlarges both.
            val l1 = L4.z_2.a(
                Math.max(0.0f, r0.a_2.b(size) - shrinkPx),
                Math.max(0.0f, r0.a_2.c(size) - shrinkPx)
            )
            return l1
        }

        @JvmStatic
        fun <T> copyListUnmodifiable(list: List<T>): List<T> {
            val singletonList: List<T>
            val size = list.size
            // Two or more items are copied, so later changes to the input list are not seen. A
            // single item is held directly, and zero items give the shared empty list. None of the
            // three results accepts changes.
            if (size != 0) {
                if (size != 1) {
                    singletonList = Collections.unmodifiableList(ArrayList(list))
                } else {
                    singletonList = Collections.singletonList(list.first())
                }
            } else {
                singletonList = emptyList()
            }
            return singletonList
        }

        @JvmStatic
        fun <K, V> copyMapUnmodifiable(map: Map<K, V>): Map<K, V> {
            val singletonMap: Map<K, V>
            val size = map.size
            if (size != 0) {
                if (size != 1) {
                    // LinkedHashMap keeps the input's iteration order in the copy.
                    singletonMap = Collections.unmodifiableMap(LinkedHashMap(map))
                } else {
                    val entry = map.entries.first()
                    val key = entry.key
                    val value = entry.value
                    singletonMap = Collections.singletonMap(key, value)
                }
            } else {
                singletonMap = emptyMap()
            }
            return singletonMap
        }

        @JvmStatic
        fun loadCachedEntries(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Values that are not JSON objects are skipped, and so are entries whose "k" is
                // missing or empty. A missing "v" is read as the empty string.
                val entry = json.optJSONObject(key) ?: continue
                val k = entry.optString("k")
                val v = entry.optString("v")
                if (k.length == 0) {
                    continue
                }
                val entries = CachedEntry.entries()
                // "k" is split on every comma and empty pieces are kept: "a,b" gives [a, b], and
                // "a," gives [a, ""].
                val list = k.split(",")
                entries.add(CachedEntry(key, v, list))
            }
        }

        // Adjusts a text range after the given range was removed from the text
        @JvmStatic
        fun normalizeRange(
            originalRange: Long,
            range: Long
        ): Long {
            // The first branch needs the two ranges to intersect under strict comparisons. A
            // removed range that only touches originalRange skips it, and is then either shifted
            // past below or left with no effect.
            var start = K_2.e(originalRange)
            var end = K_2.d(originalRange)
            if (K_2.e(range) < K_2.d(originalRange) && K_2.e(originalRange) < K_2.d(range)) {
                // The removed range covers all of originalRange, so the result collapses to zero
                // width at K_2.e(range).
                if (K_2.e(range) <= K_2.e(originalRange) && K_2.d(originalRange) <= K_2.d(range)) {
                    start = K_2.e(range)
                    end = start
                } else if (K_2.e(originalRange) <= K_2.e(range) && K_2.d(range) <= K_2.d(originalRange)) {
                    // The removed range lies inside originalRange, so only end moves back, by
                    // K_2.c(range).
                    end -= K_2.c(range)
                } else {
                    val rangeStart = K_2.e(range)
                    if (start >= K_2.d(range) || rangeStart > start) {
                        end = K_2.e(range)
                    } else {
                        start = K_2.e(range)
                        end -= K_2.c(range)
                    }
                }
            } else if (end > K_2.e(range)) {
                // There is no overlap and end lies after K_2.e(range), so both ends drop by
                // K_2.c(range). A range wholly at or before K_2.e(range) comes back unchanged.
                start -= K_2.c(range)
                end -= K_2.c(range)
            }
            return A5.d_2.i(start, end)
        }

        @JvmStatic
        fun parseAccessToken(json: JSONObject): AccessToken {
            // Only versions up to 1 are read. A missing "version" key throws JSONException from
            // getInt rather than AccessTokenException.
            if (json.getInt("version") > 1) {
                throw AccessTokenException("Unknown AccessToken serialization format.")
            }
            // Keys read with get* are required and throw JSONException when missing.
            // expired_permissions, data_access_expiration_time and graph_domain are optional.
            val token = json.getString("token")
            val expiresAt = json.getLong("expires_at")
            val date = Date(expiresAt)
            val permissions = json.getJSONArray("permissions")
            val declinedPermissions = json.getJSONArray("declined_permissions")
            val expiredPermissions = json.optJSONArray("expired_permissions")
            val lastRefresh = json.getLong("last_refresh")
            val date2 = Date(lastRefresh)
            val source = json.getString("source")
            // valueOf throws IllegalArgumentException for a name that is not an AccessTokenSource
            // constant. The match is case-sensitive.
            val accessTokenSource = AccessTokenSource.valueOf(source)
            val applicationId = json.getString("application_id")
            val userId = json.getString("user_id")
            // A missing data access expiration becomes Date(0), the epoch, not null.
            val dataAccessExpiration = json.optLong("data_access_expiration_time", 0L)
            val date3 = Date(dataAccessExpiration)
            val graphDomain = json.optString("graph_domain", null)
            return AccessToken(
                token,
                applicationId,
                userId,
                JsonArrayUtils.jsonArrayToStringList(permissions),
                JsonArrayUtils.jsonArrayToStringList(declinedPermissions),
                if (expiredPermissions == null) ArrayList() else JsonArrayUtils.jsonArrayToStringList(expiredPermissions),
                accessTokenSource,
                date,
                date2,
                date3,
                graphDomain
            )
        }

        @JvmStatic
        fun TitledSheet(
            visible: Boolean,
            onDismiss: () -> Unit,
            title: String,
            modifier: Modifier,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(1045093290)
            var dirty: Int
            // Each parameter owns a 3-bit group of changed: 0xe for visible, 0x70 for onDismiss,
            // 0x380 for title and 0x1c00 for modifier. Only a group the caller left at 0 is filled
            // here, with 4 or 2 from the composer check. With all four groups at 2, the value
            // masked by 0x16db is 1170 (0x2 + 0x10 + 0x80 + 0x400), which is the skip test below.
            if (changed and 0xe == 0) {
                dirty = (if (composerImpl.h(visible)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if (changed and 0x70 == 0) {
                dirty = dirty or if (composerImpl.i(onDismiss)) 32 else 16
            }
            if (changed and 0x380 == 0) {
                dirty = dirty or if (composerImpl.g(title)) 256 else 128
            }
            if (changed and 0x1c00 == 0) {
                dirty = dirty or if (composerImpl.g(modifier)) 2048 else 1024
            }
            // Skip when nothing changed and the composer allows it
            if (dirty and 0x16db == 1170 && composerImpl.D()) {
                composerImpl.S()
            } else {
                val color = ColorPalette.sheetBackground
                // Bit groups are moved to match the callee's argument order. dirty shr 3 moves the
                // modifier group from 0x1c00 down to 0x380, the third argument's slot, while
                // visible and onDismiss keep theirs. title is not forwarded directly; it reaches
                // the sheet only through ComposeLambda.
                B3_2.a(
                    visible, onDismiss, modifier, false, color, v_2.c(0.5f, color), null,
                    h0.c_2.c(1683257181, ComposeLambda(title, 2), composerImpl),
                    composerImpl, 0xc00000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 3) and 0x380), 72
                )
            }
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The restart lambda captures the caller's changed value, not dirty, together with
                // the same arguments.
                restartScope.d = ComposableAdapter(changed, modifier, title, onDismiss, visible)
            }
        }

        @JvmStatic
        fun ExperienceForm(
            navController: v3.r_2,
            title: String?,
            organization: String?,
            startDate: String?,
            endDate: String?,
            isCurrent: Boolean,
            isEditing: Boolean,
            index: Int,
            description: String?,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            // Without a ViewModelStoreOwner in the composition this throws IllegalStateException.
            val owner = d.b_2.h(composerImpl, 552670790, 1890788296, composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                )
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else l2.a_2.b
            val model = U6.e_2.H(ExperienceFormViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as ExperienceFormViewModel
            val focusManager = composerImpl.l(s0_2.g) as q0.i_2
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.Y(-101459461)
            var dialogSlot = composerImpl.N()
            val empty = Z.m_2.a
            // The dialog state is created only while the slot is empty, on first composition, and
            // read back from the slot afterwards, so it is kept across recompositions.
            if (dialogSlot == empty) {
                dialogSlot = Z.d_2.C(false, c0_2.e)
                composerImpl.i0(dialogSlot)
            }
            val dialogState = dialogSlot as Z.b0_2
            composerImpl.q(false)
            Z.K_2.d(
                composerImpl,
                Unit,
                SaveDraftCoroutine(viewModel, title, organization, startDate, endDate, isCurrent, isEditing, index, description, null)
            )
            // Dates arrive as yyyy-MM-dd and are passed on as ddMMyyyy. A null date is passed on
            // as null.
            val startDialog = ComposeHelpers.rememberDatePickerDialog(
                if (startDate != null) DateFormatUtils.convertFormat(24, startDate, "yyyy-MM-dd", "ddMMyyyy", false) else null,
                DateCallbackFunction(viewModel, 0),
                composerImpl
            )
            val endDialog = ComposeHelpers.rememberDatePickerDialog(
                if (endDate != null) DateFormatUtils.convertFormat(24, endDate, "yyyy-MM-dd", "ddMMyyyy", false) else null,
                DateCallbackFunction(viewModel, 1),
                composerImpl
            )
            val modifier = androidx.compose.foundation.a_2.b(l0.n_2.d, v_2.e, N_2.a)
            composerImpl.Y(-101372200)
            var semanticsSlot = composerImpl.N()
            if (semanticsSlot == empty) {
                semanticsSlot = ListItemLambdas(10)
                composerImpl.i0(semanticsSlot)
            }
            val semanticsBlock = semanticsSlot as Function1<Any?, Unit>
            composerImpl.q(false)
            l2_2.a(
                R0.l_2.a(modifier, false, semanticsBlock),
                h0.c_2.c(1252013058, DispatchLambda(navController, 20), composerImpl),
                h0.c_2.c(-1860721503, SaveButtonComposable(context, viewModel, navController, index), composerImpl),
                null, null, 0, 0L, 0L, null,
                h0.c_2.c(
                    -1812890089,
                    ScreenContentSlot(dialogState, viewModel, focusManager, startDialog, endDialog, 5),
                    composerImpl
                ),
                composerImpl, 805306800, 504
            )
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = ScreenActionLambda(
                    navController, title, organization, startDate, endDate, isCurrent, isEditing, index, description, changed
                )
            }
        }

        @JvmStatic
        fun JobSearchTabs(
            navController: v3.r_2,
            profile: ProfileComposable,
            selectedTab: String?,
            searchString: String,
            isSearchActive: Boolean,
            hasFilters: Boolean,
            filters: JobFilters,
            composer: Composer,
            changed: Int
        ) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(418795717)
            // The order of this list fixes the page indexes: 0 is All, 1 is Recommended and 2 is
            // Applied.
            val tabs = listOf("All", "Recommended", "Applied")
            val pagerState = I.M_2.b(ListSizeLambda(tabs, 13), composerImpl, 0)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            val scopeSlot = composerImpl.N()
            val empty = Z.m_2.a
            val coroutineScope = (
                (if (scopeSlot == empty) {
                    d.b_2.f(Z.K_2.g(EmptyCoroutineContext, composerImpl), composerImpl)
                } else {
                    scopeSlot
                }) as y_2
            ).d
            composerImpl.Z(1890788296)
            val owner = m2.b_2.a(composerImpl)
                ?: throw IllegalStateException(
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString()
                )
            val factory = f6.u_2.j(owner, composerImpl)
            composerImpl.Z(1729797275)
            val extras = if (owner is androidx.lifecycle.j_2) owner.defaultViewModelCreationExtras else l2.a_2.b
            val model = U6.e_2.H(SearchFilterViewModel::class.java, owner, factory, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = model as SearchFilterViewModel
            val checkOnboarding = ComposeHelpers.collectScreenState(composerImpl).value === ReadyState
            composerImpl.Y(722790437)
            // Bits 0x380 of changed track selectedTab and bits 0x380000 track filters. A new
            // effect block is stored only when these checks or the pagerState check are true, or
            // when the slot is still empty on first composition; otherwise the stored block is
            // reused.
            val tabInputsChanged = (
                (changed and 0x380 xor 0x180) > 256 && composerImpl.g(selectedTab) ||
                    (changed and 0x180) == 256
                ) or composerImpl.g(pagerState)
            var tabEffect = composerImpl.N()
            if (tabInputsChanged || tabEffect == empty) {
                tabEffect = SearchTabsUpdater(selectedTab, pagerState, null)
                composerImpl.i0(tabEffect)
            }
            val tabBlock = tabEffect as suspend J_2.() -> Unit
            composerImpl.q(false)
            Z.K_2.d(composerImpl, Unit, tabBlock)
            composerImpl.Y(722794421)
            val pageInputsChanged = composerImpl.g(pagerState) or (
                (changed and 0x380000 xor 0x180000) > 1048576 && composerImpl.g(filters) ||
                    (changed and 0x180000) == 1048576
                )
            var pageEffect = composerImpl.N()
            if (pageInputsChanged || pageEffect == empty) {
                pageEffect = CollectPagerChanges(pagerState, filters, null)
                composerImpl.i0(pageEffect)
            }
            val pageBlock = pageEffect as suspend J_2.() -> Unit
            composerImpl.q(false)
            Z.K_2.d(composerImpl, pagerState, pageBlock)
            composerImpl.Y(722799959)
            // CheckOnboardingSuspend enters composition only while the screen state is identically
            // ReadyState. For any other state it is left out.
            if (checkOnboarding) {
                Z.K_2.d(composerImpl, Unit, CheckOnboardingSuspend(viewModel, context, navController, null))
            }
            composerImpl.q(false)
            val modifierCompanion = l0.n_2.d
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // Outer box layout node
            val boxPolicy = D.s_2.e(l0.b_2.a, false)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = l0.a_2.d(composerImpl, fillMaxSize)
            val constructor = K0.k.b
            val hasApplier = composerImpl.a is Z.e_2
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            val setMeasurePolicy = K0.k.f
            Z.d_2.J(composerImpl, boxPolicy, setMeasurePolicy)
            val setLocals = K0.k.e
            Z.d_2.J(composerImpl, boxLocals, setLocals)
            val setKeyHash = K0.k.g
            if (composerImpl.O || composerImpl.N() != boxKey) {
                r2.a_2.v(boxKey, composerImpl, boxKey, setKeyHash)
            }
            val setModifier = K0.k.d
            Z.d_2.J(composerImpl, boxModifier, setModifier)
            val fillModifier = androidx.compose.foundation.layout.c_2.e(modifierCompanion, 1.0f)
            composerImpl.Y(314211496)
            var semanticsSlot = composerImpl.N()
            if (semanticsSlot == empty) {
                semanticsSlot = TestTagLambda(7)
                composerImpl.i0(semanticsSlot)
            }
            val semanticsBlock = semanticsSlot as Function1<Any?, Unit>
            composerImpl.q(false)
            val semanticsModifier = R0.l_2.a(fillModifier, false, semanticsBlock)
            // Inner column layout node
            val columnPolicy = D.y_2.a(D.m_2.c, l0.b_2.m, composerImpl, 0)
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = l0.a_2.d(composerImpl, semanticsModifier)
            if (!hasApplier) {
                Z.d_2.x()
                throw NullPointerException()
            }
            composerImpl.c0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.l0()
            }
            Z.d_2.J(composerImpl, columnPolicy, setMeasurePolicy)
            Z.d_2.J(composerImpl, columnLocals, setLocals)
            if (composerImpl.O || composerImpl.N() != columnKey) {
                r2.a_2.v(columnKey, composerImpl, columnKey, setKeyHash)
            }
            Z.d_2.J(composerImpl, columnModifier, setModifier)
            I3_2.a(
                pagerState.j(), modifierCompanion, ColorPalette.tabRowBackground, 0L,
                h0.c_2.c(-1497443239, TabIndicatorDrawer(pagerState, 4), composerImpl), null,
                h0.c_2.c(1494582873, TabListContent(tabs, pagerState, coroutineScope as yc.f_2, 2), composerImpl),
                composerImpl, 1597488, 40
            )
            I.v_2.a(
                pagerState, null, null, null, 0, 0.0f, null, null, false, false, null, null, null,
                h0.c_2.c(
                    2003730403,
                    HorizontalPagerContent(navController, profile, searchString, isSearchActive, hasFilters, filters),
                    composerImpl
                ),
                composerImpl, 0, 3072, 8190
            )
            val restartScope = E3.a_2.g(composerImpl, true, true)
            if (restartScope != null) {
                restartScope.d = AwaitPagerApplied(
                    navController, profile, selectedTab, searchString, isSearchActive, hasFilters, filters, changed
                )
            }
        }

        // Places the value in the upper 32 bits, lower bits zero
        @JvmStatic
        fun packHighBits(value: Int): Long {
            // For example, 1 gives 4294967296 (0x1_0000_0000). -1 gives 0xFFFFFFFF00000000,
            // because the sign-extended upper half is shifted out.
            return (value.toLong() shl 32) or (0L and 0xffffffffL)
        }

        @JvmStatic
        fun toRectFromSize(offset: Long, size: Long): r0.c_2 {
            val left = r0.b_2.e(offset)
            val top = r0.b_2.f(offset)
            val offsetX = r0.b_2.e(offset)
            // The size components are added to the offset's components, so the rect's top-left
            // corner is the offset itself.
            val right = r0.e_2.d(size) + offsetX
            val offsetY = r0.b_2.f(offset)
            val bottom = r0.e_2.b(size) + offsetY
            return r0.c_2(left, top, right, bottom)
        }

        @JvmStatic
        fun SelectDegreeTopBar(navController: v3.r_2, composer: Composer, changed: Int) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-1442205767)
            val modifier = ModifierUtils.elevated(l0.n_2.d, 4, null, false, 30)
            val colors = d4_2.a(v_2.e, 0L, v_2.b, 0L, composerImpl, 26)
            W.n_2.a(
                SelectDegree.title, modifier,
                h0.c_2.c(2092080562, DispatchLambda(navController, 21), composerImpl),
                null, 0.0f, null, colors, null, composerImpl, 438, 184
            )
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = CommentSectionLambda(navController, changed, 15)
            }
        }

        @JvmStatic
        suspend fun runInBackground(first: String?, second: String?) {
            O_2.t(Z_2.b, BackgroundTask(first, null, second, null))
        }

        @JvmStatic
        fun outOfBoundsMessage(
            index: Int,
            size: Int,
            desc: String?
        ): String {
            // The index is checked before size, so a negative index returns the negativity message
            // even when size is negative. A non-negative index is assumed to be past size; that is
            // not checked here.
            if (index < 0) {
                return MessageFormatter.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            // A negative size fails with IllegalArgumentException instead of producing a message.
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            }
            return MessageFormatter.lenientFormat(
                "%s (%s) must not be greater than size (%s)",
                desc,
                index,
                size
            )
        }

        @JvmStatic
        fun borderModifier(
            modifier: Modifier,
            borderSize: Float,
            color: Long,
            shape: T
        ): Modifier {
            val brush = V_2(color)
            return borderWithShape(modifier, borderSize, brush, shape)
        }

        @JvmStatic
        fun borderWithShape(
            modifier: Modifier,
            borderSize: Float,
            brush: s0.q_2,
            shape: T
        ): Modifier {
            val element = BorderModifierNodeElement(borderSize, brush, shape)
            return modifier.k(element)
        }

        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, errorMessageArg: Int, expression: Boolean) {
            // The message is formatted only when the check fails.
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                // A null errorMessage gives an exception with no message.
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, expression: Boolean, errorMessageArg: Long) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Int,
            p2: Int
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Number?,
            p2: Number?,
            p3: Number?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2, p3)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            errorMessageArg: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkArgument(
            expression: Boolean,
            errorMessageTemplate: String?,
            p1: Any?,
            p2: Any?
        ) {
            if (!expression) {
                throw IllegalArgumentException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, p1, p2)
                )
            }
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes run from 0 up to size - 1, so index == size fails here, unlike
            // in checkPositionIndex. For example, index 3 with size 3 gives "index (3) must be
            // less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val outOfBoundsMessage: String
            if (index >= 0) {
                if (size < 0) {
                    throw IllegalArgumentException("negative size: $size")
                }
                outOfBoundsMessage = MessageFormatter.lenientFormat(
                    "%s (%s) must be less than size (%s)",
                    "index",
                    index,
                    size
                )
            } else {
                outOfBoundsMessage = MessageFormatter.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(outOfBoundsMessage)
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                // toString on a null errorMessage gives the text "null".
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, marking the end, so size 3 accepts positions 0 through 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(outOfBoundsMessage(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            if (start < 0 || end < start || end > size) {
                val outOfBoundsMessage: String
                // A bad start is reported first, then a bad end, then the wrong order. For
                // example, start 2, end 1, size 5 gives "end index (1) must not be less than start
                // index (2)".
                if (start >= 0 && start <= size) {
                    if (end >= 0 && end <= size) {
                        outOfBoundsMessage = MessageFormatter.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    } else {
                        outOfBoundsMessage = outOfBoundsMessage(end, size, "end index")
                    }
                } else {
                    outOfBoundsMessage = outOfBoundsMessage(start, size, "start index")
                }
                throw IndexOutOfBoundsException(outOfBoundsMessage)
            }
        }

        @JvmStatic
        fun checkState(
            errorMessageTemplate: String?,
            errorMessageArg: Int,
            expression: Boolean
        ) {
            if (!expression) {
                throw IllegalStateException(
                    MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg)
                )
            }
        }

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String?, errorMessageArg: Any?) {
            if (!expression) {
                throw IllegalStateException(MessageFormatter.lenientFormat(errorMessageTemplate, errorMessageArg))
            }
        }

        @JvmStatic
        fun applyTransparentLayer(
            modifier: Modifier,
            shape: T
        ): Modifier {
            val clippedModifier = androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
            return clippedModifier
        }
    }
}
