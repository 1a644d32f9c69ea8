// Adapter: layout.ColumnScopeImpl.instance is foundation-layout's ColumnScopeInstance (internal in the served
// jar), the receiver a Column's content runs on; read once through its INSTANCE field.
package layout

import androidx.compose.foundation.layout.ColumnScope

object ColumnScopeImpl {
    @JvmField val instance: ColumnScope =
        Class.forName("androidx.compose.foundation.layout.ColumnScopeInstance").getField("INSTANCE").get(null) as ColumnScope
}
