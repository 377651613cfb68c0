/*
 * Lists categories as cards with a title, a description and either a remote icon or a first-letter
 * placeholder. Each holder remembers its category's URL from fill. A tap on the card either pushes
 * a new ListState for that URL inside the app or hands the URL to another app through an
 * ACTION_VIEW intent.
 */
package com.beldevel.common.fragment.simple;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.beldevel.common.model.SimpleListData;
import com.beldevel.common.state.ListState;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.change.Add;
import me.zenritro.juggler.gui.JugglerActivity;

public class SimpleAdapter extends AbsAdapter<SimpleListData.Category, SimpleAdapter.ViewHolder> {

  @Override
  protected void fill(ViewHolder holder, SimpleListData.Category data) {
    holder.fill(data);
  }

	public SimpleAdapter(Context context, SimpleListData data) {
		super(context, data);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(context, parent);
	}

  protected class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Set by fill and read by onClick; it stays null until the holder is first filled.
     */
    private String url;

    protected View cardView = ButterKnife.findById(itemView, R.id.card_view);
    protected TextView titleView = ButterKnife.findById(itemView, R.id.title);
    protected TextView descriptionView = ButterKnife.findById(itemView, R.id.description);
    protected ImageView imageView = ButterKnife.findById(itemView, R.id.icon);
    protected TextView letterView = ButterKnife.findById(itemView, R.id.letter);

    public ViewHolder(Context context, ViewGroup parent) {
      // The view is inflated with attachToRoot false so that RecyclerView can attach it itself.
      // The field lookups above then run against this itemView.
      super(LayoutInflater.from(context).inflate(R.layout.view_main_item, parent, false));
      cardView.setOnClickListener(this);
    }

    public void fill(SimpleListData.Category category) {
      titleView.setText(category.title);
      descriptionView.setText(category.description);
      url = category.url;
      // An empty or missing icon URL takes the placeholder branch: the image is cleared and the
      // title's first letter is shown, so "weather" gives "W".
      if (!TextUtils.isEmpty(category.img)) {
        // Uses the enclosing adapter's context, not the constructor argument.
        Picasso.with(context).load(category.img).into(imageView);
      } else {
        imageView.setImageResource(0);
        // An empty title, as a missing "title" parses, leaves the letter empty.
        letterView.setText(category.title.isEmpty() ? "" : category.title.substring(0, 1).toUpperCase());
      }
    }

    @Override
    public void onClick(View view) {
      Uri uri = Uri.parse(url);
      // Links to the app's own lists open in-app, everything else goes to an external viewer
      if ("lists.example".equals(uri.getHost())) {
        ((JugglerActivity)context).navigateTo().state(Add.newActivity(new ListState(url), MainActivity.class));
      } else {
        // If no installed app can handle the URI, startActivity throws ActivityNotFoundException;
        // the trace is printed and the tap does nothing.
        try {
          context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
          e.printStackTrace();
        }
      }
    }

  }

}
