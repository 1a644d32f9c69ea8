/*
 * Adds to AppEventsUtil.Companion a course-detail screen builder, two serial-descriptor
 * constructors and a string lookup, and declares an abstract AppEventsUtil subclass whose two
 * members are left to subclasses. ScreenContent takes its Composer and change flags as plain
 * arguments: it gets the CourseDetailViewModel from the current ViewModelStoreOwner, remembers one
 * show flag that its top bar and content share, and registers a way to run itself again.
 * createPrimitiveDescriptor and buildDescriptor check the serial name before they construct
 * anything, so a blank or refused name fails through require with IllegalArgumentException.
 */
@file:JvmName("AppEventsUtilRest")

package app.events

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.datastore.preferences.protobuf.J_2
import S6.f_2
import S6.i_2
import Ic.X_2
import Ic.Y_2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.coursedetail.CourseBackLambda
import app.coursedetail.CourseContentLambda
import app.coursedetail.CourseDetailViewModel
import app.coursedetail.CourseRefreshLambda
import app.coursedetail.CourseTopBarLambda
import app.ui.SemanticsLambda
import kotlin.reflect.KClass
import Z.*
import S6.*
import T0.*
import v3.*
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.runtime.MutableState

// Pieces R8 merged into AppEventsUtil that need other parts' screens (course detail: app.coursedetail's
// view model and lambdas) or kotlinx.serialization's descriptor internals (Gc, Ic, e6:
// no adapter yet); members of AppEventsUtil.Companion, so callers keep writing AppEventsUtil.X.

// The message-reader role R8 merged into AppEventsUtil (a protobuf-style reader; the protobuf exception is
// J_2); the events that extend AppEventsUtil implement neither member.
abstract class AppEventsUtilReader : AppEventsUtil() {

    @Throws(J_2::class)
    abstract fun readMessage(
        messageType: Int,
        bytesToRead: Int,
        readBytes: ByteArray
    ): String

    /**
     * Each subclass defines the meaning of the returned Int; the base class gives no
     * implementation.
     */
    abstract fun processChunk(
        payloadType: String,
        data: ByteArray,
        offset: Int,
        length: Int
    ): Int
}

        /**
         * changed is passed through unchanged except in the restart lambda, which sets its lowest
         * bit; navController and isTablet go to both the back handler and the top bar.
         */
        fun AppEventsUtil.Companion.ScreenContent(navController: v3.r_2, isTablet: Boolean, composer: Composer, changed: Int) {
            val composerImpl = composer as Z.q_2
            composerImpl.a0(-1503961934)
            val context = composerImpl.l(AndroidCompositionLocals_androidKt.b) as Context
            composerImpl.Z(1890788296)
            // A missing owner cannot be worked around here, so it fails at once with
            // IllegalStateException.
            val storeOwner = m2.b_2.a(composerImpl)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val scope = f6.u_2.j(storeOwner, composerImpl)
            composerImpl.Z(1729797275)
            // Only an owner that is an androidx.lifecycle.j_2 supplies its own
            // defaultViewModelCreationExtras; any other owner gets CreationExtras.Empty.
            val extras = if (storeOwner is androidx.lifecycle.j_2)
                storeOwner.defaultViewModelCreationExtras else CreationExtras.Empty
            val resolved = U6.e_2.H(CourseDetailViewModel::class.java, storeOwner, scope, extras, composerImpl)
            composerImpl.q(false)
            composerImpl.q(false)
            val viewModel = resolved as CourseDetailViewModel
            composerImpl.Y(445432610)
            var rememberedState = composerImpl.N()
            val empty = Composer.Empty
            // A new state holding true is made only when the slot read returned Composer.Empty;
            // otherwise the object already stored there is reused, so the flag keeps its value
            // between runs.
            if (rememberedState === empty) {
                rememberedState = Z.d_2.C(true, structuralEqualityPolicy<Any?>())
                composerImpl.i0(rememberedState)
            }
            val showState = rememberedState as MutableState<Any?>
            composerImpl.q(false)
            Z.K_2.d(composerImpl, Unit, CourseRefreshLambda(viewModel, null))
            V6.i_2.a(false, CourseBackLambda(0, viewModel, navController), composerImpl, 0, 1)
            val background = androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c, s0.v_2.e, s0.N_2.a)
            composerImpl.Y(445446196)
            var rememberedSemantics = composerImpl.N()
            if (rememberedSemantics === empty) {
                rememberedSemantics = SemanticsLambda(3)
                composerImpl.i0(rememberedSemantics)
            }
            val semantics = rememberedSemantics as Function1<Any?, Unit>
            composerImpl.q(false)
            val modifier = R0.l_2.a(background, false, semantics)
            // The top bar and the content receive the same showState object, so a change made
            // through either one is visible to the other.
            val topBar = h0.c_2.c(-732517002, CourseTopBarLambda(viewModel, isTablet, showState, navController, 1), composerImpl)
            val content = h0.c_2.c(-1721265855, CourseContentLambda(showState, viewModel, context, isTablet, navController), composerImpl)
            W.l2_2.a(modifier, topBar, null, null, null, 0, 0L, 0L, null, content, composerImpl, 805306416, 508)
            val restartScope = composerImpl.u()
            // When u() returns null no lambda is stored; otherwise d gets a lambda that calls
            // ScreenContent again with the same navController and isTablet.
            if (restartScope != null) {
                restartScope.d = { restartComposer: Composer, _: Int ->
                    ScreenContent(navController, isTablet, restartComposer, changed or 1)
                }
            }
        }

        /**
         * kind is handed to X_2 as it is; only serialName is checked.
         */
        fun AppEventsUtil.Companion.createPrimitiveDescriptor(serialName: String, kind: Gc.f_2): X_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // If some key's base name is B, then both B and kotlin.B are refused, ignoring letter
            // case; the first clash stops the loop with the multi-line message.
            for (c in Y_2.a.keys as Set<KClass<*>>) {
                val name = c.simpleName!!
                val baseName = Y_2.a(name)
                require(
                    !serialName.equals("kotlin.$baseName", ignoreCase = true) && !serialName.equals(baseName, ignoreCase = true)
                ) {
                    """
                    The name of serial descriptor should uniquely identify associated serializer.
                    For serial name $serialName there already exist ${Y_2.a(baseName)}Serializer.
                    Please refer to SerialDescriptor documentation for additional information.
                """.trimIndent()
                }
            }
            return X_2(serialName, kind)
        }

        /**
         * Returns whatever e6.f_2.o.a gives for str; no other step is applied.
         */
        fun AppEventsUtil.Companion.localize(str: String): String {
            return e6.f_2.o.a(str)
        }

        fun AppEventsUtil.Companion.buildDescriptor(
            serialName: String,
            kind: i_2,
            typeParameters: Array<Gc.g_2>,
            builder: Function1<Gc.a_2, Unit>
        ): Gc.h_2 {
            require(!serialName.isBlank()) { "Blank serial names are prohibited" }
            // One kind is refused, and the error message sends callers to
            // buildClassSerialDescriptor for it.
            require(kind != Gc.n_2.f) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
            val sdBuilder = Gc.a_2(serialName)
            // builder runs before the descriptor is constructed, so the size read from sdBuilder.c
            // on the next line counts whatever the builder added.
            builder(sdBuilder)
            return Gc.h_2(serialName, kind, sdBuilder.c.size, typeParameters.toList(), sdBuilder)
        }

