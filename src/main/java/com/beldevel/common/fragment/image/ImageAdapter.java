/*
 * Shows a list of image URLs as tiles loaded through Picasso. Tapping a tile opens a new
 * MainActivity whose ImagesState holds the whole ImageListData and the tapped position. Holders
 * are inner instances, so they read the adapter's context and listData directly.
 */
package com.beldevel.common.fragment.image;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.beldevel.common.MainActivity;
import com.beldevel.common.R;
import com.beldevel.common.fragment.AbsAdapter;
import com.beldevel.common.model.ImageListData;
import com.beldevel.common.state.ImagesState;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.gui.JugglerActivity;

public class ImageAdapter extends AbsAdapter<String, ImageAdapter.ViewHolder> {

  public ImageAdapter(Context context, ImageListData data) {
    super(context, data);
  }

  @Override
  public ImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(parent);
  }

  @Override
  protected void fill(ViewHolder holder, String data) {
    // The holder's current adapter position is stored along with the URL, so a later click knows
    // which image was tapped.
    holder.fill(data, holder.getAdapterPosition());
  }

  public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    int pos;

    /**
     * Field initializers run after the super constructor, so itemView is already inflated when
     * this lookup runs.
     */
    ImageView imageView = ButterKnife.findById(itemView, R.id.image);

    public ViewHolder(ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(R.layout.view_holder_image, parent, false));
      itemView.setOnClickListener(this);
    }

    public void fill(String url, int pos) {
      Picasso.with(context).load(url).into(imageView);
      this.pos = pos;
    }

    /**
     * Needs the adapter's context to be a JugglerActivity and listData to be an ImageListData;
     * otherwise the casts throw ClassCastException.
     */
    @Override
    public void onClick(View view) {
      ((JugglerActivity) context).navigateTo().state(Add.newActivity(new ImagesState((ImageListData)listData, pos), MainActivity.class));
    }

  }
}
