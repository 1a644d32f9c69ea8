/*
 * Holds the database and the insert adapter of kind 2, which DaoCallable kind 3 runs; kind 4 reads
 * through this database.
 */
package dao;

import storage.RoomDatabaseBase;

public final class JobDraftDao {
    public final RoomDatabaseBase database;
    public final InsertionAdapter insertionAdapter;

    public JobDraftDao(RoomDatabaseBase __db) {
        this.database = __db;
        this.insertionAdapter = new InsertionAdapter(__db, 2);
    }
}
