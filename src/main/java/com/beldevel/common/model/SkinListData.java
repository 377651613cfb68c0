/*
 * Parses the skin list kind, turning each element of the "list" array into a SkinData through the
 * static SkinData.PARSER. SkinData is Serializable, and the skin adapter hands a whole SkinData to
 * SkinPageState when a card is tapped.
 */
package com.beldevel.common.model;

import com.beldevel.common.JSONUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SkinListData extends AbsListData<SkinListData.SkinData> {

  public SkinListData(JSONObject o) {
    super(o);
  }

  @Override
  protected List<SkinData> parse(JSONArray array) {
    return JSONUtils.asList(array, SkinData.PARSER);
  }

  public static class SkinData implements Serializable {

    /**
     * This is static, so parse can use it while the base constructor is still running.
     */
    public static final JSONUtils.JSONParser<SkinData> PARSER = new JSONUtils.JSONParser<SkinData>() {
      @Override
      public SkinData parse(JSONObject o) {
        return new SkinData(o);
      }
    };

    public final String url;
    public final String img;
    public final String title;

    /**
     * Missing keys become empty strings; an empty title leaves the adapter's letter placeholder
     * empty.
     */
    public SkinData(JSONObject o) {
      url = o.optString("url");
      img = o.optString("img");
      title = o.optString("title");
    }

  }

}
