/*
 * Coroutines-subtype event naming a position to remove by index; two events are equal exactly when
 * their indices match.
 */
package app.jobapply;

import app.screens2.Coroutines;

public final class PortfolioRemove extends Coroutines {
    public final int index;

    public PortfolioRemove(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PortfolioRemove)) return false;
        return this.index == ((PortfolioRemove) other).index;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the index itself, so index 3 hashes to 3.
        return Integer.hashCode(this.index);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PortfolioRemove(index=");
        return sb.append(this.index).append(")").toString();
    }
}
