/*
 * Layout state with id 2, defaulting to value 0 and CENTER alignment.
 */
package app.layout;

import app.align.Alignment;

public final class StateTwo extends BaseState {

    public int value = 0;

    public Alignment kind = Alignment.CENTER;

    public StateTwo() {
        super();
        this.stateId = 2;
    }
}
