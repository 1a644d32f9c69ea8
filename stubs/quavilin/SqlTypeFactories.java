// Adapter for Gson's java.sql type adapter factories (com.google.gson.internal.sql.SqlTypesSupport) under
// the name quavilin.SqlTypeFactories: each field hands on to the matching SqlTypesSupport factory.
package quavilin;

import com.google.gson.internal.sql.SqlTypesSupport;
import typeadapters.AdapterFactory;

public final class SqlTypeFactories {
    private SqlTypeFactories() {
    }

    public static final AdapterFactory dateFactory = SqlTypesSupport.DATE_FACTORY::create;
    public static final AdapterFactory timeFactory = SqlTypesSupport.TIME_FACTORY::create;
    public static final AdapterFactory timestampFactory = SqlTypesSupport.TIMESTAMP_FACTORY::create;
}
