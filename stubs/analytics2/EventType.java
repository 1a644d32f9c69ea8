// Stand-in for the messaging library's EventType of an analytics record (analytics2.AnalyticsEvent): only the unknown value the code names.
package analytics2;

public enum EventType {
    UNKNOWN_EVENT
}
