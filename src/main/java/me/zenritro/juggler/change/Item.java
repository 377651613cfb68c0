package me.zenritro.juggler.change;

import java.io.Serializable;

import me.zenritro.juggler.states.State;

/**
 * A stack entry: one state of an activity.
 */
public class Item implements Serializable {

    public final State<?> state;

    public Item(State<?> state) {
        this.state = state;
    }

    /**
     * Log lines print entries by their state's class name.
     */
    @Override
    public String toString() {
        return state.getClass().getSimpleName();
    }
}
