/*
 * Content with no fields of its own, built whenever the type tag matches no other constant.
 */
package com.beldevel.common.model.content;

import org.json.JSONObject;

public class VoidContent extends Content {

    public VoidContent(JSONObject o) {
        super(o);
    }
}
