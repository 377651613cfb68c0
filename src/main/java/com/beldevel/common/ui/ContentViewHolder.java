/*
 * Base for holders of one content block. The constructor inflates the given layout against the
 * parent without attaching it, because RecyclerView attaches item views itself, and keeps the
 * context for subclasses. fill then writes a block of type T into the view.
 */
package com.beldevel.common.ui;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.beldevel.common.model.content.Content;

/**
 * Holds one content block's view, inflated from its layout.
 */
public abstract class ContentViewHolder<T extends Content> extends RecyclerView.ViewHolder {

    protected final Context context;

    public ContentViewHolder(Context context, @LayoutRes int layout, ViewGroup parentGroup) {
        super(LayoutInflater.from(context).inflate(layout, parentGroup, false));
        this.context = context;
    }

    public abstract void fill(T content);
}
