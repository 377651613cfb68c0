/*
 * Navigation state that shows a RecyclerFragment for a list URL. The URL goes into Params, which
 * the parent holds and hands back to onConvertContent, so the fragment is always built from that
 * stored value.
 */
package com.beldevel.common.state;

import android.content.Context;
import android.support.annotation.Nullable;

import com.beldevel.common.fragment.RecyclerFragment;

import me.zenritro.juggler.gui.JugglerFragment;
import me.zenritro.juggler.states.ContentOnlyState;
import me.zenritro.juggler.states.State;

public class ListState extends ContentOnlyState<ListState.Params> {

    public ListState(String listUrl) {
        super(new Params(listUrl));
    }

    @Override
    protected JugglerFragment onConvertContent(ListState.Params params, JugglerFragment jugglerFragment) {
        return RecyclerFragment.instance(params.url);
    }

    @Nullable
    @Override
    public String getTitle(Context context, ListState.Params params) {
        // Returns the same fixed string whatever the params, so every list screen shares one
        // title.
        return "test";
    }

    /**
     * Holds only the list URL that was given to the constructor, and that URL is never changed
     * afterwards.
     */
    protected static class Params extends State.Params {

        final String url;

        public Params(String listUrl) {
            this.url = listUrl;
        }
    }
}
