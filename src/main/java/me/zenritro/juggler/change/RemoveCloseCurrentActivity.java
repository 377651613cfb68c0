/*
 * Finishes the activity but returns the current Item unchanged. Juggler.state therefore sees no
 * change and shows nothing new, and the stack stays as it was.
 */
package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * Finishes the activity; its states stay as they are.
 */
class RemoveCloseCurrentActivity implements Remove.Interface {

    @Override
    public Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
        activity.finish();
        return stateHolder.item;
    }
}
