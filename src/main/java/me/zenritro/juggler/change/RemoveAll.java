/*
 * Empties the stack and returns null as the new current Item, which makes Juggler.state finish the
 * activity.
 */
package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * Clears the stack and the current state.
 */
class RemoveAll implements Remove.Interface {

    @Override
    public Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
        previous.clear();
        return null;
    }
}
