/*
 * Navigation state that shows a SkinPageFragment for one skin. It passes empty shared params to
 * its parent and keeps the skin in a final field, so each conversion builds the page from that
 * same object.
 */
package com.beldevel.common.state;

import android.support.annotation.Nullable;

import com.beldevel.common.fragment.SkinPageFragment;
import com.beldevel.common.model.SkinListData;

import me.zenritro.juggler.gui.JugglerFragment;
import me.zenritro.juggler.states.ContentOnlyState;
import me.zenritro.juggler.states.VoidParams;

public class SkinPageState extends ContentOnlyState<VoidParams> {

    private final SkinListData.SkinData o;

    public SkinPageState(SkinListData.SkinData o) {
        super(VoidParams.instance());
        this.o = o;
    }

    @Override
    protected JugglerFragment onConvertContent(VoidParams params, @Nullable JugglerFragment fragment) {
        // Creates a new fragment each time and ignores the fragment argument, even when one is
        // passed.
        return SkinPageFragment.instance(o);
    }


}
