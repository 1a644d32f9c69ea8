/*
 * Stateless singleton event, a Coroutines subtype, whose INSTANCE equals any other
 * AddPortfolioField, with a fixed hashCode so all such values hash alike.
 */
package app.jobapply;

import app.screens2.Coroutines;

public final class AddPortfolioField extends Coroutines {
    public static final AddPortfolioField INSTANCE = new AddPortfolioField();

    public boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof AddPortfolioField;
    }

    public int hashCode() {
        return 387179363;
    }

    public String toString() {
        return "AddPortfolioField";
    }
}
