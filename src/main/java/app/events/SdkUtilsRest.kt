/*
 * Gathers static helpers on SdkUtils.Companion that fall into a few groups: reading, checking and
 * parsing the access token held by the AccessTokenRepository singleton; merging app events into
 * the store that AppEventsUtil loads and saves; turning JSON into CachedEntry records; range and
 * size arithmetic on packed Long values; two composable pieces, a titled sheet and a degree-picker
 * top bar; and border modifiers. The two persistence functions take the same lock, and each runs a
 * load, merge, save sequence, so one can't interleave with the other. SdkUtilsOverlay is the only
 * type here and leaves drawOverlay to its subclasses. @file:JvmName places all the extensions on a
 * JVM class named SdkUtilsRest.
 */
@file:JvmName("SdkUtilsRest")

package app.events

import T0.K_2
import W.B3_2
import W.I3_2
import W.d4_2
import W.l2_2
import Z.y_2
import Z.*
import android.content.Context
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
import app.support.AppHelpers
import g5.DecoderBase
import g5.rememberDatePickerDialog
import semantics.SemanticsBlock
import androidx.lifecycle.Lifecycle
import tasks.BackgroundTask
import kotlinx.coroutines.CoroutineScope
import tc.O_2
import kotlinx.coroutines.Dispatchers
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.graphics.Brush

// Pieces R8 merged into SdkUtils that need other parts' screens (job apply forms,
// degree picker: app.jobapply, app.jobs, app.ui), the Facebook SDK's access-token and event-persistence
// internals (unserved), or library names with no adapter yet (L4, A5, tasks, d8, the internal border
// element); the drawOverlay role as its own base class, the companion's members as extensions of
// SdkUtils.Companion, so callers keep writing SdkUtils.X.

abstract class SdkUtilsOverlay(kind: Int) : SdkUtils(kind) {

    /**
     * Each subclass supplies the drawing. The kind value goes straight to the SdkUtils
     * constructor, and this class adds nothing else.
     */
    abstract fun drawOverlay(target: d8.u_2, x: Float, y: Float)
}

        fun SdkUtils.Companion.getCurrentAccessToken(): AccessToken? {
            return AccessTokenRepository.getInstance().currentAccessToken
        }

        /**
         * Returns false when the repository holds no token. Otherwise it compares the current time
         * with expires, so a token whose expiry equals now still counts as valid and only one
         * strictly in the past fails.
         */
        fun SdkUtils.Companion.hasValidAccessToken(): Boolean {
            val accessToken = AccessTokenRepository.getInstance().currentAccessToken
            if (accessToken != null) {
                val now = Date()
                return !now.after(accessToken.expires)
            }
            return false
        }

        @Synchronized
        fun SdkUtils.Companion.persistAppEvents(eventsToPersist: AppEventsMap) {
            if (ErrorTracker.isReported(SdkUtils::class.java)) {
                return
            }
            try {
                val persistedEvents = AppEventsUtil.loadPersistedEvents()
                for (key in eventsToPersist.keySet()) {
                    val events = eventsToPersist.get(key)
                        ?: throw IllegalStateException("Required value was null.".toString())
                    persistedEvents.addEvents(key, events.events())
                }
                AppEventsUtil.savePersistedEvents(persistedEvents)
            } catch (e: Throwable) {
                // Any failure in the load, merge or save is reported here instead of thrown, so it
                // never reaches the caller.
                ErrorTracker.reportCrash(e, SdkUtils::class.java)
            }
        }

        /**
         * Uses the same guard, lock and load, add, save order as persistAppEvents, but for a
         * single pair and its payload.
         */
        @Synchronized
        fun SdkUtils.Companion.persistEventsForPair(accessTokenAppIdPair: AccessTokenAppIdPair, appEvents: AppEventsPayload) {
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

        /**
         * Subtracts shrinkPx from each of the two values that r0.a_2.b and r0.a_2.c read from
         * size, and floors each at zero before L4.z_2.a packs them back. With shrinkPx 8, values
         * 20 and 5 become 12 and 0. A negative shrinkPx grows both values.
         */
        fun SdkUtils.Companion.shrinkSize(shrinkPx: Float, size: Long): Long {
            val l1 = L4.z_2.a(
                Math.max(0.0f, r0.a_2.b(size) - shrinkPx),
                Math.max(0.0f, r0.a_2.c(size) - shrinkPx)
            )
            return l1
        }

        /**
         * Each top-level key whose value is a JSON object becomes one CachedEntry built from the
         * key itself, the object's v string, and its k string split on commas, so a k of "a,b"
         * gives the list a and b. Keys whose value isn't an object, or whose k is missing or
         * empty, are skipped, and a missing v becomes an empty string. Entries are appended to the
         * list from CachedEntry.entries() with no check for ones already there.
         */
        fun SdkUtils.Companion.loadCachedEntries(json: JSONObject) {
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val entry = json.optJSONObject(key) ?: continue
                val k = entry.optString("k")
                val v = entry.optString("v")
                if (k.length == 0) {
                    continue
                }
                val entries = CachedEntry.entries()
                val list = k.split(",")
                entries.add(CachedEntry(key, v, list))
            }
        }

        // Adjusts a text range after the given range was removed from the text
        fun SdkUtils.Companion.normalizeRange(
            originalRange: Long,
            range: Long
        ): Long {
            // start and end begin as K_2.e and K_2.d of originalRange. The code itself names K_2.e
            // of range rangeStart, with K_2.d as the matching end, and the outer test below holds
            // only when the two spans overlap.
            var start = K_2.e(originalRange)
            var end = K_2.d(originalRange)
            if (K_2.e(range) < K_2.d(originalRange) && K_2.e(originalRange) < K_2.d(range)) {
                // When range encloses originalRange, both ends collapse to range's start, so
                // original 3..5 inside range 2..8 gives 2..2.
                if (K_2.e(range) <= K_2.e(originalRange) && K_2.d(originalRange) <= K_2.d(range)) {
                    start = K_2.e(range)
                    end = start
                } else if (K_2.e(originalRange) <= K_2.e(range) && K_2.d(range) <= K_2.d(originalRange)) {
                    // When originalRange encloses range, start stays put and only end moves back
                    // by K_2.c(range).
                    end -= K_2.c(range)
                } else {
                    // This is a partial overlap. The outer test already keeps start below
                    // K_2.d(range), so only rangeStart > start decides the case. If range begins
                    // after start, end is cut to range's start, so original 2..6 with range 5..9
                    // gives 2..5. Otherwise start moves to range's start and end moves back by
                    // K_2.c(range).
                    val rangeStart = K_2.e(range)
                    if (start >= K_2.d(range) || rangeStart > start) {
                        end = K_2.e(range)
                    } else {
                        start = K_2.e(range)
                        end -= K_2.c(range)
                    }
                }
            } else if (end > K_2.e(range)) {
                // This line is reached only when there is no overlap and end lies past range's
                // start, which means originalRange sits wholly after range, so both ends shift
                // back by K_2.c(range). A span ending at or before range's start falls through
                // unchanged.
                start -= K_2.c(range)
                end -= K_2.c(range)
            }
            return A5.d_2.i(start, end)
        }

        /**
         * Any version above 1 is rejected, while 0 and 1 pass. A missing version, or any required
         * field read with a get method, throws JSONException. expired_permissions,
         * data_access_expiration_time and graph_domain are optional and default to an empty list,
         * Date(0) and null. The long fields are millisecond values for java.util.Date. source must
         * equal an AccessTokenSource constant's name exactly, or valueOf throws
         * IllegalArgumentException.
         */
        fun SdkUtils.Companion.parseAccessToken(json: JSONObject): AccessToken {
            if (json.getInt("version") > 1) {
                throw AccessTokenException("Unknown AccessToken serialization format.")
            }
            val token = json.getString("token")
            val expiresAt = json.getLong("expires_at")
            val date = Date(expiresAt)
            val permissions = json.getJSONArray("permissions")
            val declinedPermissions = json.getJSONArray("declined_permissions")
            val expiredPermissions = json.optJSONArray("expired_permissions")
            val lastRefresh = json.getLong("last_refresh")
            val date2 = Date(lastRefresh)
            val source = json.getString("source")
            val accessTokenSource = AccessTokenSource.valueOf(source)
            val applicationId = json.getString("application_id")
            val userId = json.getString("user_id")
            val dataAccessExpiration = json.optLong("data_access_expiration_time", 0L)
            val date3 = Date(dataAccessExpiration)
            val graphDomain = json.optString("graph_domain", null)
            // Argument order matters here: application_id comes before user_id, and the three
            // dates run expires_at, last_refresh, then data_access_expiration_time.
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

        /**
         * For each argument whose 3-bit group in changed is 0, the composer is asked whether the
         * value differs, and the group is set to 4 if it does or 2 if not, shifted to that
         * argument's place: 0xe for visible, 0x70 for onDismiss, 0x380 for title and 0x1c00 for
         * modifier. Groups the caller already filled are kept as given.
         */
        fun SdkUtils.Companion.TitledSheet(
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
                // The test above holds only when bit 0 is clear and every group has its low bit
                // set and its high bit clear. That is the case when all four arguments are
                // unchanged, since 2 + 16 + 128 + 1024 = 1170.
                composerImpl.S()
            } else {
                val color = ColorPalette.sheetBackground
                // The value after color is derived from that same color through v_2.c with 0.5f.
                // Only visible, onDismiss and modifier reach B3_2.a directly, so only their groups
                // are forwarded. The first two stay in place, and modifier's group moves from
                // 0x1c00 down to 0x380 through the shift by 3, matching its third slot there.
                // title reaches the sheet only inside the ComposeLambda content.
                B3_2.a(
                    visible, onDismiss, modifier, false, color, v_2.c(0.5f, color), null,
                    h0.c_2.c(1683257181, ComposeLambda(title, 2), composerImpl),
                    composerImpl, 0xc00000 or (dirty and 0xe) or (dirty and 0x70) or ((dirty shr 3) and 0x380), 72
                )
            }
            // When composerImpl.u() returns a scope, it receives a ComposableAdapter holding the
            // original changed and all four arguments.
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                restartScope.d = ComposableAdapter(changed, modifier, title, onDismiss, visible)
            }
        }

        /**
         * The navigation slot comes from TopBarContent kind 21, which draws BackIconButton alone.
         * The bar's text is SelectDegree.title, and its modifier comes from ModifierUtils.elevated
         * over l0.n_2.d.
         */
        fun SdkUtils.Companion.SelectDegreeTopBar(navController: v3.r_2, composer: Composer, changed: Int) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-1442205767)
            val modifier = ModifierUtils.elevated(l0.n_2.d, 4, null, false, 30)
            val colors = d4_2.a(v_2.e, 0L, v_2.b, 0L, composerImpl, 26)
            W.n_2.a(
                SelectDegree.title, modifier,
                h0.c_2.c(2092080562, TopBarContent(navController, 21), composerImpl),
                null, 0.0f, null, colors, null, composerImpl, 438, 184
            )
            val restartScope = composerImpl.u()
            if (restartScope != null) {
                // The same navController and changed are captured in a CommentSectionLambda of
                // kind 15.
                restartScope.d = CommentSectionLambda(navController, changed, 15)
            }
        }

        suspend fun SdkUtils.Companion.runInBackground(first: String?, second: String?) {
            // Passes Dispatchers.IO and a BackgroundTask built from first and second, with null in
            // its second and fourth slots, to O_2.t. Being a suspend function, it can only be
            // called from a coroutine.
            O_2.t(Dispatchers.IO, BackgroundTask(first, null, second, null))
        }

        fun SdkUtils.Companion.borderModifier(
            modifier: Modifier,
            borderSize: Float,
            color: Long,
            shape: T
        ): Modifier {
            // Wraps the packed color Long in V_2 and defers to borderWithShape, so both border
            // helpers end in the same BorderModifierNodeElement.
            val brush = V_2(color)
            return borderWithShape(modifier, borderSize, brush, shape)
        }

        fun SdkUtils.Companion.borderWithShape(
            modifier: Modifier,
            borderSize: Float,
            brush: Brush,
            shape: T
        ): Modifier {
            // borderSize is passed to the element as given, with no unit conversion in this
            // function.
            val element = BorderModifierNodeElement(borderSize, brush, shape)
            return modifier.k(element)
        }
