// Stand-in for ZXing's QR code Mode enum under its R8 name app.qrmode.QrMode (ZXing core is served, but Java
// can't alias com.google.zxing.qrcode.decoder.Mode to this name; its one user, QrModeSwitchMap, has no caller).
package app.qrmode;

public enum QrMode {
    NUMERIC, ALPHANUMERIC, BYTE, KANJI
}
