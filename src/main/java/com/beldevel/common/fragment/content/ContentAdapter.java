/*
 * Binds Content items to holders whose kind varies per item: getItemViewType reports each item's
 * getViewHolderType(), and onCreateViewHolder turns that number back into a Content.Type to build
 * the matching holder.
 */
package com.beldevel.common.fragment.content;

import android.content.Context;
import android.view.ViewGroup;

import com.beldevel.common.fragment.AbsAdapter;
import com.beldevel.common.model.ContentListData;
import com.beldevel.common.model.content.Content;
import com.beldevel.common.ui.ContentViewHolder;

public class ContentAdapter extends AbsAdapter<Content, ContentViewHolder> {

  public ContentAdapter(Context context, ContentListData listData) {
    super(context, listData);

  }

  @Override
  public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // The view type indexes Content.Type.values(), so getViewHolderType must return a valid
    // ordinal of that enum or this throws ArrayIndexOutOfBoundsException.
    return Content.Type.values()[viewType].createViewHolder(context, parent);
  }

  @Override
  protected void fill(ContentViewHolder holder, Content data) {
    holder.fill(data);
  }

  @Override
  public int getItemViewType(int position) {
    return listData.list.get(position).getViewHolderType();
  }
}
