/*
 * Sets up static adapters for java.sql Date and Timestamp and the date, time and timestamp
 * factories once, at class load. When java.sql.Date cannot be loaded, all five stay null, so
 * callers must check sqlAvailable, or check for null, before use.
 */
package quavilin;

import java.sql.Date;
import java.sql.Timestamp;

import typeadapters.AdapterFactory;

public abstract class SqlTypeAdapters {
    public static final boolean sqlAvailable;
    public static Middleware dateAdapter;
    public static AdapterFactory dateTypeInfo;
    public static AdapterFactory timeTypeInfo;
    public static Middleware timestampAdapter;
    public static AdapterFactory timestampTypeInfo;

    static {
        // java.sql is not present on every runtime
        boolean sql_available = true;
        try {
            // Only ClassNotFoundException is caught, so any other loading error escapes the static
            // initializer.
            Class.forName("java.sql.Date");
        } catch (ClassNotFoundException ex) {
            sql_available = false;
        }
        sqlAvailable = sql_available;
        if (sql_available) {
            // The Middleware kind 0 goes with Date and kind 1 with Timestamp.
            dateAdapter = new Middleware(Date.class, 0);
            timestampAdapter = new Middleware(Timestamp.class, 1);
            // The three factories are taken from the statics of SqlTypeFactories.
            dateTypeInfo = SqlTypeFactories.dateFactory;
            timestampTypeInfo = SqlTypeFactories.timestampFactory;
            timeTypeInfo = SqlTypeFactories.timeFactory;
        } else {
            dateAdapter = null;
            timestampAdapter = null;
            dateTypeInfo = null;
            timestampTypeInfo = null;
            timeTypeInfo = null;
        }
    }
}
