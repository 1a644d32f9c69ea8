/*
 * Plain enum of three policy constants with no fields or behaviour of their own.
 */
package app.fetch;

public enum CachePolicy {
    USE_CACHE,

    SKIP_CACHE_LOOKUP,

    IGNORE_CACHE_EXPIRATION
}
