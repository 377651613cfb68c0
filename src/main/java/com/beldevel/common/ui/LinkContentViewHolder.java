package com.beldevel.common.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldevel.common.R;
import com.beldevel.common.model.content.LinkContent;

/**
 * Shows a link block's url and, on tap, opens it in an outside viewer.
 */
public class LinkContentViewHolder extends ContentViewHolder<LinkContent> implements View.OnClickListener {

    private String url;

    /**
     * Field initializers run after the super constructor, so itemView is already inflated here.
     */
    protected TextView textView = ButterKnife.findById(itemView, R.id.text);

    public LinkContentViewHolder(Context context, ViewGroup parentGroup) {
        super(context, R.layout.view_link_view, parentGroup);
        itemView.setOnClickListener(this);
    }

    @Override
    public void fill(LinkContent linkContent) {
        textView.setText(linkContent.url);
        // Kept from the latest fill, as holders are reused; a tap opens the url bound now.
        url = linkContent.url;
    }

    @Override
    public void onClick(View v) {
        view(context, url);
    }

    /**
     * Opens the url in an outside viewer; with none, the tap is logged.
     */
    public static void view(Context context, String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Log.w("LinkContentViewHolder", "No viewer for " + url, e);
        }
    }
}
