/*
 * Parses the "simple" list kind: each element of the "list" array becomes a Category through the
 * static Category.PARSER passed to JSONUtils.asList.
 */
package com.beldevel.common.model;

import com.beldevel.common.JSONUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SimpleListData extends AbsListData<SimpleListData.Category> {

  public SimpleListData(JSONObject o) {
    super(o);
  }

  @Override
  protected List<Category> parse(JSONArray array) {
    return JSONUtils.asList(array, Category.PARSER);
  }

  public static class Category {

    public static final JSONUtils.JSONParser<Category> PARSER = new JSONUtils.JSONParser<Category>() {
      @Override
      public Category parse(JSONObject o) {
        return new Category(o);
      }
    };

    public final String title;
    public final String description;
    public final String url;
    public final String img;

    /**
     * optString turns missing keys into empty strings, so none of these fields is null. An empty
     * img makes the adapter fall back to the letter placeholder.
     */
    public Category(JSONObject o) {
      title = o.optString("title");
      description = o.optString("description");
      url = o.optString("url");
      img = o.optString("img");
    }
  }

}
