/*
 * Supplies the SQL text for a reusable statement chosen by kind, with the database passed to the
 * HiddenEvent base. Callers acquire a compiled statement, bind its ? slots in order, execute it,
 * then release it. Kinds 0 to 8 cover the business vertical, category, webinar and wishlist
 * tables, and kinds 9 onward cover SystemIdInfo, WorkProgress, workspec and worktag.
 */
package dao;

import storage.HiddenEvent;
import storage.RoomDatabaseBase;

public final class SqlStatement extends HiddenEvent {
    /**
     * Fixed at construction, and any value outside 0 to 27 falls through to the worktag delete.
     */
    public final int kind;

    public SqlStatement(RoomDatabaseBase roomDatabaseBase, int k) {
        super(roomDatabaseBase);
        this.kind = k;
    }

    @Override // storage.HiddenEvent
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                return "UPDATE Business_Vertical_Table SET businessVertical= ? WHERE guid= ?";
            case 1:
                return "UPDATE Business_Vertical_Table SET acquisitionDeeplink= ? WHERE guid= ?";
            case 2:
                return "DELETE FROM Category_Table";
            case 3:
                return "DELETE FROM Webinar_Table";
            case 4:
                // Kind 4 also resets IsSynced to 0. Type is lowered on both sides, so 'Webinar'
                // matches 'webinar'.
                return "UPDATE WishList_Table SET SyncAction= ?, IsSynced= 0 WHERE Program_Number= ? AND LOWER(Type)= LOWER(?)";
            case 5:
                // Rows whose SyncAction is REMOVE keep it, and kind 7 likewise spares rows marked
                // ADD.
                return "UPDATE WishList_Table SET SyncAction= 'NONE' WHERE Program_Number= ? AND LOWER(Type)= LOWER(?) AND SyncAction!= 'REMOVE'";
            case 6:
                return "UPDATE WishList_Table SET IsSynced=1 WHERE Program_Number= ? AND LOWER(Type)= LOWER(?)";
            case 7:
                return "DELETE FROM WishList_Table WHERE Program_Number= ? AND LOWER(Type)= LOWER(?) AND SyncAction!= 'ADD'";
            case 8:
                return "DELETE FROM WishList_Table";
            case 9:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 10:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 11:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 12:
                return "DELETE FROM WorkProgress";
            case 13:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 14:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 15:
                // 9223372036854775807 is Long.MAX_VALUE. The override is reset only when the
                // stored generation equals the bound one, so a request from an older generation
                // changes nothing.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 16:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 17:
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 18:
                // A row in state 2, 3 or 5 is removed only when no dependency names it as
                // prerequisite of a row outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 19:
                // Incrementing in SQL avoids a read-then-write: a generation of 4 becomes 5 in one
                // statement.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            case 20:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
            case 21:
                return "DELETE FROM workspec WHERE id=?";
            case 22:
                return "UPDATE workspec SET state=? WHERE id=?";
            case 23:
                // The CASE reads the pre-update state, so a row in state 1 gets stop_reason 1 and
                // any other row gets -256, while both become state 5.
                return "UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?";
            case 24:
                return "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
            case 25:
                return "UPDATE workspec SET output=? WHERE id=?";
            case 26:
                return "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
            case 27:
                return "UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?";
            default:
                return "DELETE FROM worktag WHERE work_spec_id=?";
        }
    }
}
