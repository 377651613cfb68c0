/*
 * Placeholder row for content types that have no tag match. It inflates the void layout and uses
 * the raw holder type, so fill accepts any Content.
 */
package com.beldevel.common.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.beldevel.common.R;
import com.beldevel.common.model.content.Content;

public class VoidContentViewHolder extends ContentViewHolder {

    public VoidContentViewHolder(Context context, ViewGroup parentGroup) {
        super(context, R.layout.view_void_view, parentGroup);
    }

    /**
     * Does nothing, so the row always shows only its static layout.
     */
    @Override
    public void fill(Content content) {

    }
}
