/*
 * Gives access to Business_Vertical_Table. It holds the database, an insert adapter and two
 * prepared single-row updates, and it passes each operation to a callable that CrashReportBuilder
 * runs under a coroutine Continuation. Reads bind a RoomSqlQuery, and writes go through
 * UpdateCallable, which reads this object's statement fields back.
 */
package dao;

import storage.RoomDatabaseBase;
import storage.RoomSqlQuery;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;

import async.CrashReportBuilder;

public final class BusinessVerticalDao {
    public final RoomDatabaseBase database;
    public final InsertionAdapter insertionAdapter;
    /**
     * Holds SqlStatement kind 0, which sets businessVertical for a guid, and UpdateCallable kind 0
     * executes it.
     */
    public final SqlStatement deleteStatement;
    public final SqlStatement updateStatement;

    public BusinessVerticalDao(RoomDatabaseBase __db) {
        this.database = __db;
        this.insertionAdapter = new InsertionAdapter(__db, 0);
        this.deleteStatement = new SqlStatement(__db, 0);
        this.updateStatement = new SqlStatement(__db, 1);
    }

    public final Object findBusinessVertical(String str, Continuation<? super String> continuation) {
        // The query has one argument slot, and the guid fills it at index 1 because binding is
        // 1-based.
        RoomSqlQuery p = RoomSqlQuery.modifier(1, "SELECT businessVertical FROM Business_Vertical_Table WHERE guid= ?");
        p.bindString(1, str);
        // Each call gets its own CancellationSignal, and DeeplinkCallable kind 0 receives this DAO
        // together with the bound query.
        return CrashReportBuilder.execute(this.database, new CancellationSignal(), new DeeplinkCallable(this, p, 0), (Continuation) continuation);
    }

    /**
     * Sets acquisitionDeeplink (SqlStatement kind 1, through UpdateCallable kind 1) on the row of guid.
     */
    public final Object update(String value, String guid, Continuation<? super kotlin.Unit> continuation) {
        return CrashReportBuilder.executeUpdate(this.database, new UpdateCallable(this, value, guid, 1), (Continuation) continuation);
    }
}
