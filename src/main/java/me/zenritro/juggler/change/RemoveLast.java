package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * Drops the current state and brings back the one below it.
 */
class RemoveLast implements Remove.Interface {

    @Override
    public Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
        // An empty stack gives null, which makes Juggler finish the activity.
        return previous.isEmpty() ? null : previous.pop();
    }
}
