/*
 * An event value with no fields that behaves as if it carried a flag fixed at true: every instance
 * equals every other, the hash is Boolean.hashCode(true), and toString reports
 * isLinkedInClicked=true.
 */
package app.jobs;

import app.platform.Platform;

public final class LinkedInButtonClicked extends Platform {
    @Override // java.lang.Object
    public final int hashCode() {
        return Boolean.hashCode(true);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LinkedInBtnClicked(isLinkedInClicked=true)";
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkedInButtonClicked)) {
            return false;
        }
        ((LinkedInButtonClicked) obj).getClass();
        return true;
    }
}
