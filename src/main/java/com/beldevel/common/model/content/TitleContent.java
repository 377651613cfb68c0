/*
 * Title item holding the JSON "title" value, or an empty string when it is missing.
 */
package com.beldevel.common.model.content;

import org.json.JSONObject;

public class TitleContent extends Content {

    public final String title;

    public TitleContent(JSONObject o) {
        super(o);
        this.title = o.optString("title");
    }
}
