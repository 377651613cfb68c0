/*
 * Image item whose imageUrl comes from the JSON "url" key, or is empty when that key is absent.
 */
package com.beldevel.common.model.content;

import org.json.JSONObject;

public class ImageContent extends Content {

    public final String imageUrl;

    public ImageContent(JSONObject o) {
        super(o);
        this.imageUrl = o.optString("url");
    }
}
