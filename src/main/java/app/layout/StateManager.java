/*
 * Holds one mutable layout context: scale, origin and unit size for coordinate mapping, page and
 * row counters, start and end alignments, a history stack, an item list and the default and active
 * states. getScaledX and getScaledY read originX/originY, unitWidth/unitHeight and scaleX/scaleY,
 * so those must be set before converting. insertIntoFirstEmptySlot reuses null holes in items
 * before growing the list. copyFrom takes over another manager's whole context.
 */
package app.layout;

import app.align.Alignment;
import app.render.Renderer;

import java.util.ArrayList;
import java.util.Stack;

public final class StateManager {

    public float scaleX;

    public float scaleY;

    public StateOne defaultState;

    public StateTwo activeState;

    public Stack history;

    public ArrayList items;

    public Alignment startAlign;

    public Alignment endAlign;

    public int pageIndex;

    public int pageCount;

    public int rowIndex;

    public int rowCount;

    public Renderer renderer;

    public Middleware transition;

    public int originX;

    public int originY;

    public int unitWidth;

    public int unitHeight;

    /** Converts a left-origin X coordinate to a scaled-space float. */
    public final float getScaledX(int x) {
        // Example: originX 100, unitWidth 200, scaleX 2 and x 150 give (150 - 100) * 2 / 200 =
        // 0.5. The division is in float, so a unitWidth of 0 yields infinity or NaN instead of
        // throwing.
        return ((float) x - originX) * scaleX / unitWidth;
    }

    /** Converts a bottom-origin Y coordinate to a scaled-space float. */
    public final float getScaledY(int y) {
        // The Y axis is flipped. With unitHeight 100 and scaleY 1, y = originY gives 1.0, y =
        // originY + 25 gives 0.75 and y = originY + 100 gives 0.
        return ((1.0f - ((float) y - originY) / unitHeight) * scaleY);
    }



    /**
     * Example: [a, null, b] becomes [a, s, b], while [a, b] becomes [a, b, s]; items must not be
     * null.
     */
    public final void insertIntoFirstEmptySlot(BaseState state) {
        // Replace the first null entry with the given state, or append to the end if none.
        for(int i = 0; i < items.size(); i++) {
            if (items.get(i) == null) {
                items.set(i, state);
                return;
            }
        }
        items.add(state);
    }


    public final void copyFrom(StateManager source) {

        // history and items are shared by reference, so later changes made through either manager
        // show up in both.
        this.history = source.history;
        this.items = source.items;
        this.renderer = source.renderer;
        this.defaultState = source.defaultState;
        this.activeState = source.activeState;
        this.transition = source.transition;
        this.startAlign = source.startAlign;
        this.endAlign = source.endAlign;
        this.pageIndex = source.pageIndex;
        this.pageCount = source.pageCount;
        this.rowIndex = source.rowIndex;
        this.rowCount = source.rowCount;
        this.originX = source.originX;
        this.originY = source.originY;
        this.unitWidth = source.unitWidth;
        this.unitHeight = source.unitHeight;
        this.scaleX = source.scaleX;
        this.scaleY = source.scaleY;

    }
}
