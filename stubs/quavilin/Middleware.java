// Adapter for Gson's java.sql date kinds (DefaultDateTypeAdapter.DateType, as SqlTypesSupport builds them)
// under the name quavilin.Middleware: kind 0 makes java.sql.Date, kind 1 java.sql.Timestamp.
package quavilin;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import java.util.Date;

public final class Middleware extends DefaultDateTypeAdapter.DateType<Date> {
    private final int kind;

    @SuppressWarnings("unchecked")
    public Middleware(Class<? extends Date> dateClass, int kind) {
        super((Class<Date>) dateClass);
        this.kind = kind;
    }

    @Override
    protected Date deserialize(Date date) {
        return kind == 0 ? new java.sql.Date(date.getTime()) : new java.sql.Timestamp(date.getTime());
    }
}
