package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * Finishes this activity and those below it in the task.
 */
class RemoveCloseAllActivities implements Remove.Interface {

    @Override
    public Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
        activity.finishAffinity();
        // The current item is kept, so Juggler neither reshows it nor calls finish again.
        return stateHolder.item;
    }
}
