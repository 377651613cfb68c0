/*
 * Shows the pictures of an ImageListData in a ViewPager, starting at a given index. instance puts
 * the list and the index into the fragment arguments, so they are kept when the fragment is
 * recreated. onCreateView reads them back and builds one ImageView per page, which Picasso fills
 * from that page's address.
 */
package com.beldevel.common.fragment;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beldevel.common.R;
import com.beldevel.common.model.ImageListData;
import com.squareup.picasso.Picasso;

import me.zenritro.juggler.gui.JugglerFragment;

/**
 * Pages through a list's pictures, opened at one of them.
 */
public class ImagePagerFragment extends JugglerFragment {

  private static final String DATA = "data";
  private static final String POSITION = "position";

  public static ImagePagerFragment instance(ImageListData data, int position) {
    ImagePagerFragment fragment = new ImagePagerFragment();
    Bundle args = new Bundle();
    args.putSerializable(DATA, data);
    args.putInt(POSITION, position);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    final ImageListData data = (ImageListData) getArguments().getSerializable(DATA);
    ViewPager pager = new ViewPager(getActivity());
    pager.setAdapter(new PagerAdapter() {
      @Override
      public int getCount() {
        return data.list.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
        // The key object for each page is the ImageView itself, as returned by instantiateItem.
        return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(container.getContext());
        // The background colour shows behind the image while Picasso loads it.
        imageView.setBackgroundResource(R.color.placeholder);
        Picasso.with(container.getContext()).load(data.list.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
      }
    });
    // This is set after the adapter, because ViewPager takes the position against the adapter's
    // count; for example, position 1 with 3 pictures opens on the second one.
    pager.setCurrentItem(getArguments().getInt(POSITION));
    return pager;
  }
}
