/*
 * A BookingAction carrying one isEditItemClicked flag. Equality compares only that flag, the hash
 * comes from Boolean.hashCode, and toString prints
 * UpdateEditItemClickedStatus(isEditItemClicked=…).
 */
package counselling;

import app.json.gson.ComposeHelpers;
import actions.BookingAction;

public final class UpdateEditItemClickedStatus extends BookingAction {
    public final boolean isEditItemClicked;

    public UpdateEditItemClickedStatus(boolean isEditItemClicked) {
        super();
        this.isEditItemClicked = isEditItemClicked;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateEditItemClickedStatus)) {
            return false;
        }
        // Only this flag is compared; fields of BookingAction, if any, take no part in equality.
        return this.isEditItemClicked == ((UpdateEditItemClickedStatus) obj).isEditItemClicked;
    }

    public int hashCode() {
        // Gives 1231 for true and 1237 for false, in step with equals.
        return Boolean.hashCode(this.isEditItemClicked);
    }

    public String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("UpdateEditItemClickedStatus(isEditItemClicked="), this.isEditItemClicked, ")");
    }
}
