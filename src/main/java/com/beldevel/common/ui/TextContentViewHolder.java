/*
 * List row that inflates the text layout and shows a TextContent's text in its text view. The view
 * is looked up once, and each fill replaces the text.
 */
package com.beldevel.common.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldevel.common.R;
import com.beldevel.common.model.content.TextContent;

public class TextContentViewHolder extends ContentViewHolder<TextContent> {

    /**
     * Runs after the super constructor has inflated itemView, so the text view lookup finds the
     * inflated layout.
     */
    protected TextView textView = ButterKnife.findById(itemView, R.id.text);

    public TextContentViewHolder(Context context, ViewGroup parentGroup) {
        super(context, R.layout.view_text_view, parentGroup);
    }

    @Override
    public void fill(TextContent textContent) {
        this.textView.setText(textContent.text);
    }
}
