/*
 * A CounsellingComposables subtype holding a three-argument callback (two nullable strings, one
 * string); equality compares the callback.
 */
package app.auth

import app.counselling.ui.CounsellingComposables
import kotlin.jvm.functions.Function3

data class Register(
    val callback: Function3<
            String?,
            String?,
            String,
            Unit>
) : CounsellingComposables()
