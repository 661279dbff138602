/*
 * SAX handler that turns each data element of the medication XML into a Medication and appends it
 * to the list given to the constructor. startElement clears the text buffer and starts a new
 * Medication at each data start. characters collects text, and endElement stores that text in the
 * field named by the closing tag. When data closes, the Medication is added to the list.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class MedicationXmlHandler extends DefaultHandler {
	
	/**
	 * Owned by the caller; this handler only appends to it and never clears it.
	 */
	private ArrayList medications;
	private Medication currentMedication;
	private String currentText;
	/**
	 * Running number of finished entries, used only in the log lines.
	 */
	private int count;
	
	public MedicationXmlHandler(ArrayList medications){
		this.medications = medications;
		
	}
	
	
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		super.characters(ch, start, length);
		// The parser may deliver an element's text in several chunks; startElement clears it.
		currentText += new String(ch,start,length);
		
	}

	@Override
	public void endDocument() throws SAXException {
		super.endDocument();
	}

	@Override
	public void endElement(String uri, String localName, String qName)
			throws SAXException {
		super.endElement(uri, localName, qName);
		// Field elements must sit inside a data element, because currentMedication is created only
		// at a data start. Closing tags not named here change nothing.
		if("id".equals(localName)){
			currentMedication.setId(currentText);
		}else if("type".equals(localName)){
			currentMedication.setType(currentText);
		}else if("name".equals(localName)){
			currentMedication.setName(currentText);
		}else if("intro".equals(localName)){
			currentMedication.setIntro(currentText);
		}else if("pro_img".equals(localName)){
			currentMedication.setProImg(currentText);
		}else if("image".equals(localName)){
			currentMedication.setImage(currentText);
		}else if("data".equals(localName)){
			// Each Medication is added once, and the next data start creates a new object, so
			// entries share no state.
			medications.add(currentMedication);
			count++;
			Log.d("点击毫克毫升", count+currentMedication.getName());
			Log.d("点击毫克毫升", count+currentMedication.getId());
			Log.d("点击毫克毫升", count+currentMedication.getImage());
			Log.d("点击毫克毫升", count+currentMedication.getIntro());
			Log.d("点击毫克毫升", count+currentMedication.getProImg());
			Log.d("点击毫克毫升", count+currentMedication.getType());			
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
		// Clearing at every start tag means that for <name>Rex</name> the buffer holds exactly
		// "Rex" when name closes.
		currentText = "";
		if("data".equals(localName)){
			currentMedication = new Medication();
		}	
	}

}
