/*
 * Turns a JSON object into a typed content item by reading its "type" string and mapping it to a
 * Type constant. That constant both builds the matching Content subclass and creates the matching
 * view holder, so the model and the list UI stay paired per type. Any type string that matches no
 * tag falls back to VOID, so parsing never yields a null type. The view holder type is the
 * constant's ordinal, so reordering or inserting constants changes those numbers.
 */
package com.beldevel.common.model.content;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.beldevel.common.ui.ContentViewHolder;
import com.beldevel.common.ui.ImageContentViewHolder;
import com.beldevel.common.ui.LinkContentViewHolder;
import com.beldevel.common.ui.TextContentViewHolder;
import com.beldevel.common.ui.TitleContentViewHolder;
import com.beldevel.common.ui.VoidContentViewHolder;

import org.json.JSONObject;

public abstract class Content {

    public final Type type;

    public Content(JSONObject o) {
        // Reads the same "type" key as parse, so a subclass built through Type.parse gets the
        // constant that chose it.
        this.type = Type.byTag(o.optString("type"));
    }

    public int getViewHolderType() {
        // Ordinals follow declaration order: TEXT 0, IMAGE 1, TITLE 2, LINK 3, VOID 4.
        return type.ordinal();
    }

    /**
     * Dispatches on the tag, so an object of type "image" becomes an ImageContent, and an unknown
     * tag such as "video" becomes a VoidContent.
     */
    public static Content parse(JSONObject o) {
        Type type = Type.byTag(o.optString("type"));
        return type.parse(o);
    }

    public enum Type {

        TEXT("text") {
            @Override
            public ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup) {
                return new TextContentViewHolder(context, parentGroup);
            }

            @Override
            public Content parse(JSONObject o) {
                return new TextContent(o);
            }
        },
        IMAGE("image") {
            @Override
            public ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup) {
                return new ImageContentViewHolder(context, parentGroup);
            }

            @Override
            public Content parse(JSONObject o) {
                return new ImageContent(o);
            }
        },
        TITLE("title") {
            @Override
            public ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup) {
                return new TitleContentViewHolder(context, parentGroup);
            }

            @Override
            public Content parse(JSONObject o) {
                return new TitleContent(o);
            }
        },
        LINK("link") {
            @Override
            public ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup) {
                return new LinkContentViewHolder(context, parentGroup);
            }

            @Override
            public Content parse(JSONObject o) {
                return new LinkContent(o);
            }
        },
        /**
         * Also serves as the fallback that byTag returns for any unmatched tag.
         */
        VOID("") {
            @Override
            public ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup) {
                return new VoidContentViewHolder(context, parentGroup);
            }

            @Override
            public Content parse(JSONObject o) {
                return new VoidContent(o);
            }
        };

        public final String tag;

        Type(String tag) {
            this.tag = tag;
        }

        public abstract ContentViewHolder createViewHolder(Context context, ViewGroup parentGroup);

        public abstract Content parse(JSONObject o);

        /**
         * Scans the constants in declaration order with a case-sensitive match and returns the
         * first hit; "Text" or a null tag matches nothing and gives VOID, so the result is never
         * null.
         */
        @NonNull
        public static Type byTag(String tag) {
            for (Type type : values()) {
                if (type.tag.equals(tag)) {
                    return type;
                }
            }
            return VOID;
        }

    }

}
