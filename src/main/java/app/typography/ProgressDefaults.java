/*
 * Holds one InsetValues built once at class load from dp(4), dp(4), dp(0) and 17.
 */
package app.typography;

import app.coursedetail.InsetValues;

import app.layout.DpFactory;

public abstract class ProgressDefaults {
    public static final InsetValues indicatorSize;

    static {
        float size;
        indicatorSize = new InsetValues(DpFactory.dp(size = 4), DpFactory.dp(size), DpFactory.dp(0), 17);
    }
}
