/*
 * List row that loads an image URL into an ImageView with Picasso. Clicking it opens a new
 * activity whose ImagesState pages through a list built from that single URL. fill must run before
 * a click, because the click reads the URL that fill stored.
 */
package com.beldevel.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beldevel.common.MainActivity;
import com.beldevel.common.R;
import com.beldevel.common.model.ImageListData;
import com.beldevel.common.model.content.ImageContent;
import com.beldevel.common.state.ImagesState;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.gui.JugglerActivity;

public class ImageContentViewHolder extends ContentViewHolder<ImageContent> implements View.OnClickListener {

    /**
     * Set by fill and read by onClick. It is null until the first fill, and a reused holder keeps
     * only its latest URL.
     */
    private String url;

    /**
     * Field initializers run after the super constructor returns, so itemView is already inflated
     * from the layout by the time this lookup runs.
     */
    protected ImageView imageView = ButterKnife.findById(itemView, R.id.image);

    public ImageContentViewHolder(Context context, ViewGroup parentGroup) {
        super(context, R.layout.view_image_view, parentGroup);
        imageView.setOnClickListener(this);
    }

    @Override
    public void fill(ImageContent imageContent) {
        // Picasso loads the image asynchronously into the same view on each fill, which lets a
        // recycled holder show its new image.
        Picasso.with(context).load(imageContent.imageUrl).into(imageView);
        url = imageContent.imageUrl;
    }

    @Override
    public void onClick(View v) {
        // Assumes the holder was created with a JugglerActivity as its context; any other context
        // throws ClassCastException.
        // A single-image list starting at index 0.
        ((JugglerActivity) context).navigateTo().state(Add.newActivity(new ImagesState(new ImageListData(url), 0), MainActivity.class));
    }
}
