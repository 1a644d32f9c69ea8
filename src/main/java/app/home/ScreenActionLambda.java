/*
 * Produces a fixed value for each kind: Unit for most kinds, the result of Z.d_2.C for a Boolean
 * paired with Compose's structural equality policy, a small Integer, a map over CharDirectionality
 * entries, or a message string. invoke is declared to return Object, so callers must know which
 * kind they built in order to cast the result.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

// Groups several no-argument lambdas; the kind selects which result is produced.
public final class ScreenActionLambda implements Function0 {
    /**
     * Set once in the constructor; any value without its own case, including negatives and values
     * above 27, falls to the default and yields Unit.
     */
    public final int kind;

    public ScreenActionLambda(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                // Kinds 2, 22, 23 and 24 pass false with the structural policy; kinds 4, 6 and 8
                // pass true.
                return Z.d_2.C(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                // Kinds 3 and 10 return the boxed Integers 3 and 2; no other kind returns a
                // number.
                return Integer.valueOf(3);
            case 4:
                return Z.d_2.C(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                return unit;
            case 6:
                return Z.d_2.C(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 7:
                return unit;
            case 8:
                return Z.d_2.C(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 9:
                return unit;
            case 10:
                return Integer.valueOf(2);
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                return unit;
            case 15:
                // The standard library's own lazy initializer of CharDirectionality's value map
                // (R8 merged it here); its private body, written out with the same result.
                return kotlin.collections.CollectionsKt.associateBy(CharDirectionality.getEntries(), (CharDirectionality d) -> Integer.valueOf(d.getValue()));
            case 16:
                return unit;
            case 17:
                return unit;
            case 18:
                return unit;
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                return unit;
            case 22:
                return Z.d_2.C(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return Z.d_2.C(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                return Z.d_2.C(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            case 25:
                return unit;
            case 26:
                return unit;
            case 27:
                // The only kind that returns a String.
                return "cancelling in-flight call";
            default:
                return unit;
        }
    }
}
