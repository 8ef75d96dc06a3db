/*
 * Holds the text decoded from a QR code, fixed when the object is built.
 */
package qrscan;

/** The text of a decoded QR code. */
public final class QrResult {
    public final String text;

    public QrResult(String text) {
        this.text = text;
    }
}
