/*
 * Sample strings that LineOffsetCalculator measures to get its one-line and two-line heights.
 */
package Q;

import E3.a_2;

import rc.j_2;

public abstract class SampleText {
    public static final String SAMPLE_LINE = j_2.I0(10, "H");
    public static final String SAMPLE_TEXT_MULTILINE = a_2.l(SAMPLE_LINE, '\n', SAMPLE_LINE);
}
