/*
 * Lists skins as cards showing a title and either a remote icon or a first-letter placeholder.
 * Tapping a card opens a new MainActivity with a SkinPageState built from the tapped SkinData. The
 * holder keeps that SkinData from fill so the click handler can use it.
 */
package com.beldevel.common.fragment.simple;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldevel.common.MainActivity;
import com.beldevel.common.R;
import com.beldevel.common.fragment.AbsAdapter;
import com.beldevel.common.model.AbsListData;
import com.beldevel.common.model.SkinListData;
import com.beldevel.common.state.SkinPageState;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.gui.JugglerActivity;

public class SkinSimpleAdapter extends AbsAdapter<SkinListData.SkinData, SkinSimpleAdapter.ViewHolder> {


  @Override
  protected void fill(ViewHolder holder, SkinListData.SkinData data) {
    holder.fill(data);
  }

  /**
   * Accepts any AbsListData of SkinData rather than only SkinListData, which lets
   * AbsListData.Type.SKIN pass its data without a cast.
   */
  public SkinSimpleAdapter(Context context, AbsListData<SkinListData.SkinData> listData) {
    super(context, listData);
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(context, parent);
  }

  /**
   * This is a static nested class, so unlike the other adapters' holders it cannot reach the
   * adapter's context and keeps its own copy from the constructor.
   */
  public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    protected View cardView = ButterKnife.findById(itemView, R.id.card_view);
    protected TextView titleView = ButterKnife.findById(itemView, R.id.title);
    protected TextView descriptionView = ButterKnife.findById(itemView, R.id.description);
    protected ImageView imageView = ButterKnife.findById(itemView, R.id.icon);
    protected TextView letterView = ButterKnife.findById(itemView, R.id.letter);

    private SkinListData.SkinData data;

    private Context context;

    public ViewHolder(Context context, ViewGroup parent) {
      super(LayoutInflater.from(context).inflate(R.layout.view_main_item, parent, false));
      cardView.setOnClickListener(this);
      this.context = context;
    }

    /**
     * Only the title and the image are bound here; the layout's description view is left as
     * inflated or recycled.
     */
    public void fill(SkinListData.SkinData data) {
      this.data = data;
      titleView.setText(data.title);
      if (!TextUtils.isEmpty(data.img)) {
        Picasso.with(context).load(data.img).into(imageView);
      } else {
        imageView.setImageResource(0);
        // An empty title, as an item without "title" parses, leaves the letter empty.
        letterView.setText(data.title.isEmpty() ? "" : data.title.substring(0, 1).toUpperCase());
      }
    }

    /**
     * Casts the context to JugglerActivity. The data field is null if the card is tapped before
     * fill has run.
     */
    @Override
    public void onClick(View view) {
      ((JugglerActivity)context).navigateTo().state(Add.newActivity(new SkinPageState(data), MainActivity.class));
    }

  }

}
