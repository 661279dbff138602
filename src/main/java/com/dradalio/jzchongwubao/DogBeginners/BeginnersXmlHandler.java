/*
 * SAX handler that fills the caller's list with one BeginnerInfo per item element. It takes type,
 * title and filename from child elements of those names. Element text is buffered in currentText:
 * startElement clears it and endElement assigns it. Each item also gets its position in the list
 * as its index.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class BeginnersXmlHandler extends DefaultHandler {

	
	private List items;
	private BeginnerInfo currentItem;
	private String currentText;
	public BeginnersXmlHandler(List items){
		this.items = items;
	}
	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// Gathers the element's text, which may come in several chunks. endElement assigns it to
		// the field that just closed.
		currentText += new String(ch,start,length);
	}
	
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		if("type".equals(localName)){
			currentItem.setType(currentText);
		}else if("title".equals(localName)){
			currentItem.setTitle(currentText);
		}else if("filename".equals(localName)){
			currentItem.setFilename(currentText);
		}else if("item".equals(localName)){
			// Reading the size before adding numbers the items 0, 1, 2 in document order. This
			// makes each index match its list and adapter position.
			int index = items.size();
			currentItem.setIndex(index);
			items.add(currentItem);
		}
	}
	
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		currentText = "";
		if("item".equals(localName)){
			currentItem = new BeginnerInfo();
		}
	}
	
}
