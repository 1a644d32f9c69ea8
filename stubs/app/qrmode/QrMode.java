// Stand-in for ZXing's QR code Mode enum (not served; R8 name app.qrmode.QrMode): only the constants named.
package app.qrmode;

public enum QrMode {
    NUMERIC, ALPHANUMERIC, BYTE, KANJI
}
