// Stand-in for the messaging library's SourceType of an analytics record (analytics2.AnalyticsEvent): only the unknown value the code names.
package analytics2;

public enum SourceType {
    UNKNOWN
}
