package me.zenritro.juggler.states;

import android.content.Context;
import android.support.annotation.Nullable;

import java.io.Serializable;

import me.zenritro.juggler.gui.JugglerActivity;

/**
 * One screen, with the params it is shown with.
 */
public abstract class State<P extends State.Params> implements Serializable {

    /**
     * States travel in intent extras and saved bundles, so params must be serializable too.
     */
    protected final P params;

    public State(P params) {
        this.params = params;
    }

    @Nullable
    public String getTitle(Context context, P params) {
        return null;
    }

    @Nullable
    public String getTitle(Context context) {
        return getTitle(context, params);
    }

    /**
     * Shows the title, when there is one; subclasses show the content.
     */
    public void show(JugglerActivity activity) {
        String title = getTitle(activity);
        // A null title leaves the activity's previous title in place.
        if (title != null) {
            activity.setTitle(title);
        }
    }

    public static class Params implements Serializable {
    }
}
