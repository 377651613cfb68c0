/*
 * Navigation state that shows an ImagePagerFragment for a list of images, opened at a given index.
 * It passes empty shared params to its parent, so the image list and the start position live in
 * fields set once at construction.
 */
package com.beldevel.common.state;

import com.beldevel.common.fragment.ImagePagerFragment;
import com.beldevel.common.model.ImageListData;

import me.zenritro.juggler.gui.JugglerFragment;
import me.zenritro.juggler.states.ContentOnlyState;
import me.zenritro.juggler.states.VoidParams;

public class ImagesState extends ContentOnlyState<VoidParams> {

    final ImageListData data;
    final int position;

    public ImagesState(ImageListData imageListData, int position) {
        super(VoidParams.instance());
        this.data = imageListData;
        this.position = position;
    }

    @Override
    protected JugglerFragment onConvertContent(VoidParams params, JugglerFragment jugglerFragment) {
        // Builds a new pager fragment on each conversion and ignores any fragment passed in.
        return ImagePagerFragment.instance(data, position);
    }
}
