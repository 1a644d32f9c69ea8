/*
 * Runs one of two single-column updates on Business_Vertical_Table for a guid, chosen by kind.
 * Each call acquires the DAO's shared compiled statement, binds the value and the guid, and
 * executes inside a transaction. The statement is returned in an outer finally, so it goes back
 * even if the update throws.
 */
package dao;

import storage.HiddenEvent;
import storage.RoomDatabaseBase;

import statements.CompiledStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class UpdateCallable implements Callable {
    /**
     * Kind 0 sets businessVertical through the DAO's deleteStatement field, and any other value
     * sets acquisitionDeeplink through updateStatement.
     */
    public final int kind;
    public final BusinessVerticalDao dao;
    public final String value;
    public final String guid;

    public UpdateCallable(BusinessVerticalDao businessVerticalDao, String str, String str2, int k) {
        this.kind = k;
        this.dao = businessVerticalDao;
        this.value = str;
        this.guid = str2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                BusinessVerticalDao businessVerticalDao = this.dao;
                HiddenEvent hiddenEvent = businessVerticalDao.deleteStatement;
                RoomDatabaseBase roomDatabaseBase = businessVerticalDao.database;
                // acquire hands out the compiled form of SqlStatement kind 0, and it must go back
                // through release on the same HiddenEvent.
                CompiledStatement compiledStatement = hiddenEvent.acquire();
                compiledStatement.bindString(1, this.value);
                compiledStatement.bindString(2, this.guid);
                try {
                    // The transaction wraps only the execute, because binding has already
                    // happened.
                    roomDatabaseBase.beginTransaction();
                    try {
                        compiledStatement.executeUpdate();
                        // This line is reached only if executeUpdate returns, and every row
                        // matching the guid is changed.
                        roomDatabaseBase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabaseBase.endTransaction();
                    }
                } finally {
                    hiddenEvent.release(compiledStatement);
                }
            default:
                BusinessVerticalDao businessVerticalDao2 = this.dao;
                HiddenEvent hiddenEvent2 = businessVerticalDao2.updateStatement;
                RoomDatabaseBase roomDatabaseBase2 = businessVerticalDao2.database;
                CompiledStatement a = hiddenEvent2.acquire();
                String str = this.value;
                // A null value is bound as SQL NULL, which clears acquisitionDeeplink for that
                // guid.
                if (str == null) {
                    a.bindNull(1);
                } else {
                    a.bindString(1, str);
                }
                a.bindString(2, this.guid);
                try {
                    roomDatabaseBase2.beginTransaction();
                    try {
                        a.executeUpdate();
                        roomDatabaseBase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabaseBase2.endTransaction();
                    }
                } finally {
                    // Returns the statement to its owner on every path once the try has been
                    // entered.
                    hiddenEvent2.release(a);
                }
        }
    }
}
