/*
 * Builds a Juggler on each creation and routes back and Up through it. On a fresh start, the first
 * state is the one in the STATE extra, or createState's when there is none, and it is added as a
 * new Item. After recreation, the Juggler restores its saved stack instead. Back pops a state or,
 * when none is below, does the usual back; Up pops a state or finishes the activity.
 */
package me.zenritro.juggler.gui;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;

import java.util.Stack;

import me.zenritro.juggler.Juggler;
import me.zenritro.juggler.Navigable;
import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.change.Item;
import me.zenritro.juggler.states.State;

/**
 * An activity whose screens are states: the one in its intent, else createState's.
 */
public abstract class JugglerActivity extends Activity {

    /**
     * The intent extra holding the state that another screen opened this activity with.
     */
    public static final String STATE = "juggler.state";

    private Juggler juggler;

    protected abstract State<?> createState();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        juggler = new Juggler(this, savedInstanceState);
        // Null when the activity was started without the extra.
        State<?> opened = (State<?>) getIntent().getSerializableExtra(STATE);
        // Up is shown only when another screen opened this one.
        getActionBar().setDisplayHomeAsUpEnabled(opened != null);
        if (savedInstanceState != null) {
            // Returns before adding, so recreation shows the saved current state instead of
            // starting over on top of it.
            juggler.restore();
            return;
        }
        final State<?> state = opened != null ? opened : createState();
        juggler.state(new Add.Interface() {
            @Override
            public Item add(JugglerActivity activity, Stack<Item> previous, Juggler.StateHolder stateHolder, Bundle savedInstanceState) {
                return new Item(state);
            }
        });
    }

    public Navigable navigateTo() {
        return juggler;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        juggler.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        if (!juggler.backState()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled here; every other item goes to the default handling.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        if (!juggler.upState()) {
            finish();
        }
        return true;
    }
}
