/*
 * List row that inflates the title layout and shows a TitleContent's title in its text view. The
 * view is looked up once, and each fill replaces the title.
 */
package com.beldevel.common.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldevel.common.R;
import com.beldevel.common.model.content.TitleContent;

public class TitleContentViewHolder extends ContentViewHolder<TitleContent> {

    /**
     * Runs after the super constructor has inflated itemView, so the lookup sees the title layout.
     */
    protected TextView textView = ButterKnife.findById(itemView, R.id.text);

    public TitleContentViewHolder(Context context, ViewGroup parentGroup) {
        super(context, R.layout.view_title_view, parentGroup);
    }

    @Override
    public void fill(TitleContent titleContent) {
        this.textView.setText(titleContent.title);
    }
}
