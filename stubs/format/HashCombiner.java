// Stand-in for an R8 string-concatenation outline (format.HashCombiner): concat(a, x, y, b) = a + x + b + y.
package format;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static String concat(String a, int x, int y, String b) {
        return a + x + b + y;
    }
}
