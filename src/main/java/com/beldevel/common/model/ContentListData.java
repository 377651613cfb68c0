/*
 * Parses a content list whose items are each built by Content.parse, through the shared PARSER
 * that is handed to JSONUtils.asList for the "list" array.
 */
package com.beldevel.common.model;

import com.beldevel.common.JSONUtils;
import com.beldevel.common.model.content.Content;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ContentListData extends AbsListData<Content> {

  public static final JSONUtils.JSONParser<Content> PARSER = new JSONUtils.JSONParser<Content>() {
    @Override
    public Content parse(JSONObject o) {
      return Content.parse(o);
    }
  };

  public ContentListData(JSONObject o) {
    super(o);
  }

  @Override
  protected List<Content> parse(JSONArray a) {
    return JSONUtils.asList(a, PARSER);
  }

}
