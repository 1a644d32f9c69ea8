package Pb;

import Zb.a_2;

/**
 * Adds no members; it is the type that ScopedProvider implements and wraps.
 */
public interface ValueProvider extends a_2 {
}
