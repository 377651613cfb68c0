/*
 * Searches from the current Item downward for the first one whose state title equals the given
 * title.
 */
package me.zenritro.juggler.change;

import android.os.Bundle;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * Drops states until the one with the title is current; when none has it, drops nothing.
 */
class RemoveDig implements Remove.Interface {

    private final String title;

    RemoveDig(String title) {
        this.title = title;
    }

    @Override
    public Item remove(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
        // The index previous.size() stands for the current Item, so a match there leaves the stack
        // untouched. A match at index i cuts the stack to its first i entries and makes that Item
        // current.
        for (int i = previous.size(); i >= 0; i--) {
            Item item = i == previous.size() ? stateHolder.item : previous.get(i);
            if (item != null && title.equals(item.state.getTitle(activity))) {
                previous.setSize(i);
                return item;
            }
        }
        return stateHolder.item;
    }
}
