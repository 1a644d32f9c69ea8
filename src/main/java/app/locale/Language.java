/*
 * Maps each language to fixed accepted codes. isSupported answers by exact, case-sensitive list
 * membership.
 */
package app.locale;

import java.util.Arrays;
import java.util.List;

public enum Language {
    BENGALI(
            "beng", "bng2"
    ),;

    private final List<String> codes;

    Language(String... iso) {
        codes = Arrays.asList(iso);
    }

    public boolean isSupported(String iso) {
        return codes.contains(iso);
    }
}
