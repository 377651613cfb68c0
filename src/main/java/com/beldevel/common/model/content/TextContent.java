/*
 * Text item holding the JSON "text" value, or an empty string when it is missing.
 */
package com.beldevel.common.model.content;

import org.json.JSONObject;

public class TextContent extends Content {

    public final String text;

    public TextContent(JSONObject o) {
        super(o);
        this.text = o.optString("text");
    }
}
