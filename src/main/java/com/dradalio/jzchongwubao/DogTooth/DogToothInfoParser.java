/*
 * SAX handler that turns each data element into a DogToothInfo and appends it to the list given by
 * the caller. startElement empties the text buffer and, at a data tag, starts a new object.
 * characters accumulates text, and endElement copies the buffered text into id, name or intro,
 * then adds the object when data closes. Field elements must sit inside a data element, because
 * current is only created at a data tag. Tags are matched by localName, which SAX fills only when
 * the parser is namespace-aware.
 */
package com.dradalio.jzchongwubao.DogTooth;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DogToothInfoParser extends DefaultHandler {
    private ArrayList<DogToothInfo> infos;
    private DogToothInfo current;
    private String text;
     
    public DogToothInfoParser(ArrayList<DogToothInfo> infos)
    {
    	this.infos = infos;
    }
    
    @Override
    public void characters(char[] ch, int start, int length)
    throws SAXException
    {
        super.characters(ch, start, length);
        // The parser may deliver an element's text in several chunks; startElement clears it.
        text += new String(ch, start, length);
    }
     
    @Override
    public void endDocument() throws SAXException
    {
        super.endDocument();
    }
     
    @Override
    public void endElement(String uri, String localName, String qName)
    throws SAXException
    {
        super.endElement(uri, localName, qName);
        if( "id".equals(localName))
        {
            // Integer.valueOf throws NumberFormatException unless the text is a plain integer, so
            // an id padded with spaces or newlines fails here.
            current.setId((Integer.valueOf(text)).intValue());
        }else if( "name".equals(localName))
        {
            current.setName(text);
        }else if( "intro".equals(localName))
        {
            current.setIntro(text);
        }else if( "data".equals(localName))
        {
            // Any field missing from this data element stays 0 or null in the added entry.
            infos.add(current);
        }
    }
     
    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }
     
    @Override
    public void startElement(String uri, String localName, String qName,
            Attributes attributes)
    throws SAXException
    {
        super.startElement(uri, localName, qName, attributes);
        text = "";
        if(localName.equals("data"))
        {
            current = new DogToothInfo();
        }
    }
}
