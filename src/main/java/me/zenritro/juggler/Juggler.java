/*
 * Tracks which state an activity shows: stateHolder.item is the current Item and stack holds the
 * items beneath it. Every change goes through state(remove, add), where the remove strategy runs
 * first and then the add strategy, each returning the Item that is current afterwards. A null
 * result finishes the activity, and a different Item is shown. onSaveInstanceState writes both the
 * stack and the current Item to the bundle, and restore reads them back and shows the current one.
 */
package me.zenritro.juggler;

import android.os.Bundle;
import android.support.annotation.Nullable;

import java.util.Stack;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.change.Item;
import me.zenritro.juggler.change.Remove;
import me.zenritro.juggler.gui.JugglerActivity;

/**
 * The states of one activity: the current one in the holder, those below it on the stack.
 */
public class Juggler implements Navigable {

    private static final String STACK = "juggler.stack";
    private static final String CURRENT = "juggler.current";

    private final JugglerActivity activity;
    @Nullable private final Bundle savedInstanceState;
    private final StateHolder stateHolder = new StateHolder();
    private Stack<Item> stack = new Stack<>();

    public Juggler(JugglerActivity activity, @Nullable Bundle savedInstanceState) {
        this.activity = activity;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public void state(@Nullable Remove.Interface remove, @Nullable Add.Interface add) {
        // Kept for an identity comparison: a strategy that returns the same Item causes no redraw.
        Item before = stateHolder.item;
        if (remove != null) {
            stateHolder.item = remove.remove(activity, stack, stateHolder, savedInstanceState);
        }
        if (add != null) {
            stateHolder.item = add.add(activity, stack, stateHolder, savedInstanceState);
        }
        Log.v(Juggler.class, "current " + stateHolder.item + ", " + stack.size() + " below");
        // For example, RemoveLast on an empty stack returns null, and the activity finishes.
        if (stateHolder.item == null) {
            activity.finish();
        } else if (stateHolder.item != before) {
            stateHolder.item.state.show(activity);
        }
    }

    @Override
    public void state(@Nullable Remove.Interface remove) {
        state(remove, null);
    }

    @Override
    public void state(@Nullable Add.Interface add) {
        state(null, add);
    }

    @Override
    public boolean backState() {
        // With nothing below, returning false lets the activity fall back to its own back
        // handling.
        if (stack.isEmpty()) {
            return false;
        }
        state(Remove.last());
        return true;
    }

    @Override
    public boolean upState() {
        // Up behaves exactly like back.
        return backState();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restore() {
        // Needs a non-null saved bundle holding both keys; JugglerActivity calls this only when
        // onCreate received one.
        stack = (Stack<Item>) savedInstanceState.getSerializable(STACK);
        stateHolder.item = (Item) savedInstanceState.getSerializable(CURRENT);
        Log.v(Juggler.class, "restored " + stateHolder.item + ", " + stack.size() + " below");
        stateHolder.item.state.show(activity);
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(STACK, stack);
        outState.putSerializable(CURRENT, stateHolder.item);
    }

    /**
     * The activity's current state.
     */
    public static class StateHolder {
        @Nullable public Item item;
    }
}
