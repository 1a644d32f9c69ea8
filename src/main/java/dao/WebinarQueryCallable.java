/*
 * Maps the rows of a webinar query to WebinarEntity objects. Kind 0 returns a list of all rows,
 * and any other kind returns the first row, or null when there are none. Both branches find
 * columns by name, and in finally they close the cursor and release the query.
 */
package dao;

import storage.RoomDatabaseBase;
import storage.RoomSqlQuery;

import workdata.ClickableCard;

import cursors.BaseRepository;

import com.dorreren.core.local.db.entities.WebinarEntity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WebinarQueryCallable implements Callable {
    /**
     * 0 selects the list branch, and any other value selects the single-row branch.
     */
    public final int kind;
    public final WebinarDao webinarDao;
    public final RoomSqlQuery query;

    public WebinarQueryCallable(WebinarDao webinarDao, RoomSqlQuery roomSqlQuery, int k) {
        this.kind = k;
        this.webinarDao = webinarDao;
        this.query = roomSqlQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                RoomDatabaseBase roomDatabaseBase = this.webinarDao.database;
                RoomSqlQuery roomSqlQuery = this.query;
                Cursor x = ClickableCard.query(roomDatabaseBase, roomSqlQuery, false);
                try {
                    // Indices are resolved by name before any row is read, so the SELECT's column
                    // order does not matter, and a missing column throws before reading.
                    int u = BaseRepository.getColumnIndexOrThrow(x, "webinarId");
                    int u2 = BaseRepository.getColumnIndexOrThrow(x, "program");
                    int u3 = BaseRepository.getColumnIndexOrThrow(x, "status");
                    int u4 = BaseRepository.getColumnIndexOrThrow(x, "joinUrl");
                    // The list is sized from getCount, so an empty result gives an empty list.
                    ArrayList arrayList = new ArrayList(x.getCount());
                    while (x.moveToNext()) {
                        // All four columns are read with getString and passed in the order
                        // webinarId, program, status, joinUrl.
                        arrayList.add(new WebinarEntity(x.getString(u), x.getString(u2), x.getString(u3), x.getString(u4)));
                    }
                    return arrayList;
                } finally {
                    x.close();
                    roomSqlQuery.release();
                }
            default:
                RoomDatabaseBase roomDatabaseBase2 = this.webinarDao.database;
                RoomSqlQuery roomSqlQuery2 = this.query;
                Cursor x2 = ClickableCard.query(roomDatabaseBase2, roomSqlQuery2, false);
                try {
                    int u5 = BaseRepository.getColumnIndexOrThrow(x2, "webinarId");
                    int u6 = BaseRepository.getColumnIndexOrThrow(x2, "program");
                    int u7 = BaseRepository.getColumnIndexOrThrow(x2, "status");
                    int u8 = BaseRepository.getColumnIndexOrThrow(x2, "joinUrl");
                    // Stays null when the query returns no rows; any rows after the first are
                    // ignored.
                    WebinarEntity webinarEntity = null;
                    if (x2.moveToFirst()) {
                        webinarEntity = new WebinarEntity(x2.getString(u5), x2.getString(u6), x2.getString(u7), x2.getString(u8));
                    }
                    return webinarEntity;
                } finally {
                    x2.close();
                    // The query is released even when mapping throws.
                    roomSqlQuery2.release();
                }
        }
    }
}
