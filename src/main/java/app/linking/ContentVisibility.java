/*
 * Two visibility levels; UniversalObject parcels them by ordinal, so keep their order.
 */
package app.linking;

public enum ContentVisibility {
    PUBLIC,
    PRIVATE,
}
