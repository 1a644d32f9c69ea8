/*
 * Holds a single Int type that picks the branch each method takes. resolveSpan computes or adjusts
 * a span over laid-out text, c returns a one-element array, d turns on one feature's flag or work,
 * and read parses one JSON object shape. A type with no case in a method takes that method's else
 * branch. The only state is type, and read for type 18 creates a type-20 instance to read its
 * frames.
 */
package app

import L2.r_2
import M.c0_2
import Q8.F_2
import Q8.P0_2
import Q8.U_2
import Q8.X_2
import Q8.f0_2
import Q8.h0_2
import R6.B_2
import R6.E_2
import R6.J_2
import R6.O_2
import R6.w_2
import androidx.compose.ui.text.TextLayoutResult
import android.util.Base64
import android.util.JsonReader
import app.delegate2.A_2
import app.delegate2.D_2
import app.delegate2.M_2
import app.delegate2.p_2
import app.delegate2.s_2
import app.delegate2.v_2
import java.io.IOException
import org.json.JSONException

/**
 * TaskDispatcher's roles that do not compile yet (see TaskDispatcher.kt), every line kept: the span
 * resolver, the report flags and the JSON reader, switched on `type` as there.
 */
class TaskDispatcherRest(
    val type: Int
) : r_2, p_2 {
    /**
     * Type 5 builds the span afresh, and 6 and 7 delegate to A5.d_2.p with two different R.o_2
     * values. Any other type moves one end of the current span f to the position A5.d_2.q returns,
     * then may snap it against the laid-out text.
     */
    fun resolveSpan(spannableStringBuilder: D2.c_2): R.n_2 {
        when (type) {
            5 -> {
                // Both ends come from g's a, fed its b and its c fields; the flag is true only
                // while m() reports CROSSED.
                val info = spannableStringBuilder.g as L7.b_2
                return R.n_2(
                    info.a(info.b),
                    info.a(info.c),
                    spannableStringBuilder.m() == R.j_2.CROSSED
                )
            }
            6 -> return A5.d_2.p(spannableStringBuilder, R.o_2.c)
            7 -> return A5.d_2.p(spannableStringBuilder, R.o_2.b)
            else -> {
                // With no current span there is nothing to move, so this falls back to the same
                // call type 6 makes.
                val currentSpan = spannableStringBuilder.f as R.n_2?
                if (currentSpan == null) {
                    return A5.d_2.p(spannableStringBuilder, R.o_2.c)
                }
                val info = spannableStringBuilder.g as L7.b_2
                val gravity = spannableStringBuilder.e
                var previous = currentSpan.b
                var start = currentSpan.a
                val newWeakAlignment: R.m_2
                val newEnd: R.m_2
                // e true moves the start and keeps the old end; false moves the end. previous is
                // reassigned to the old start so that, in both branches, the check below compares
                // the moved end with its old position.
                if (gravity) {
                    newWeakAlignment = A5.d_2.q(spannableStringBuilder, info, start)
                    newEnd = previous
                    previous = start
                    start = newWeakAlignment
                } else {
                    newWeakAlignment = A5.d_2.q(spannableStringBuilder, info, previous)
                    newEnd = newWeakAlignment
                }
                // If q returns the moved end's current position nothing changed, and the same
                // currentSpan object is returned without rebuilding or snapping.
                if (newWeakAlignment == previous) {
                    return currentSpan
                }
                // Crossed holds for CROSSED, or for COLLAPSED when the start's b lies past the
                // end's b. COLLAPSED with start.b 7 and end.b 3 gives true, with 3 and 7 gives
                // false, and any other m() gives false.
                val newCrossedInEffect = (spannableStringBuilder.m() == R.j_2.CROSSED || (spannableStringBuilder.m() == R.j_2.COLLAPSED && start.b > newEnd.b))
                var newSpan = R.n_2(start, newEnd, newCrossedInEffect)

                val adjusted = spannableStringBuilder.g as L7.b_2
                val spanStart = newSpan.a
                val spanEnd = newSpan.b

                // Holds when both ends share c and b, or, with differing c, when one end sits at b
                // 0 and the other at the text length. That end is the start if crossed, else the
                // end. For text of length 5, uncrossed, this means spanEnd.b 0 and spanStart.b 5.
                val snapToText = if (spanStart.c == spanEnd.c) {
                    spanStart.b == spanEnd.b
                } else {
                    (if (newSpan.c) spanStart else spanEnd).b == 0 &&
                        (adjusted.e as TextLayoutResult).layoutInput.a_4.d.length == (if (newSpan.c) spanEnd else spanStart).b
                }

                if (snapToText) {
                    val l = (adjusted.e as TextLayoutResult).layoutInput.a_4.d
                    // Snapping also needs f non-null and non-empty text; otherwise newSpan is
                    // returned as built.
                    val previousSpan = spannableStringBuilder.f as R.n_2?

                    if (previousSpan != null && !l.isEmpty()) {
                        val text = (adjusted.e as TextLayoutResult).layoutInput.a_4.d
                        val textLength = text.length
                        var crossed = false
                        val gravity = spannableStringBuilder.e
                        val offset = adjusted.b
                        // At offset 0 the boundary is c0_2.p(0, text), and the flag becomes true
                        // when the start moves and false when the end moves.
                        if (offset == 0) {
                            val boundary = c0_2.p(0, text)
                            newSpan = if (gravity) {
                                // R.n_2.a gets a new start from A5.d_2.u with null for the end and
                                // 2, or null for the start with a new end and 1; the last argument
                                // pairs with the end supplied.
                                R.n_2.a(newSpan, A5.d_2.u(newSpan.a, adjusted, boundary), null, true, 2)
                            } else {
                                R.n_2.a(newSpan, null, A5.d_2.u(newSpan.b, adjusted, boundary), false, 1)
                            }
                        } else if (offset == textLength) {
                            // At the text's length the boundary comes from c0_2.s, and the flags
                            // reverse the offset-0 case: false when the start moves, true when the
                            // end moves.
                            val boundary = c0_2.s(textLength, text)
                            newSpan = if (gravity) {
                                R.n_2.a(newSpan, A5.d_2.u(newSpan.a, adjusted, boundary), null, false, 2)
                            } else {
                                R.n_2.a(newSpan, null, A5.d_2.u(newSpan.b, adjusted, boundary), true, 1)
                            }
                        } else {
                            // Inside the text the flag is inherited from the previous span's c
                            // instead of being set by position.
                            if (previousSpan.c) {
                                crossed = true
                            }
                            // Start moving and uncrossed, or end moving and crossed, uses c0_2.s;
                            // the other two pairings use c0_2.p. For example, offset 4 with
                            // gravity true and crossed false gives c0_2.s(4, text).
                            val boundary = if (gravity xor crossed) {
                                c0_2.s(offset, text)
                            } else {
                                c0_2.p(offset, text)
                            }
                            newSpan = if (gravity) {
                                R.n_2.a(newSpan, A5.d_2.u(newSpan.a, adjusted, boundary), null, crossed, 2)
                            } else {
                                R.n_2.a(newSpan, null, A5.d_2.u(newSpan.b, adjusted, boundary), crossed, 1)
                            }
                        }
                    }
                }
                return newSpan
            }
        }
    }

    /**
     * Makes a new single-element array on each call: a Q2.b_2 for type 4, an R2.b_2 for any other
     * type.
     */
    override fun c(): Array<L2.o_2> {
        return when (type) {
            4 -> arrayOf<L2.o_2>(Q2.b_2())
            else -> arrayOf<L2.o_2>(R2.b_2())
        }
    }


    /**
     * Every branch acts only when enabled is true, so d(false) does nothing and never undoes an
     * earlier d(true). Most branches skip when l7.a_2.b returns true for their class, and hand any
     * Throwable to l7.a_2.a with that class.
     */
    override fun d(enabled: Boolean) {
        when (type) {
            10 -> {
                // Type 10 also needs O_2.c() true, then calls v_2.a three times, once per s_2
                // value CrashReport, ErrorReport and AnrReport.
                if (enabled && O_2.c()) {
                    v_2.a(S6.l_2(28), s_2.CrashReport)
                    v_2.a(S6.l_2(29), s_2.ErrorReport)
                    v_2.a(i7.e_2(0), s_2.AnrReport)
                }
            }
            11 -> {
                // A new S6.m_2 is added to A_2.e before A_2.d() is called, so it is already in the
                // collection when d runs.
                if (enabled && !l7.a_2.b(S6.n_2::class.java)) {
                    try {
                        val receiver = S6.m_2()
                        A_2.e.add(receiver)
                        A_2.d()
                    } catch (t: Throwable) {
                        l7.a_2.a(t, S6.n_2::class.java)
                    }
                }
            }
            12 -> {
                if (enabled) {
                    // Types 12, 13 and 14 each set one static flag of w_2 (l, m or n); enabled is
                    // true here, so true is stored.
                    w_2.l = enabled
                }
            }
            13 -> {
                if (enabled) {
                    w_2.m = enabled
                }
            }
            14 -> {
                if (enabled) {
                    w_2.n = enabled
                }
            }
            21 -> {
                if (enabled && !l7.a_2.b(T6.a_2::class.java)) {
                    try {
                        try {
                            // The inner catch swallows any Exception from w_2.c() or execute, so
                            // only Throwables that are not Exceptions reach l7.a_2.a.
                            w_2.c().execute(D7.a_2(5))
                        } catch (e: Exception) {
                            // The task is skipped when the executor rejects it.
                        }
                    } catch (t: Throwable) {
                        l7.a_2.a(t, T6.a_2::class.java)
                    }
                }
            }
            22 -> {
                if (enabled) {
                    if (!l7.a_2.b(Z6.g_2::class.java)) {
                        try {
                            // After Z6.g_2.a.a() runs, b ends false only when c and d are both
                            // null or empty. One entry in either makes it true, for example c
                            // empty and d holding one key.
                            Z6.g_2.a.a()
                            val hashSet = Z6.g_2.c
                            if (hashSet == null || hashSet.isEmpty()) {
                                val hashMap = Z6.g_2.d
                                if (hashMap == null || hashMap.isEmpty()) {
                                    Z6.g_2.b = false
                                    return
                                }
                            }
                            Z6.g_2.b = true
                        } catch (t: Throwable) {
                            l7.a_2.a(t, Z6.g_2::class.java)
                        }
                    }
                }
            }
            23 -> {
                if (enabled) {
                    try {
                        val callback = B_2(1)
                        // The GET request's path is the settings path with w_2.b() appended. It is
                        // logged through D_2.h under "U6.e" before d() is called on it. A
                        // JSONException is logged with its stack trace; other exceptions leave d.
                        val graphRequest = E_2(null, "/cloudbridge_settings" + w_2.b(), null, R6.I_2.GET, callback)
                        D_2.h(
                            J_2.APP_EVENTS,
                            "U6.e",
                            " \n\nCreating Graph Request: \n=============\n%s\n\n ",
                            graphRequest
                        )
                        graphRequest.d()
                    } catch (e: JSONException) {
                        D_2.h(
                            J_2.APP_EVENTS,
                            "U6.e",
                            " \n\nGraph Request Exception: \n=============\n%s\n\n ",
                            e.stackTraceToString()
                        )
                    }
                }
            }
            24 -> {
                if (enabled) {
                    if (!l7.a_2.b(d7.b_2::class.java)) {
                        try {
                            // Types 24, 26 and 28 set their class's static b to true before
                            // calling a method on its a field, so b is already true during that
                            // call.
                            d7.b_2.b = true
                            d7.b_2.a.b()
                        } catch (t: Throwable) {
                            l7.a_2.a(t, d7.b_2::class.java)
                        }
                    }
                }
            }
            25 -> {
                if (enabled) {
                    if (!l7.a_2.b(b7.h_2::class.java)) {
                        try {
                            M_2.N(D7.a_2(11))
                        } catch (t: Throwable) {
                            l7.a_2.a(t, b7.h_2::class.java)
                        }
                    }
                }
            }
            26 -> {
                if (enabled) {
                    if (!l7.a_2.b(X6.b_2::class.java)) {
                        try {
                            X6.b_2.b = true
                            X6.b_2.a.a()
                        } catch (t: Throwable) {
                            l7.a_2.a(t, X6.b_2::class.java)
                        }
                    }
                }
            }
            27 -> {
                if (enabled) {
                    if (!l7.a_2.b(Y6.j_2::class.java)) {
                        try {
                            // b here is set through set(true), then Y6.j_2.a() runs.
                            Y6.j_2.b.set(true)
                            Y6.j_2.a()
                        } catch (t: Throwable) {
                            l7.a_2.a(t, Y6.j_2::class.java)
                        }
                    }
                }
            }
            28 -> {
                if (enabled) {
                    if (!l7.a_2.b(Z6.e_2::class.java)) {
                        try {
                            Z6.e_2.b = true
                            Z6.e_2.a.a()
                        } catch (t: Throwable) {
                            l7.a_2.a(t, Z6.e_2::class.java)
                        }
                    }
                }
            }
            else -> {
                if (enabled && !l7.a_2.b(Z6.c_2::class.java)) {
                    try {
                        val instance = Z6.c_2.a
                        if (!l7.a_2.b(instance)) {
                            try {
                                // Copies the settings' n into Z6.c_2.c when A_2.h returns
                                // non-null. b turns true whenever c is non-null, including a c
                                // kept from an earlier call when this lookup returns null. The
                                // inner guard checks the instance Z6.c_2.a rather than the class.
                                val appSettings = A_2.h(w_2.b(), false)
                                if (appSettings != null) {
                                    Z6.c_2.c = appSettings.n
                                }
                            } catch (t: Throwable) {
                                l7.a_2.a(t, instance)
                            }
                        }
                        if (Z6.c_2.c != null) {
                            Z6.c_2.b = true
                        }
                    } catch (t: Throwable) {
                        l7.a_2.a(t, Z6.c_2::class.java)
                    }
                }
            }
        }
    }

    /**
     * Reads one JSON object whose shape is set by type; unknown keys are skipped. Required keys
     * that never appear end in IllegalStateException, listing each missing name after a leading
     * space. Types 15 to 19 need the reader at an object's start; other types go to R8.a_2.a.
     */
    @Throws(IOException::class)
    fun read(reader: JsonReader): Any {
        when (type) {
            15 -> {
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "libraryName" -> libraryName = reader.nextString()
                            ?: throw NullPointerException("Null libraryName")
                        "arch" -> arch = reader.nextString()
                            ?: throw NullPointerException("Null arch")
                        "buildId" -> buildId = reader.nextString()
                            ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // All three keys are required; with only arch present the list passed to E3.a_2.q
                // is " libraryName buildId".
                if (arch == null || libraryName == null || buildId == null) {
                    val sb = StringBuilder()
                    if (arch == null) {
                        sb.append(" arch")
                    }
                    if (libraryName == null) {
                        sb.append(" libraryName")
                    }
                    if (buildId == null) {
                        sb.append(" buildId")
                    }
                    throw IllegalStateException(E3.a_2.q("Missing required properties:", sb))
                }
                return F_2(arch, libraryName, buildId)
            }
            16 -> {
                var filename: String? = null
                var contents: ByteArray? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "filename" -> filename = reader.nextString()
                            ?: throw NullPointerException("Null filename")
                        "contents" -> {
                            // The contents value is encoded in base64.
                            contents = Base64.decode(reader.nextString(), 2)
                                ?: throw NullPointerException("Null contents")
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // contents is base64-decoded as it is read, so a malformed string throws there
                // before this check is reached.
                if (filename == null || contents == null) {
                    val sb = StringBuilder()
                    if (filename == null) {
                        sb.append(" filename")
                    }
                    if (contents == null) {
                        sb.append(" contents")
                    }
                    throw IllegalStateException(E3.a_2.q("Missing required properties:", sb))
                }
                return Q8.I_2(filename, contents)
            }
            17 -> {
                // Fields land in an f0_2 builder as read: a from rolloutVariant, b and c from the
                // parameter strings, d from templateVersion. Only rolloutVariant's ids are checked
                // here; the result comes from the builder's a().
                val builderParamVersion = f0_2()
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "rolloutVariant" -> {
                            val builderRollouts: h0_2?
                            var rolloutId: String? = null
                            var variantId: String? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                val variantField = reader.nextName()
                                when (variantField) {
                                    "variantId" -> variantId = reader.nextString()
                                        ?: throw NullPointerException("Null variantId")
                                    "rolloutId" -> rolloutId = reader.nextString()
                                        ?: throw NullPointerException("Null rolloutId")
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            // Both ids are required, and the error is thrown at once, before the
                            // outer object is finished.
                            if (rolloutId == null || variantId == null) {
                                val sb = StringBuilder()
                                if (rolloutId == null) {
                                    sb.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb.append(" variantId")
                                }
                                throw IllegalStateException(E3.a_2.q("Missing required properties:", sb))
                            }
                            builderRollouts = h0_2(rolloutId, variantId)
                            builderParamVersion.a = builderRollouts
                        }
                        "parameterKey" -> builderParamVersion.b = reader.nextString()
                            ?: throw NullPointerException("Null parameterKey")
                        "parameterValue" -> builderParamVersion.c = reader.nextString()
                            ?: throw NullPointerException("Null parameterValue")
                        "templateVersion" -> {
                            builderParamVersion.d = reader.nextLong()
                            // templateVersion's default cannot mark absence, so bit 1 of the
                            // builder's e records that it was read; other bits of e are kept.
                            builderParamVersion.e = (builderParamVersion.e.toInt() or 1).toByte()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                return builderParamVersion.a()
            }
            18 -> {
                var name: String? = null
                var importance = 0
                var frames: List<*>? = null
                var set: Byte = 0
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "frames" -> frames = R8.a_2.d(reader, TaskDispatcherRest(20))
                            ?: throw NullPointerException("Null frames")
                        "name" -> name = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "importance" -> {
                            importance = reader.nextInt()
                            // 0 is both the default and a valid importance, so bit 1 of set
                            // records that the key was seen.
                            set = (set.toInt() or 1).toByte()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // set is only ever 0 or 1 here. With name and frames present but importance
                // absent, the message lists " importance".
                if (set.toInt() != 1 || name == null || frames == null) {
                    val sb = StringBuilder()
                    if (name == null) {
                        sb.append(" name")
                    }
                    if ((set.toInt() and 1) == 0) {
                        sb.append(" importance")
                    }
                    if (frames == null) {
                        sb.append(" frames")
                    }
                    throw IllegalStateException(E3.a_2.q("Missing required properties:", sb))
                }
                return X_2(name, importance, frames)
            }
            19 -> {
                var uuid: String? = null
                var name: String? = null
                var set: Byte = 0
                var size: Long = 0
                var baseAddress: Long = 0
                reader.beginObject()
                while (reader.hasNext()) {
                    val nextName = reader.nextName()
                    when (nextName) {
                        "size" -> {
                            size = reader.nextLong()
                            // size sets bit 2 and baseAddress bit 1, so set must reach 3. With
                            // only size read, set is 2 and the message names baseAddress.
                            set = (set.toInt() or 2).toByte()
                        }
                        "uuid" -> {
                            // uuid becomes a String in charset P0_2.a; it is the one optional
                            // field, so U_2 may receive null for it.
                            val decoded: ByteArray = Base64.decode(reader.nextString(), 2)
                            uuid = String(decoded, P0_2.a)
                        }
                        "name" -> name = reader.nextString()
                            ?: throw NullPointerException("Null name")
                        "baseAddress" -> {
                            baseAddress = reader.nextLong()
                            set = (set.toInt() or 1).toByte()
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                if (set.toInt() != 3 || name == null) {
                    val sb = StringBuilder()
                    if ((set.toInt() and 1) == 0) {
                        sb.append(" baseAddress")
                    }
                    if ((set.toInt() and 2) == 0) {
                        sb.append(" size")
                    }
                    if (name == null) {
                        sb.append(" name")
                    }
                    throw IllegalStateException(E3.a_2.q("Missing required properties:", sb))
                }
                return U_2(baseAddress, size, name, uuid)
            }
            else -> return R8.a_2.a(reader)
        }
    }

}
