/*
 * SAX callbacks that build BodyPart and Symptom objects from the disease XML into a list the
 * caller supplies. startElement clears the shared text buffer and opens a new BodyPart for
 * DogDiseaseList or a new Symptom for Symptom; characters then accumulates text, and endElement
 * assigns the buffered text to the current object by tag name. A Symptom joins the current body
 * part when its end tag closes, and the body part joins the result when DogDiseaseList closes.
 * Tags are matched on localName, so the parser has to supply local names.
 */
package com.dradalio.jzchongwubao.DogDiseaseSymptom;

import android.util.Log;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class DiseaseXmlHandler extends DefaultHandler {

    /**
     * Caller-owned list that receives one BodyPart per closed DogDiseaseList element; this handler
     * never clears it.
     */
    private ArrayList result;
    private BodyPart currentBodyPart;
    private Symptom currentSymptom;
    /**
     * Text of the element being read; because each start tag resets it, a leaf element's
     * endElement sees only that element's own text.
     */
    private String text;

    public DiseaseXmlHandler(ArrayList result) {
        this.result = result;
    }

    /**
     * 接收文本的回调方法 ( 一般吧标签间的文本存在在这个方法里 )
     */

    @Override
    public void characters(char[] ch, int start, int length)
            throws SAXException {
        super.characters(ch, start, length);
        // An element's text may come in several chunks; startElement empties it.
        text += new String(ch, start, length);
    }

    /**
     * 结束文档( 当读到xml解析结束 时调用 )
     */
    @Override
    public void endDocument() throws SAXException {
        super.endDocument();
    }

    /**
     * 当读到结束标签时的回调方法
     */
    @Override
    public void endElement(String uri, String localName, String qName)
            throws SAXException {
        super.endElement(uri, localName, qName);
        // Each leaf tag copies the buffer into the current object; Knowledge and Knowledge1
        // append, so repeated tags build their lists in document order.
        if ("Bodypart".equals(localName)) {

            currentBodyPart.setBodyPart(text);
            Log.d("", "Bodypart============================" + text);
        } else if ("SymptomName".equals(localName)) {
            this.currentSymptom.setSymptomName(text);
            Log.d("", "SymptomName============================" + text);
        } else if ("Knowledge".equals(localName)) {
            this.currentSymptom.getKnowledge().add(text);
            Log.d("", "Knowledge============================" + text);
        } else if ("Knowledge1".equals(localName)) {
            this.currentSymptom.getExtraKnowledge().add(text);
            Log.d("", "Knowledge1============================" + text);
        } else if ("Symptom".equals(localName)) {
            // The next Symptom start tag replaces currentSymptom with a fresh object, so entries
            // already added are not overwritten.
            currentBodyPart.getSymptoms().add(this.currentSymptom);
            Log.d("", "Symptom============================" + text);

        } else if ("DogDiseaseList".endsWith(localName)) {
            result.add(currentBodyPart);
            Log.d("", "DogDiseaseList============================" + text);

        }
    }

    /**
     * 开始文挡 ( 开始读 xml )
     */
    @Override
    public void startDocument() throws SAXException {
        super.startDocument();
    }

    /**
     * 当读到开始标签的回调方法
     * <p/>
     * uri 命名空间
     * localName 不带命名空间的标签名
     * qName 带命名空间的标签名
     * attributes 存放属性名值
     */
    @Override
    public void startElement(String uri, String localName, String qName,
                             Attributes attributes) throws SAXException {
        super.startElement(uri, localName, qName, attributes);
        // Reset on every start tag, container tags included. SymptomName, Knowledge and Knowledge1
        // must sit inside a Symptom element, and Bodypart inside DogDiseaseList, so that the
        // current object exists when they close.
        text = "";
        if (localName.equals("DogDiseaseList")) {
            currentBodyPart = new BodyPart();
        } else if ("Symptom".endsWith(localName)) {
            currentSymptom = new Symptom();

        }

    }
}
