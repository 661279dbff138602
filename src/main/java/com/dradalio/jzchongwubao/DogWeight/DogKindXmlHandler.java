/*
 * Turns the item elements of a breed XML into DogKindInfo objects and appends them to a list the
 * caller supplies. startElement empties the text buffer at every tag and starts a new DogKindInfo
 * at each item. characters appends text, and endElement copies the buffer into the field named by
 * the closing tag's local name, adding the object to the list when item closes. Field elements are
 * expected only inside an item, since kind is null before the first one.
 */
package com.dradalio.jzchongwubao.DogWeight;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * @Description: 用于处理狗品种的信息
 */
public class DogKindXmlHandler extends DefaultHandler {
    private DogKindInfo kind;
    private ArrayList kinds;
    /**
     * Counts item start tags; it is only written to the log when an item is added.
     */
    private int itemCount;
    private String text;

    public DogKindXmlHandler(ArrayList kinds) {
        this.kinds = kinds;
    }

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        // Collects the element's text, which may come in several chunks; endElement assigns it to
        // the field named by the closing tag.
        text += new String(ch, start, length);
    }

    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);

        // Tag names other than these six are ignored; each field takes the whole text gathered
        // since its own start tag.
        if ("id".equals(localName)) {
            kind.setId(text);
        } else if ("image".equals(localName)) {
            kind.setImage(text);
        } else if ("typename".equals(localName)) {
            kind.setTypeName(text);
        } else if ("fid".equals(localName)) {
            kind.setFid(text);
        } else if ("typeename".equals(localName)) {
            kind.setTypeEnglishName(text);
        } else if ("item".equals(localName)) {
            // The object is added when its item closes, and the next item start replaces kind with
            // a fresh instance, so entries already in the list are not overwritten.
            kinds.add(kind);
            Log.d("添加dogkindinfo", itemCount + "");
        }
    }

    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }

    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Clearing at every start tag drops a parent's text that came before a child, so at a
        // leaf's end tag the buffer holds exactly that leaf's content.
        text = "";
        if ("item".equals(localName)) {
            kind = new DogKindInfo();
            itemCount++;
        }
    }
}
