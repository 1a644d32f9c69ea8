// Adapter for Z.m_2 = androidx.compose.runtime.Composer.Companion (a = Composer.Empty).
package Z;

import androidx.compose.runtime.Composer;

public final class m_2 {
    private m_2() {}

    public static final Object a = Composer.Companion.getEmpty();

    /** a under the name the counselling sessions list reads. */
    public static final Object empty = a;

    /** a under the name the payment details screen reads. */
    public static final Object EMPTY = a;
}
