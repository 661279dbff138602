/*
 * SAX handler that turns a question XML document into QuestionItem objects added to a list the
 * caller supplies. startElement clears the text buffer and starts a new item on each <item>;
 * characters appends text; endElement copies the buffered text into the matching field. The resD
 * element both sets option D and adds the item to the list, so an item is kept only once its resD
 * element closes.
 */
package com.dradalio.jzchongwubao;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class QuestionXmlHandler extends DefaultHandler {
	// item集合
	private ArrayList items;

	// 当前Item
	private QuestionItem currentItem;

	// 当前Element
	private String currentTag = "";

	// 当前文本
	private String currentText;

	// 集合在初始化时赋值
	public QuestionXmlHandler(ArrayList items) {

		// The caller keeps this list and reads the parsed items from it after parsing.
		this.items = items;
	}

	@Override
	public void characters(char[] ch, int start, int length)
			throws SAXException {

		super.characters(ch, start, length);
		// The parser may deliver an element's text in several chunks; startElement clears it.
		currentText += new String(ch, start, length);
		Log.d("测试数据", currentText);

	}

	@Override
	public void endDocument() throws SAXException {

		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {

		super.endElement(uri, localName, qName);

		// 问题
		if ("question".equals(localName)) {

			currentItem.setQuestion(currentText);

		}
		// 选项A
		else if ("resa".equals(localName)) {

			currentItem.setOptionA(currentText);

		}
		// 选项B
		else if ("resb".equals(localName)) {

			currentItem.setOptionB(currentText);

		}
		// 选项C
		else if ("resc".equals(localName)) {

			currentItem.setOptionC(currentText);

		}		
		
		// 选项D，item结束
		else if ("resD".equals(localName)) {

			currentItem.setOptionD(currentText);
			// An item with no resD element is never added; the next <item> replaces it.
			items.add(currentItem);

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
		Log.d("tag", "startElement-------->" + localName);
		this.currentTag = localName;
		currentText = "";
		
		// Other start tags keep the current item, so all the fields inside one <item> go to the
		// same object.
		if(currentTag.equals("item")){
			 currentItem = new QuestionItem();
		}
	}

}
