/*
 * Value event holding a single searchSkill flag. Two instances are equal exactly when their flags
 * match, and hashCode and toString depend only on that flag. Separately created events with the
 * same flag therefore compare and hash alike.
 */
package app.jobs;

import app.platform.Platform;

import app.json.gson.ComposeHelpers;

public final class EnableSearchSkill extends Platform {
    public final boolean searchSkill;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof EnableSearchSkill) && this.searchSkill == ((EnableSearchSkill) other).searchSkill;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.searchSkill);
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendBoolean(new StringBuilder("EnableSearchSkill(searchSkill="), this.searchSkill, ")");
    }

    public EnableSearchSkill(boolean z) {
        this.searchSkill = z;
    }
}
