/*
 * Holds one analytics event as an immutable record. The constructor copies each of its thirteen
 * arguments straight into a public final field of the same name, with no checks, defaults or
 * conversions, so null strings or enums pass through unchanged.
 */
package analytics2;

public final class AnalyticsEvent {
    public static final int VERSION;
    public final long timestamp;
    public final String id;
    public final String sessionId;
    public final SourceType source;
    public final OsType os;
    public final String name;
    public final String label;
    public final int width;
    public final int height;
    public final String version;
    public final EventType type;
    public final String category;
    public final String detail;

    static {
        // VERSION is assigned in the static initializer rather than at its declaration, so it is
        // not a compile-time constant and is not inlined into callers; here it is always 0.
        VERSION = 0;
        SourceType unknownSource = SourceType.UNKNOWN;
        OsType unknownOs = OsType.UNKNOWN_OS;
        EventType unknownEvent = EventType.UNKNOWN_EVENT;
    }

    public AnalyticsEvent(long timestamp, String id, String sessionId, SourceType source, OsType os, String name, String label, int width, int height, String version, EventType type, String category, String detail) {
        this.timestamp = timestamp;
        this.id = id;
        this.sessionId = sessionId;
        this.source = source;
        this.os = os;
        this.name = name;
        this.label = label;
        this.width = width;
        this.height = height;
        this.version = version;
        this.type = type;
        this.category = category;
        this.detail = detail;
    }
}
