/*
 * Marker type for javax.inject providers of Object values, which ScopedProvider implements and
 * wraps.
 */
package Pb;

import javax.inject.Provider;

public interface ValueProvider extends Provider<Object> {
}
