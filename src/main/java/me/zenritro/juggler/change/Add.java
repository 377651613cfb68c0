package me.zenritro.juggler.change;

import android.content.Intent;
import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;
import me.zenritro.juggler.states.State;

/**
 * Static factories for the ways a state is added.
 */
public final class Add {

    private Add() {

    }

    /**
     * Opens the state in a new activity of the given class; this activity keeps its own state.
     */
    public static Interface newActivity(final State<?> state, final Class<? extends JugglerActivity> activityClass) {
        // Returns the current item unchanged, so Juggler neither reshows nor finishes this
        // activity.
        return new Interface() {
            @Override
            public Item add(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
                // The state goes in as a serializable extra, which the new activity shows first.
                activity.startActivity(new Intent(activity, activityClass).putExtra(JugglerActivity.STATE, state));
                return stateHolder.item;
            }
        };
    }

    /**
     * An adding strategy returns the Item that is current afterwards.
     */
    public static interface Interface {

        /**
         * Returning null makes Juggler finish the activity.
         */
        Item add(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState);

    }
}
