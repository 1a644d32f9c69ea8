/*
 * Holds the database and the insert adapter of kind 1, which DaoCallable kind 1 runs; kind 2 reads
 * through its database.
 */
package dao;

import storage.RoomDatabaseBase;

public final class CategoryDao {
    public final RoomDatabaseBase database;
    public final InsertionAdapter insertionAdapter;

    public CategoryDao(RoomDatabaseBase __db) {
        this.database = __db;
        this.insertionAdapter = new InsertionAdapter(__db, 1);
        new SqlStatement(__db, 2);
    }
}
