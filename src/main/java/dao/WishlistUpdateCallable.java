/*
 * Runs one of three prepared statements held by WishlistDao, chosen by kind: 0 uses
 * updateSyncAction, 1 uses updateSyncActionNone, and any other value uses updateIsSynced. Each
 * branch binds firstValue at index 1 and secondValue at index 2, executes inside a transaction and
 * returns Unit. The compiled statement is handed back to its owner in an outer finally.
 */
package dao;

import storage.HiddenEvent;
import storage.RoomDatabaseBase;

import statements.CompiledStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class WishlistUpdateCallable implements Callable {
    public final int kind;
    public final WishlistDao dao;
    /**
     * Bound at slot 1 in every branch, while secondValue goes to slot 2.
     */
    public final String firstValue;
    public final String secondValue;

    public WishlistUpdateCallable(WishlistDao wishlistDao, String str, String str2, int k) {
        this.kind = k;
        this.dao = wishlistDao;
        this.firstValue = str;
        this.secondValue = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                WishlistDao wishlistDao = this.dao;
                HiddenEvent hiddenEvent = wishlistDao.updateSyncAction;
                RoomDatabaseBase roomDatabaseBase = wishlistDao.database;
                // acquire hands out the DAO's shared compiled statement, and it must be returned
                // through release on the same HiddenEvent.
                CompiledStatement compiledStatement = hiddenEvent.acquire();
                compiledStatement.bindString(1, this.firstValue);
                compiledStatement.bindString(2, this.secondValue);
                try {
                    // Binding is done before the transaction begins, so the transaction wraps only
                    // the execute.
                    roomDatabaseBase.beginTransaction();
                    try {
                        compiledStatement.executeUpdate();
                        // Marked successful only after executeUpdate returns, so a thrown
                        // exception ends the transaction in finally without that mark.
                        roomDatabaseBase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabaseBase.endTransaction();
                    }
                } finally {
                    // Runs whether the update succeeds or throws, so the statement is returned for
                    // later calls.
                    hiddenEvent.release(compiledStatement);
                }
            case 1:
                WishlistDao wishlistDao2 = this.dao;
                // Kind 1 follows the same acquire, bind, execute and release steps on the DAO's
                // updateSyncActionNone statement.
                HiddenEvent hiddenEvent2 = wishlistDao2.updateSyncActionNone;
                RoomDatabaseBase roomDatabaseBase2 = wishlistDao2.database;
                CompiledStatement compiledStatement2 = hiddenEvent2.acquire();
                compiledStatement2.bindString(1, this.firstValue);
                compiledStatement2.bindString(2, this.secondValue);
                try {
                    roomDatabaseBase2.beginTransaction();
                    try {
                        compiledStatement2.executeUpdate();
                        roomDatabaseBase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabaseBase2.endTransaction();
                    }
                } finally {
                    hiddenEvent2.release(compiledStatement2);
                }
            // Any kind other than 0 or 1 lands here and uses updateIsSynced.
            default:
                WishlistDao wishlistDao3 = this.dao;
                HiddenEvent hiddenEvent3 = wishlistDao3.updateIsSynced;
                RoomDatabaseBase roomDatabaseBase3 = wishlistDao3.database;
                CompiledStatement compiledStatement3 = hiddenEvent3.acquire();
                compiledStatement3.bindString(1, this.firstValue);
                compiledStatement3.bindString(2, this.secondValue);
                try {
                    roomDatabaseBase3.beginTransaction();
                    try {
                        compiledStatement3.executeUpdate();
                        roomDatabaseBase3.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabaseBase3.endTransaction();
                    }
                } finally {
                    // Returns the third statement on every path once the try has been entered.
                    hiddenEvent3.release(compiledStatement3);
                }
        }
    }
}
