/*
 * Lookup table that maps each QrMode ordinal to a small case number for switch statements: NUMERIC
 * 1, ALPHANUMERIC 2, BYTE 3, KANJI 4. Any other mode keeps 0. Each assignment catches
 * NoSuchFieldError on its own, so a missing constant leaves its slot at 0 instead of failing class
 * initialisation.
 */
package app.qrcode;

import app.qrmode.QrMode;

public abstract class QrModeSwitchMap {
    public static final int[] $SwitchMap$app$qrmode$QrMode = new int[QrMode.values().length];

    static {
        try {
            $SwitchMap$app$qrmode$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$qrmode$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$qrmode$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$qrmode$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
