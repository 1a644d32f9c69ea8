// Stand-in for the messaging library's OsType of an analytics record (analytics2.AnalyticsEvent): only the unknown value the code names.
package analytics2;

public enum OsType {
    UNKNOWN_OS
}
