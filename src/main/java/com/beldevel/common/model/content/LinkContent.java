/*
 * Link item holding the JSON "url" value, or an empty string when it is missing.
 */
package com.beldevel.common.model.content;

import org.json.JSONObject;

public class LinkContent extends Content {

    public final String url;

    public LinkContent(JSONObject o) {
        super(o);
        this.url = o.optString("url");
    }
}
