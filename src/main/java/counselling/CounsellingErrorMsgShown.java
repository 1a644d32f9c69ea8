/*
 * A CounsellingLandingEvent that carries no data. Any two instances compare equal, all of them
 * share one fixed hash code, and toString prints the class name, so INSTANCE can stand in for
 * every use.
 */
package counselling;


public final class CounsellingErrorMsgShown extends CounsellingLandingEvent {
    public static final CounsellingErrorMsgShown INSTANCE = new CounsellingErrorMsgShown();

    public CounsellingErrorMsgShown() {
        super();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CounsellingErrorMsgShown;
    }

    public int hashCode() {
        return -1796354414;
    }

    public String toString() {
        return "CounsellingErrorMsgShown";
    }
}
