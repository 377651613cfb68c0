package com.beldevel.common;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONUtils {

  private JSONUtils() {
  }

  public interface JSONParser<T> {
    T parse(JSONObject o);
  }

  /**
   * Parses each object of the array; a null array gives an empty list. The list is an ArrayList,
   * so it can be serialized with the list data.
   */
  public static <T> List<T> asList(@Nullable JSONArray a, JSONParser<T> p) {
    List<T> result = new ArrayList<>();
    for (int i = 0; a != null && i < a.length(); i++) {
      // An entry that isn't a JSON object reaches the parser as null, so every parser gets null
      // there.
      result.add(p.parse(a.optJSONObject(i)));
    }
    return result;
  }
}
