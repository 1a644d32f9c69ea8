/*
 * Runs one DAO operation chosen by kind, so that a single Callable class serves several DAOs:
 * target is the DAO, and argument is an entity, a list or a query. Insert kinds wrap the adapter
 * call in a transaction and return Unit. Query kinds read a cursor into entities or a single
 * value, then close the cursor and release the query. The default kind loads WebinarRecord rows
 * inside a transaction, first collecting row keys so that RecordDao can fill their related lists
 * before the rows are built. finalize releases the query for kind 8 only.
 */
package dao;

import storage.RoomDatabaseBase;
import storage.RoomSqlQuery;

import workdata.BaseRowData;
import workdata.ClickableCard;
import workdata.DeepLinkUiState;
import workdata.JobApplyViewModel3;
import workdata.RecordState;
import workdata.WebinarSettings;

import cursors.BaseRepository;

import app.screens.ResumeEvent;

import app.helpers2.RecordDao;
import app.helpers2.WebinarRecord;

import com.dorreren.core.local.db.entities.BusinessVerticalEntity;
import com.dorreren.core.local.db.entities.CategoryEntity;
import com.dorreren.core.local.db.entities.JobDraftEntity;
import com.dorreren.core.local.db.entities.WishlistEntity;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

public final class DaoCallable implements Callable {
    /**
     * Selects the branch in both call and finalize, and each value fixes the runtime types that
     * target and argument must have. A mismatched pair fails with ClassCastException when call
     * runs.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The arguments come in the order kind, DAO, then the entity, list or query.
     */
    public DaoCallable(int k, Object o, Object o2) {
        this.kind = k;
        this.target = o;
        this.argument = o2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            // Kind 0 inserts one BusinessVerticalEntity through adapter kind 0 on the business
            // vertical DAO.
            case 0:
                BusinessVerticalDao businessVerticalDao = (BusinessVerticalDao) this.target;
                RoomDatabaseBase roomDatabaseBase = businessVerticalDao.database;
                roomDatabaseBase.beginTransaction();
                try {
                    businessVerticalDao.insertionAdapter.insert((BusinessVerticalEntity) this.argument);
                    // The transaction is marked successful only after insert returns, so if insert
                    // throws, endTransaction in finally ends it without that mark.
                    roomDatabaseBase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase.endTransaction();
                }
            // Kind 1 inserts a whole List of category entities through insertAll within one
            // transaction.
            case 1:
                CategoryDao categoryDao = (CategoryDao) this.target;
                RoomDatabaseBase roomDatabaseBase2 = categoryDao.database;
                roomDatabaseBase2.beginTransaction();
                try {
                    categoryDao.insertionAdapter.insertAll((List) this.argument);
                    roomDatabaseBase2.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase2.endTransaction();
                }
            // Kind 2 maps each row of the given query to a CategoryEntity, and the argument must
            // be that RoomSqlQuery.
            case 2:
                RoomDatabaseBase roomDatabaseBase3 = ((CategoryDao) this.target).database;
                RoomSqlQuery roomSqlQuery = (RoomSqlQuery) this.argument;
                Cursor x = ClickableCard.query(roomDatabaseBase3, roomSqlQuery, false);
                try {
                    // Column indices are looked up by name once, before the loop, so the SELECT
                    // order does not matter; a missing column throws here, and the finally still
                    // closes the cursor.
                    int u = BaseRepository.getColumnIndexOrThrow(x, "slug");
                    int u2 = BaseRepository.getColumnIndexOrThrow(x, "title");
                    int u3 = BaseRepository.getColumnIndexOrThrow(x, "icon");
                    int u4 = BaseRepository.getColumnIndexOrThrow(x, "hasECCourse");
                    int u5 = BaseRepository.getColumnIndexOrThrow(x, "hasEECourse");
                    int u6 = BaseRepository.getColumnIndexOrThrow(x, "hasTPCourse");
                    // The list is sized from getCount, so an empty result gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(x.getCount());
                    while (x.moveToNext()) {
                        String string2 = x.getString(u);
                        String string3 = x.getString(u2);
                        // icon is the only column here checked with isNull; slug and title are
                        // read directly.
                        String string4 = x.isNull(u3) ? null : x.getString(u3);
                        // z starts true and is cleared only when hasTPCourse reads 0, which
                        // matches the != 0 tests above. For example, a stored 2 gives true and a
                        // stored 0 gives false.
                        boolean z = true;
                        boolean z2 = x.getInt(u4) != 0;
                        boolean z3 = x.getInt(u5) != 0;
                        if (x.getInt(u6) == 0) {
                            z = false;
                        }
                        arrayList.add(new CategoryEntity(string2, string3, string4, z2, z3, z));
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed and the query released even when mapping throws, and
                    // the query is released after every call of this kind.
                    x.close();
                    roomSqlQuery.release();
                }
            // Kind 3 inserts one JobDraftEntity through the job draft DAO's adapter.
            case 3:
                JobDraftDao jobDraftDao = (JobDraftDao) this.target;
                RoomDatabaseBase roomDatabaseBase4 = jobDraftDao.database;
                roomDatabaseBase4.beginTransaction();
                try {
                    jobDraftDao.insertionAdapter.insert((JobDraftEntity) this.argument);
                    roomDatabaseBase4.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase4.endTransaction();
                }
            // Kind 4 returns the first column of the first row as an Integer.
            case 4:
                RoomDatabaseBase roomDatabaseBase5 = ((JobDraftDao) this.target).database;
                RoomSqlQuery roomSqlQuery2 = (RoomSqlQuery) this.argument;
                Cursor x2 = ClickableCard.query(roomDatabaseBase5, roomSqlQuery2, false);
                Integer num = null;
                try {
                    // num stays null both when there are no rows and when the first value is SQL
                    // NULL, so the two cases cannot be told apart by the caller.
                    if (x2.moveToFirst() && !x2.isNull(0)) {
                        num = Integer.valueOf(x2.getInt(0));
                    }
                    return num;
                } finally {
                    x2.close();
                    roomSqlQuery2.release();
                }
            // Kind 5 inserts a List through the webinar DAO's adapter within one transaction.
            case 5:
                WebinarDao webinarDao = (WebinarDao) this.target;
                RoomDatabaseBase roomDatabaseBase6 = webinarDao.database;
                roomDatabaseBase6.beginTransaction();
                try {
                    webinarDao.insertionAdapter.insertAll((List) this.argument);
                    roomDatabaseBase6.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase6.endTransaction();
                }
            // Kind 6 inserts a List through the wishlist DAO's adapter, and kind 7 below inserts a
            // single WishlistEntity.
            case 6:
                WishlistDao wishlistDao = (WishlistDao) this.target;
                RoomDatabaseBase roomDatabaseBase7 = wishlistDao.database;
                roomDatabaseBase7.beginTransaction();
                try {
                    wishlistDao.insertionAdapter.insertAll((List) this.argument);
                    roomDatabaseBase7.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase7.endTransaction();
                }
            case 7:
                WishlistDao wishlistDao2 = (WishlistDao) this.target;
                RoomDatabaseBase roomDatabaseBase8 = wishlistDao2.database;
                roomDatabaseBase8.beginTransaction();
                try {
                    wishlistDao2.insertionAdapter.insert((WishlistEntity) this.argument);
                    roomDatabaseBase8.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabaseBase8.endTransaction();
                }
            // Any kind other than 0 to 7 treats target as RecordDao and argument as its query. The
            // whole read runs inside a transaction so that the row query and the relation loads
            // see the same data. This branch does not release the query; finalize does that for
            // kind 8.
            default:
                RoomDatabaseBase roomDatabaseBase9 = ((RecordDao) this.target).database;
                roomDatabaseBase9.beginTransaction();
                try {
                    Cursor x3 = ClickableCard.query(roomDatabaseBase9, (RoomSqlQuery) this.argument, true);
                    try {
                        // Collect the row ids first so the related rows can be loaded in bulk
                        HashMap hashMap = new HashMap();
                        // The second map is keyed the same way, by the column 0 string, and holds
                        // the secondary relation lists.
                        HashMap hashMap2 = new HashMap();
                        while (x3.moveToNext()) {
                            // An empty list is added only the first time a key appears, so
                            // repeated keys share one list.
                            ArrayList arrayList2 = (ArrayList) hashMap.get(x3.getString(0));
                            if (arrayList2 == null) {
                                hashMap.put(x3.getString(0), new ArrayList());
                            }
                            ArrayList arrayList3 = (ArrayList) hashMap2.get(x3.getString(0));
                            if (arrayList3 == null) {
                                hashMap2.put(x3.getString(0), new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so that the second loop reads every row
                        // again after the relations are attached.
                        x3.moveToPosition(-1);
                        ((RecordDao) this.target).attachPrimaryRelations(hashMap);
                        ((RecordDao) this.target).attachSecondaryRelations(hashMap2);
                        ArrayList arrayList4 = new ArrayList(x3.getCount());
                        while (x3.moveToNext()) {
                            // The id is read null-aware for the record, while the map lookups
                            // below use getString(0) directly.
                            String string5 = x3.isNull(0) ? null : x3.getString(0);
                            // Columns 0 to 4 and 13 to 21 feed the record itself, and columns 5 to
                            // 12 build the nested WebinarSettings.
                            RecordState attackDataStr = ResumeEvent.toRecordState(x3.getInt(1));
                            JobApplyViewModel3 a = JobApplyViewModel3.fromBytes(x3.isNull(2) ? null : x3.getBlob(2));
                            int i = x3.getInt(3);
                            int i2 = x3.getInt(4);
                            long j = x3.getLong(13);
                            long j2 = x3.getLong(14);
                            long j3 = x3.getLong(15);
                            DeepLinkUiState deepLinkUiState = ResumeEvent.toDeepLinkUiState(x3.getInt(16));
                            long j4 = x3.getLong(17);
                            long j5 = x3.getLong(18);
                            int i3 = x3.getInt(19);
                            long j6 = x3.getLong(20);
                            int i4 = x3.getInt(21);
                            // Columns 5 to 12 are read in WebinarSettings constructor order: the
                            // type code, four flags, two longs and the blob set.
                            BaseRowData o = ResumeEvent.toBaseRowData(x3.getInt(5));
                            boolean z4 = x3.getInt(6) != 0;
                            boolean z5 = x3.getInt(7) != 0;
                            boolean z6 = x3.getInt(8) != 0;
                            boolean z7 = x3.getInt(9) != 0;
                            long j7 = x3.getLong(10);
                            long j8 = x3.getLong(11);
                            byte[] blob = x3.isNull(12) ? null : x3.getBlob(12);
                            // A NULL column 12 passes null to bytesToSet.
                            LinkedHashSet f = ResumeEvent.bytesToSet(blob);
                            WebinarSettings webinarSettings = new WebinarSettings(o, z4, z5, z6, z7, j7, j8, f);
                            // Falls back to a new empty list if no list is stored for this key.
                            ArrayList arrayList5 = (ArrayList) hashMap.get(x3.getString(0));
                            if (arrayList5 == null) {
                                arrayList5 = new ArrayList();
                            }
                            List accessTypeStr = arrayList5;
                            ArrayList arrayList6 = (ArrayList) hashMap2.get(x3.getString(0));
                            if (arrayList6 == null) {
                                arrayList6 = new ArrayList();
                            }
                            // The constructor order differs from the column order. For example,
                            // column 4 (i2) is passed after column 19 (i3), and the two relation
                            // lists come last.
                            arrayList4.add(new WebinarRecord(string5, attackDataStr, a, j, j2, j3, webinarSettings, i, deepLinkUiState, j4, j5, i3, i2, j6, i4, accessTypeStr, arrayList6));
                        }
                        ((RecordDao) this.target).database.setTransactionSuccessful();
                        // The cursor is closed here on success and in the catch on failure, so it
                        // is shut on both paths before endTransaction runs in the outer finally.
                        x3.close();
                        return arrayList4;
                    } catch (Throwable th) {
                        x3.close();
                        throw th;
                    }
                } finally {
                    // Runs last on every path; if setTransactionSuccessful was not reached, the
                    // transaction ends without being marked successful.
                    roomDatabaseBase9.endTransaction();
                }
        }
    }

    @Override
    public void finalize() throws Throwable {
        switch (this.kind) {
            case 8:
                ((RoomSqlQuery) this.argument).release();
                return;
            default:
                super.finalize();
                return;
        }
    }
}
