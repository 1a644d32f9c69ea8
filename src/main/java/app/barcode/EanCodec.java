/*
 * Supplies the guard and digit bar patterns and the modulo-ten check-digit routine for subclasses
 * of the ZXing one-dimensional reader. The pattern tables are built once in the static
 * initializer. hasValidCheckDigit splits off the last character and compares it with
 * computeCheckDigit over the rest.
 */
package app.barcode;

import com.google.zxing.FormatException;
import com.google.zxing.oned.OneDReader;

public abstract class EanCodec extends OneDReader {
    public static final int[]      guardEnd          = {1, 1, 1, 1, 1, 1};
    public static final int[]      guardMiddle       = {1, 1, 1, 1, 1};
    public static final int[]      guardStart        = {1, 1, 1};
    /**
     * Each row lists four bar and space widths for digits 0 to 9, and each row sums to seven
     * modules.
     */
    public static final int[][]    leftDigitPatterns = {{3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2}, {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    public static final int[][]    digitPatterns;

    /**
     * Empty input gives false. A non-digit last character gives -1 from Character.digit, so it
     * never matches.
     */
    public static boolean hasValidCheckDigit(CharSequence content) {
        int length = content.length();
        if(length == 0) {
            return false;
        }
        return computeCheckDigit(content.subSequence(0, length - 1)) == Character.digit(content.charAt(length - 1), 10);
    }

    public static int computeCheckDigit(CharSequence digits) {
        int i = digits.length() - 1;
        int j = 0;
        int k;
        int m;
        for(k = i; k >= 0; k -= 2) {
            m = digits.charAt(k) - '0';
            if(m < 0 || m > 9) {
                // A non-digit anywhere before the last character throws. The shared instance is
                // used unless stack traces are enabled (getFormatInstance chooses).
                throw sneakyThrow(FormatException.getFormatInstance());
            }
            j += m;
        }
        // Digits at every second position, counting from the rightmost given digit, weigh three.
        j *= 3;
        for(k = i - 1; k >= 0; k -= 2) {
            i = digits.charAt(k) - '0';
            if(i < 0 || i > 9) {
                throw sneakyThrow(FormatException.getFormatInstance());
            }
            j += i;
        }
        // Lifts j to the next multiple of ten: for "123", j = (3+1)*3+2 = 14, which gives 6.
        return (1000 - j) % 10;
    }

    // Throws the given exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so the checked exception passes unchanged. The RuntimeException
        // return type lets callers write throw.
        throw (T) thrown;
    }

    static {
        digitPatterns = new int[20][];
        System.arraycopy(leftDigitPatterns, 0, digitPatterns, 0, 10);
        // Entries 10..19 are the first ten patterns reversed.
        for(int i = 10; i < 20; ++i) {
            int[] pattern = leftDigitPatterns[i - 10];
            int[] reversed = new int[pattern.length];
            for(int i2 = 0; i2 < pattern.length; ++i2) {
                reversed[i2] = pattern[pattern.length - i2 - 1];
            }
            digitPatterns[i] = reversed;
        }
    }
}
