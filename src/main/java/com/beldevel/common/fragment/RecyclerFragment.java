/*
 * Fetches the list JSON at the url held in its arguments and, once it is loaded, picks a layout
 * manager and an adapter from the object's "type" field. An unknown type, a failed load, or an
 * exception while parsing or building each only logs under the RecyclerFragment tag. In every such
 * case the RecyclerView is left with no adapter.
 */
package com.beldevel.common.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldevel.common.RequestManager;
import com.beldevel.common.model.AbsListData;

import me.zenritro.juggler.gui.JugglerFragment;

import org.json.JSONObject;

/**
 * Loads the list at its url and shows it as its type says; a list that can't be had stays empty.
 */
public class RecyclerFragment extends JugglerFragment implements RequestManager.Callback {

  private static final String TAG = "RecyclerFragment";
  private static final String URL = "url";

  private RecyclerView recyclerView;

  public static RecyclerFragment instance(String url) {
    RecyclerFragment fragment = new RecyclerFragment();
    Bundle args = new Bundle();
    args.putString(URL, url);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    recyclerView = new RecyclerView(getActivity());
    // The load starts each time the view is made; its result arrives later on the main thread
    // through onLoaded or onFailed.
    RequestManager.loadJSON(getArguments().getString(URL), this);
    return recyclerView;
  }

  @Override
  public void onLoaded(JSONObject o) {
    // The callback can arrive after the fragment has left its activity, and without an activity
    // there is nothing to build the layout manager or the adapter with.
    if (getActivity() == null) {
      return;
    }
    AbsListData.Type type = AbsListData.Type.byTag(o.optString("type"));
    // A tag that byTag does not know gives null and stops here.
    if (type == null) {
      Log.w(TAG, "Unknown list type in " + getArguments().getString(URL));
      return;
    }
    // Parsing and building are caught together, so a list that fails at either step leaves the
    // view without an adapter.
    try {
      AbsListData data = type.parse(o);
      recyclerView.setLayoutManager(type.getLayoutManager(getActivity()));
      recyclerView.setAdapter(type.getAdapter(getActivity(), data));
    } catch (RuntimeException e) {
      Log.w(TAG, "Bad list at " + getArguments().getString(URL), e);
    }
  }

  @Override
  public void onFailed(Exception e) {
    Log.w(TAG, "Can't load " + getArguments().getString(URL), e);
  }
}
