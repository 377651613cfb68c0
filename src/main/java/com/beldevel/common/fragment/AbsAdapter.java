/*
 * Binds RecyclerView rows to the items of one list data: both the row count and the item at each
 * position come from listData.list, and a subclass's fill writes that item into the holder.
 * Creating the holders is left to subclasses.
 */
package com.beldevel.common.fragment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.beldevel.common.model.AbsListData;

/**
 * An adapter over a list data's items; subclasses fill a holder with one item.
 */
public abstract class AbsAdapter<Item, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

  protected final Context context;
  protected final AbsListData<Item> listData;

  public AbsAdapter(Context context, AbsListData<Item> listData) {
    this.context = context;
    this.listData = listData;
  }

  protected abstract void fill(VH holder, Item data);

  @Override
  public void onBindViewHolder(VH holder, int position) {
    fill(holder, listData.list.get(position));
  }

  @Override
  public int getItemCount() {
    return listData.list.size();
  }
}
