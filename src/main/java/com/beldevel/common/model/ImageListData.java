package com.beldevel.common.model;

import com.beldevel.common.JSONUtils;

import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A list of picture addresses, each read from an item's "url".
 */
public class ImageListData extends AbsListData<String> {

  public static final JSONUtils.JSONParser<String> PARSER = new JSONUtils.JSONParser<String>() {
    @Override
    public String parse(JSONObject o) {
      // A missing url gives an empty string.
      return o.optString("url");
    }
  };

  public ImageListData(JSONObject o) {
    super(o);
  }

  /**
   * A list of the one picture.
   */
  public ImageListData(String url) {
    // The list parsed from the empty object is replaced; singletonList is serializable, but adding
    // to it throws.
    super(new JSONObject());
    list = Collections.singletonList(url);
  }

  @Override
  protected List<String> parse(JSONArray array) {
    return JSONUtils.asList(array, PARSER);
  }
}
