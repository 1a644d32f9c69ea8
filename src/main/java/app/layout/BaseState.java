/*
 * Root of the layout states; stateId stays 0 unless a subclass constructor sets it.
 */
package app.layout;

public class BaseState {

    public int stateId = 0;
}
