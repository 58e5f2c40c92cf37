/*
 * Reads an XML resource into a list of Selection objects, one for each item element, taking the
 * name attribute as the name and the element's text as the value.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.welnetec.major.model.Selection;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class XmlUtils {

    public static List<Selection> parseSelections(Context context, int id) {
        List<Selection> list = null;

        XmlResourceParser parser = context.getResources().getXml(id);
        try {
            while (parser.getEventType() != XmlPullParser.END_DOCUMENT) {
                switch (parser.getEventType()) {
                    case XmlPullParser.START_DOCUMENT:
                        list = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        if (parser.getName().equalsIgnoreCase("item")) {
                            Selection selection = new Selection();
                            selection.setName(parser.getAttributeValue(null, "name"));
                            // nextText leaves the parser on the item's end tag, so the next() call
                            // below moves past it; an item that contains child elements makes
                            // nextText throw.
                            selection.setValue(parser.nextText());
                            list.add(selection);
                        }
                        break;
                }
                parser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any parsing error discards the items read so far and returns null.
            return null;
        }
        return list;
    }

}
