/*
 * Layout state with id 1, defaulting to value 0, weight 1 and END alignment.
 */
package app.layout;

import app.align.Alignment;

public final class StateOne extends BaseState {

    public int value = 0;

    public int weight = 1;

    public Alignment kind = Alignment.END;

    public StateOne() {
        super();
        this.stateId = 1;
    }
}
