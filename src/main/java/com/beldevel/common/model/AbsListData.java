/*
 * Holds one screen's list parsed from a JSON object: its title, header image URL, optional theme
 * colours and item list. The Type enum ties a string tag to the subclass that parses the JSON, the
 * adapter that shows it and the layout manager. A caller looks up a Type with byTag, calls parse,
 * then calls getAdapter and getLayoutManager on the same constant.
 */
package com.beldevel.common.model;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.beldevel.common.fragment.AbsAdapter;
import com.beldevel.common.fragment.content.ContentAdapter;
import com.beldevel.common.fragment.image.ImageAdapter;
import com.beldevel.common.fragment.simple.SimpleAdapter;
import com.beldevel.common.fragment.simple.SkinSimpleAdapter;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbsListData<Item> implements Serializable {

  public enum Type {
    SIMPLE("simple") {
      @Override
      public AbsAdapter getAdapter(Context context, AbsListData data) {
        return new SimpleAdapter(context, (SimpleListData) data);
      }

      @Override
      public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
      }

      @Override
      public AbsListData parse(JSONObject o) {
        return new SimpleListData(o);
      }
    },
    CONTENT("content") {
      @Override
      public AbsListData parse(JSONObject o) {
        return new ContentListData(o);
      }

      @Override
      public AbsAdapter getAdapter(Context context, AbsListData data) {
        return new ContentAdapter(context, (ContentListData)data);
      }

      @Override
      public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
      }

    },
    IMAGE("image") {

      @Override
      public AbsListData parse(JSONObject o) {
        return new ImageListData(o);
      }

      @Override
      public AbsAdapter getAdapter(Context context, AbsListData data) {
        return new ImageAdapter(context, (ImageListData)data);
      }

      @Override
      public RecyclerView.LayoutManager getLayoutManager(Context context) {
        // Two columns, so image tiles form a grid while the other types use a vertical list.
        return new GridLayoutManager(context, 2);
      }
    },
    SKIN("skin") {
      @Override
      public AbsAdapter getAdapter(Context context, AbsListData data) {
        return new SkinSimpleAdapter(context, data);
      }

      @Override
      public RecyclerView.LayoutManager getLayoutManager(Context context) {
        return new LinearLayoutManager(context);
      }

      @Override
      public AbsListData parse(JSONObject o) {
        return new SkinListData(o);
      }
    };

    public final String tag;

    Type(String tag) {
      this.tag = tag;
    }

    /**
     * Does a linear scan over the four constants, comparing tags exactly; an unknown or null tag
     * returns null, which callers must handle.
     */
    public static Type byTag(String tag) {
      for (Type type : values()) {
        if (type.tag.equals(tag)) {
          return type;
        }
      }
      return null;
    }

    public abstract AbsListData parse(JSONObject o);

    /**
     * Most implementations cast data to their own subclass, so passing data parsed by a different
     * Type throws ClassCastException; SKIN passes it through uncast.
     */
    public abstract AbsAdapter getAdapter(Context context, AbsListData data);

    public abstract RecyclerView.LayoutManager getLayoutManager(Context context);
  }

  public final String title;
  public final String imgUrl;
  @ColorInt public final int primaryColor;
  @ColorInt public final int primaryColorDark;

  public AbsListData(JSONObject o) {
    title = o.optString("title");
    imgUrl = o.optString("img");
    // parse runs inside the super constructor, before the subclass's own field initializers, so
    // implementations can rely only on static state such as the PARSER constants. A missing "list"
    // key yields a null array here.
    list = parse(o.optJSONArray("list"));
    if (o.has("primaryColor")) {
      // Color.parseColor throws IllegalArgumentException for a string it cannot read; "#FF8800"
      // gives 0xFFFF8800. An absent key leaves 0, which is fully transparent.
      primaryColor = Color.parseColor(o.optString("primaryColor"));
    } else {
      primaryColor = 0;
    }
    if (o.has("primaryColorDark")) {
      primaryColorDark = Color.parseColor(o.optString("primaryColorDark"));
    } else {
      primaryColorDark = 0;
    }
  }

  protected abstract List<Item> parse(JSONArray array);

  public List<Item> list;
}
