/*
 * Parses the dog-name XML into the map passed in. Each data element holds one name element, whose
 * text is the category key, and then list elements, each holding one dog name. Example: data, name
 * 可爱, list A, list B puts 可爱 → [A, B], and every category's names are also collected under "全部".
 * The name element must come before its list elements, because the list is created when name
 * starts.
 */
package com.dradalio.jzchongwubao.DogName;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX解析xml的handler
 * 
 */
public class NameXmlHandler extends DefaultHandler
{
	private HashMap resultMap;// 解析的结果返回的map
	private String currentName;// 当前的类别
	private String text;// 解析的字符串内容
	private ArrayList currentList;// 当前的list内容
	/**
	 * Joins every category's names in document order; a name in two categories appears twice.
	 */
	private ArrayList allNames;// 保存的所有list内容

	/**
	 * 初始化所要得到的map，用于返回的结果
	 * 
	 * @param resultMap
	 *            得到的此map将会放入xml解析的内容map
	 */
	public NameXmlHandler(HashMap resultMap)
	{
		this.resultMap = resultMap;
	}

	/**
	 * 字符事件的调用
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException
	{
		super.characters(ch, start, length);
		// The parser may deliver an element's text in several chunks; startElement clears it.
		text += new String(ch, start, length);
	}

	/**
	 * 文档结束调用，记住： 所有内容的确定结束要在endDocument进行
	 */
	@Override
	public void endDocument() throws SAXException
	{
		super.endDocument();
		// "全部" is put only here, so a document without data elements maps it to null.
		resultMap.put("全部", allNames);
	}

	/**
	 * 结束节点调用
	 */
	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException
	{
		super.endElement(uri, localName, qName);
		// Local names are matched, which works because the parser in CategoryNameFragment is
		// namespace-aware.
		if ("name".equals(localName))// 要取得内容的结尾节点
		{
			currentName = text;

		}
		else if ("list".equals(localName))// list节点结束
		{
			// text was cleared when this element started, so it holds only this entry's
			// characters.
			currentList.add(text);

		}
		else if ("data".equals(localName))// 存储某一个节点的内容
		{
			// The map keeps this list object itself; a later name element creates a new list, so
			// categories do not share one.
			resultMap.put(currentName, currentList);
			if (allNames == null)
			{
				allNames = new ArrayList();
			}
			allNames.addAll(currentList);
			Log.d("当前长度", allNames.size() + "+++");
		}
	}

	/**
	 * 起始文档调用
	 */
	@Override
	public void startDocument() throws SAXException
	{
		super.startDocument();
	}

	/**
	 * 开始节点调用
	 */
	@Override
	public void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException
	{
		super.startElement(uri, localName, qName, attributes);
		text = "";
		if ("name".equals(localName))
		{
			// A new list starts at each name element; list elements before any name would have no
			// list to go into.
			currentList = new ArrayList();
		}
	}
}
