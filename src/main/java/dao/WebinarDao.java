/*
 * Holds the database, the insert adapter of kind 3 used by DaoCallable kind 5, and SqlStatement
 * kind 3, which empties Webinar_Table.
 */
package dao;

import storage.RoomDatabaseBase;

public final class WebinarDao {
    public final RoomDatabaseBase database;
    public final InsertionAdapter insertionAdapter;
    public final SqlStatement deleteStatement;

    public WebinarDao(RoomDatabaseBase __db) {
        this.database = __db;
        this.insertionAdapter = new InsertionAdapter(__db, 3);
        this.deleteStatement = new SqlStatement(__db, 3);
    }
}
