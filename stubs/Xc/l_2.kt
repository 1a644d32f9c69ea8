// Adapter for androidx.compose.ui.res.StringResources_androidKt (R8 name Xc.l_2): stringResource(id) and
// stringResource(id, args), handed on to the stringResource stand-in in stubs/androidx/compose/ui/res.
package Xc

import androidx.compose.runtime.Composer

object l_2 {
    @JvmStatic fun D(composer: Composer, id: Int): String =
        adapt.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, composer, 0) as String
    @JvmStatic fun C(id: Int, formatArgs: Array<*>, composer: Composer): String =
        adapt.Jvm.call("androidx.compose.ui.res.StringResources_androidKt", "stringResource", id, formatArgs, composer, 0) as String
    /** D under the name the counselling error view calls it by. */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = D(composer, id)
}
