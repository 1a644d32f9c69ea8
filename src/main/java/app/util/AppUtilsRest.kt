/*
 * Holds AppUtilsViewRole and a set of independent extension functions, mostly on
 * AppUtils.Companion. AppUtilsViewRole is an abstract base whose open view helpers first try a
 * call on T3.D_2 and fall back to plain View properties. These helpers share state in
 * AppUtils.Companion: useTransformAlpha, which a NoSuchMethodError sets to false, and
 * viewFlagsFetched with viewFlagsField, which limit the reflective lookup of View's mViewFlags to
 * one attempt. The remaining functions build a referral URL and an app-indexing request, walk a
 * layout node's chain, and map values to a channel, a KClass, a navigator name, response content
 * or an okio Source.
 */
@file:JvmMultifileClass
@file:JvmName("AppUtilsRest")

package app.util

import app.ui.DispatchLambda
import counselling.CounsellingViewModel
import counselling.CounsellingCategoriesContent
import counselling.ScreenContent
import app.assessment.ScreenContentComposable
import app.screens2.getStringResource
import app.ui.theme.CardBackground
import app.ui.theme.ScreenBackground
import app.ui.theme.dimens
import app.webview.ExpandableCardViewData
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valentinilk.shimmer.shimmer
import java.io.Serializable
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlin.reflect.KClass
import kotlinx.coroutines.withContext
import org.json.JSONObject

import app.util.AppUtils.Companion.useTransformAlpha
import app.util.AppUtils.Companion.viewFlagsField
import app.util.AppUtils.Companion.viewFlagsFetched
import app.util.AppUtils.Companion.activityRef
import kotlinx.coroutines.Dispatchers

// The roles of app.util.AppUtils that do not compile yet (every line kept): the view-utils role
// (T3.D_2 exists nowhere) as a separate base, and the companion functions naming counselling
// screens still out or library internals no adapter serves, as extensions of AppUtils.Companion,
// so callers keep writing AppUtils.X.

abstract class AppUtilsViewRole {

    abstract fun addInputFilter(filters: Array<InputFilter>): Array<InputFilter>

    abstract fun setAnimationsEnabled(enabled: Boolean)

    abstract fun setTransitionsEnabled(enabled: Boolean)

    /**
     * When useTransformAlpha is set, this returns T3.D_2.a's value. A NoSuchMethodError clears the
     * flag, so this method and setTransitionAlpha read or write view.alpha directly from then on,
     * and the failing call falls back to the plain alpha.
     */
    open fun getTransitionAlpha(view: View): Float {
        if (useTransformAlpha) {
            try {
                return T3.D_2.a(view)
            } catch (e: NoSuchMethodError) {
                useTransformAlpha = false
            }
        }
        return view.alpha
    }

    /**
     * Sets this View's transition alpha if possible, otherwise its plain alpha.
     *
     * @param view  The View to set alpha on.
     * @param alpha The desired alpha value
     */
    open fun setTransitionAlpha(view: View, alpha: Float) {
        // The early return skips the plain-alpha write only when T3.D_2.b completes without
        // throwing.
        if (useTransformAlpha) {
            try {
                T3.D_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                useTransformAlpha = false
            }
        }
        view.alpha = alpha
    }

    /**
     * Sets the View's Visibility by replacing its visibility bits
     * ([android.view.View.INVISIBLE] and [android.view.View.GONE]) in the view flags.
     *
     * @param view       The view for which to change visibility.
     * @param visibility [android.view.View.VISIBLE], [android.view.View.INVISIBLE], or
     * [android.view.View.GONE].
     */
    open fun setViewVisibilityFlags(view: View, visibility: Int) {
        // viewFlagsFetched is set even when getDeclaredField throws, so a failed lookup is never
        // retried on later calls.
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val flags: Int = field.getInt(view)
                // The mask 12 covers the INVISIBLE (4) and GONE (8) bits, which are cleared before
                // the new value is or-ed in. For example, flags 0x14 with GONE becomes 0x10 or 8,
                // which is 0x18. An IllegalAccessException leaves the flags unchanged.
                field.setInt(view, flags and 12.inv() or visibility)
            } catch (e: IllegalAccessException) {
            }
        }
    }
}

/**
 * The parameter that json's "ct" names gets fallbackUrl, and t1 to t5 otherwise keep json's own
 * values. For example, link "L?x=1" with ct "t2" and fallback "F" gives "L?validate=true&t1=<json
 * t1>&t2=F&t3=…&t5=…&os=android".
 */
fun AppUtils.Companion.buildReferrerUrl(json: JSONObject?, fallbackUrl: String?): String {
    var referrer = ""
    try {
        // The link is cut at its first '?'. A null json or a missing key leaves the link empty, so
        // an empty fallbackUrl yields "?validate=true&os=android".
        referrer = json!!.getString("~" + Vb.s_2.ReferringLink.key)
        referrer = referrer.split("\\?".toRegex()).toTypedArray()[0]
    } catch (e: Exception) {
        Vb.m_2.e("Failed to get referring link")
    }
    referrer += "?validate=true"
    if (!TextUtils.isEmpty(fallbackUrl)) {
        // ct and each t key are read in turn. If one is missing, the parameters already appended
        // stay and the remaining ones are dropped.
        try {
            referrer += if (json!!.getString("ct") == "t1") {
                "&t1=$fallbackUrl"
            } else {
                "&t1=" + json.getString("t1")
            }

            referrer += if (json.getString("ct") == "t2") {
                "&t2=$fallbackUrl"
            } else {
                "&t2=" + json.getString("t2")
            }

            referrer += if (json.getString("ct") == "t3") {
                "&t3=$fallbackUrl"
            } else {
                "&t3=" + json.getString("t3")
            }

            referrer += if (json.getString("ct") == "t4") {
                "&t4=$fallbackUrl"
            } else {
                "&t4=" + json.getString("t4")
            }

            referrer += if (json.getString("ct") == "t5") {
                "&t5=$fallbackUrl"
            } else {
                "&t5=" + json.getString("t5")
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
    return referrer + "&os=android"
}

/**
 * Builds a request through u9.b_2.C for "<placeId>/app_indexing", formatted with Locale.US. It
 * fills the request's parameter Bundle, reusing request2.d when present, with the tree, app
 * version, platform, request type and device session id, then returns the request.
 */
fun AppUtils.Companion.postAppIndexingTree(tree: String?, accessToken: R6.b_2?, placeId: String?): R6.E_2 {
    val request2 = u9.b_2.C(
        accessToken, String.format(Locale.US, "%s/app_indexing", placeId),
        null, null
    )
    var parameters = request2.d
    if (parameters == null) {
        parameters = Bundle()
    }
    parameters.putString("tree", tree)
    val context = R6.w_2.a()
    // A package that cannot be found gives an empty version instead of an exception.
    val appVersion: String = try {
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        packageInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
    parameters.putString("app_version", appVersion)
    parameters.putString("platform", "android")
    parameters.putString("request_type", "app_indexing")
    if ("app_indexing" == "app_indexing") {
        parameters.putString("device_session_id", V6.d_2.a())
    }
    request2.d = parameters
    request2.j(R6.B_2(2))
    return request2
}

// Finds the first semantics node of the layout node's chain and wraps it with the node's config.
fun AppUtils.Companion.createSemanticsNode(layoutNode: K0.K_2, mergingEnabled: Boolean): R0.o_2 {
    // Walks head along .i while head's g has bit 8. For each head whose f has bit 8, it searches
    // from that head. A K0.C0_2 ends the whole search. A K0.p_2 with bit 8 in f has its children
    // (r, then .i) that carry bit 8 counted. A single match becomes the next p directly, while two
    // or more are added with p to cVar, created with room for 16. In every other case p becomes
    // K0.o_2.b(cVar).
    var head: l0.p_2? = layoutNode.B.e
    var found: l0.p_2? = null
    if ((head!!.g and 8) != 0) {
        search@ while (head != null) {
            if ((head.f and 8) != 0) {
                var p: l0.p_2? = head
                var cVar: b0.d_2<l0.p_2>? = null
                while (p != null) {
                    if (p is K0.C0_2) {
                        found = p
                        break@search
                    }
                    if ((p.f and 8) != 0 && p is K0.p_2) {
                        var childNode = p.r
                        var count = 0
                        while (childNode != null) {
                            if ((childNode.f and 8) != 0) {
                                count++
                                if (count == 1) {
                                    p = childNode
                                } else {
                                    if (cVar == null) {
                                        cVar = b0.d_2(arrayOfNulls<l0.p_2>(16))
                                    }
                                    if (p != null) {
                                        cVar.c(p)
                                        p = null
                                    }
                                    cVar.c(childNode)
                                }
                            }
                            childNode = childNode.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    p = K0.o_2.b(cVar)
                }
            }
            if ((head.g and 8) == 0) {
                break
            }
            head = head.i
        }
    }
    // found!! throws a NullPointerException when the walk meets no K0.C0_2, as layoutNode.o()!!
    // does for a null config.
    val outerNode = found!!.d
    val config = layoutNode.o()!!
    return R0.o_2(outerNode, mergingEnabled, layoutNode, config)
}

/**
 * Uses the same walk as createSemanticsNode, except that a K0.C0_2 ends it only when its z0() is
 * true. Otherwise p moves on to K0.o_2.b(cVar). Returns null instead of throwing when nothing
 * matches.
 */
fun AppUtils.Companion.findFocusTarget(layoutNode: K0.K_2): K0.C0_2? {
    var head: l0.p_2? = layoutNode.B.e
    var target: l0.p_2? = null
    if ((head!!.g and 8) != 0) {
        search@ while (head != null) {
            if ((head.f and 8) != 0) {
                var p: l0.p_2? = head
                var cVar: b0.d_2<l0.p_2>? = null
                while (p != null) {
                    if (p is K0.C0_2) {
                        if (p.z0()) {
                            target = p
                            break@search
                        }
                    } else if ((p.f and 8) != 0 && p is K0.p_2) {
                        var childNode = p.r
                        var count = 0
                        while (childNode != null) {
                            if ((childNode.f and 8) != 0) {
                                count++
                                if (count == 1) {
                                    p = childNode
                                } else {
                                    if (cVar == null) {
                                        cVar = b0.d_2(arrayOfNulls<l0.p_2>(16))
                                    }
                                    if (p != null) {
                                        cVar.c(p)
                                        p = null
                                    }
                                    cVar.c(childNode)
                                }
                            }
                            childNode = childNode.i
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    p = K0.o_2.b(cVar)
                }
            }
            if ((head.g and 8) == 0) {
                break
            }
            head = head.i
        }
    }
    return target as K0.C0_2?
}

/**
 * The match is exact and case-sensitive: "EMAIL" and "SMS" map to fixed instances, and anything
 * else, including "email", is wrapped in f5.W_2.
 */
fun AppUtils.Companion.channelFromValue(value: String): f5.Y_2 {
    return if (value == "EMAIL") f5.V_2.b else if (value == "SMS") f5.X_2.b else f5.W_2(value)
}

/**
 * Unwraps Ic.Z_2 layers recursively through a until a Gc.b_2 supplies its b. Any other type yields
 * null.
 */
fun Gc.g_2.resolveKClass(): KClass<*>? {
    return when (this) {
        is Gc.b_2 -> this.b
        is Ic.Z_2 -> this.a.resolveKClass()
        else -> null
    }
}

/**
 * Checks v3.a0_2.b first. On a miss it reads v3.Y_2's value, throws IllegalArgumentException when
 * that value is absent or empty, and stores a found name so each class's annotation is read only
 * once.
 */
fun AppUtils.Companion.navigatorName(navigatorClass: Class<*>): String {
    val names = v3.a0_2.b
    var name = names[navigatorClass] as String?
    if (name == null) {
        val annotation = navigatorClass.getAnnotation(v3.Y_2::class.java)
        name = annotation?.value
        if (name == null || name.isEmpty()) {
            throw IllegalArgumentException(
                "No @Navigator.Name annotation found for " + navigatorClass.simpleName
            )
        }
        names[navigatorClass] = name
    }
    return name
}

/**
 * x5.j_2 gives null and x5.k gives the channel's bytes. Because the when is an expression without
 * else, it must cover every subtype of x5.l_2.
 */
suspend fun AppUtils.Companion.readContent(content: x5.l_2): Serializable? {
    return when (content) {
        is x5.j_2 -> null
        is z5.a_2 -> content.a
        is x5.n_2 -> J5.n_2.e(content.b).o()
        is x5.k -> {
            val channel = content.d()
            // Reading the whole channel into memory runs on Dispatchers.IO, not on the caller's
            // context.
            withContext(Dispatchers.IO) {
                channel.toByteArray()
            }
        }
    }
}

/**
 * A K5.g_2 hands back its own d; any other J5.A_2 is wrapped in a new K5.i_2.
 */
fun J5.A_2.toSource(): okio.Source {
    return if (this is K5.g_2) this.d else K5.i_2(this)
}
