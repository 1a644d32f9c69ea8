/*
 * Immutable record of one scroll-capture candidate: its semantics node, its nesting depth, its
 * viewport bounds and its layout coordinates. ScrollCaptureHandler collects these records, sorts
 * them and turns the last one into a capture target. toString labels the bounds as being in window
 * space.
 */
package Q0;

import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.ui.node.NodeCoordinator;

import androidx.compose.ui.semantics.SemanticsNode;

public final class ScrollCaptureCandidate {
    public final LayoutCoordinates coordinates;
    public final int depth;
    public final SemanticsNode node;
    public final androidx.compose.ui.unit.IntRect viewportBounds;

    public ScrollCaptureCandidate(SemanticsNode node, int depth, androidx.compose.ui.unit.IntRect viewportBounds, NodeCoordinator coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        // The constructor takes a NodeCoordinator but stores it as LayoutCoordinates;
        // ScrollCaptureHandler later casts this field back to m0_2.
        this.coordinates = coordinates;
    }

    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ')';
    }
}
