/*
 * Shows one SkinData taken from its arguments: the title in a TextView, the picture through
 * Picasso when img is not empty, and a button that hands the skin's url to
 * LinkContentViewHolder.view. The skin is read back from the arguments on each use rather than
 * kept in a field, so only the arguments have to survive recreation.
 */
package com.beldevel.common.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beldevel.common.R;
import com.beldevel.common.model.SkinListData;
import com.beldevel.common.ui.LinkContentViewHolder;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.gui.JugglerFragment;

/**
 * One skin's page: its title, its picture and a button that opens its url.
 */
public class SkinPageFragment extends JugglerFragment implements View.OnClickListener {

  private static final String SKIN = "skin";

  public static SkinPageFragment instance(SkinListData.SkinData skin) {
    SkinPageFragment fragment = new SkinPageFragment();
    Bundle args = new Bundle();
    args.putSerializable(SKIN, skin);
    fragment.setArguments(args);
    return fragment;
  }

  private SkinListData.SkinData skin() {
    return (SkinListData.SkinData) getArguments().getSerializable(SKIN);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.view_skin_page, container, false);
    SkinListData.SkinData skin = skin();
    ((TextView) ButterKnife.findById(view, R.id.title)).setText(skin.title);
    // With an empty or null img, Picasso is not asked to load and the ImageView stays as the
    // layout made it.
    if (!TextUtils.isEmpty(skin.img)) {
      Picasso.with(getActivity()).load(skin.img).into((ImageView) ButterKnife.findById(view, R.id.image));
    }
    ButterKnife.findById(view, R.id.button).setOnClickListener(this);
    return view;
  }

  @Override
  public void onClick(View view) {
    // When no viewer exists, view logs this instead of throwing.
    LinkContentViewHolder.view(getActivity(), skin().url);
  }
}
