package me.zenritro.juggler.states;

import android.app.FragmentManager;
import android.support.annotation.Nullable;

import me.zenritro.juggler.gui.JugglerActivity;
import me.zenritro.juggler.gui.JugglerFragment;

/**
 * A state shown as one fragment filling the activity's content.
 */
public abstract class ContentOnlyState<P extends State.Params> extends State<P> {

    public ContentOnlyState(P params) {
        super(params);
    }

    /**
     * Gets the fragment shown now, if any, and returns the one to show.
     */
    protected abstract JugglerFragment onConvertContent(P params, @Nullable JugglerFragment fragment);

    @Override
    public void show(JugglerActivity activity) {
        super.show(activity);
        FragmentManager manager = activity.getFragmentManager();
        JugglerFragment current = (JugglerFragment) manager.findFragmentById(android.R.id.content);
        // Returning the given fragment keeps it and skips the transaction.
        JugglerFragment fragment = onConvertContent(params, current);
        if (fragment != current) {
            // commit is asynchronous, so the fragment appears once the main thread runs the
            // transaction.
            manager.beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
