/*
 * SAX handler that turns each data element into a DogToothQuestion and appends it to the list
 * given by the caller. startElement empties the text buffer and, at a data tag, creates a new
 * question. characters accumulates text, and endElement copies the buffered text into type,
 * lefttext or righttext, then adds the question when data closes. Field elements must be nested
 * inside data, because current only exists after a data tag. Tags are matched by localName, which
 * SAX fills only for namespace-aware parsing.
 */
package com.dradalio.jzchongwubao.DogTooth;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DogToothQuestionParser extends DefaultHandler {
    private ArrayList<DogToothQuestion> questions;
    private DogToothQuestion current;
    private String text;
     
    public DogToothQuestionParser(ArrayList<DogToothQuestion> questions)
    {
    	this.questions = questions;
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
        if( "type".equals(localName))
        {
            // The Integer from valueOf is auto-unboxed for setType. Non-numeric or
            // whitespace-padded text throws NumberFormatException.
            current.setType(Integer.valueOf(text));
        }else if( "lefttext".equals(localName))
        {
            current.setLeftText(text);
        }else if( "righttext".equals(localName))
        {
            current.setRightText(text);
        }else if( "data".equals(localName))
        {
            // Fields absent from this data element remain 0 or null in the stored question.
            questions.add(current);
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
        if("data".equals(localName))
        {
            current = new DogToothQuestion();
        }
    }
}
