package Q0;

import I0.w_2;

import K0.m0_2;

import R0.o_2;

/**
 * Immutable record of one scrollable node found during the search, along with its depth and
 * bounds.
 */
public final class ScrollCaptureCandidate {
    /**
     * Always holds an m0_2, the constructor's type; ScrollCaptureHandler casts it back to m0_2.
     */
    public final w_2 coordinates;
    public final int depth;
    public final o_2 node;
    public final f1.i_2 viewportBounds;

    public ScrollCaptureCandidate(o_2 node, int depth, f1.i_2 viewportBounds, m0_2 coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
