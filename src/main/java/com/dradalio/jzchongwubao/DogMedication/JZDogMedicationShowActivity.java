/*
 * Lists medications read from the dogmedication.xml asset and lets the user filter them by type.
 * onCreate parses the file into allMedications and groups the entries by type. It then binds
 * MedicationListAdapter, which shows filteredMedications. The filter button opens a picker over
 * typeNames, and the choice replaces filteredMedications.
 */
package com.dradalio.jzchongwubao.DogMedication;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageButton;
import android.widget.ListView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import com.dradalio.jzchongwubao.R;

public class JZDogMedicationShowActivity extends Activity {
	
	private ArrayList allMedications;
	
	/**
	 * The list currently shown. The adapter reads it on every call, so replacing it needs
	 * notifyDataSetChanged.
	 */
	ArrayList filteredMedications;
	
	/**
	 * Maps each type name, plus 全部 for everything, to its list of Medication objects.
	 */
	HashMap medicationsByType;
	
	/**
	 * Labels for the picker: 全部 first, then each type in the order it first appears.
	 */
	ArrayList typeNames;
	
	private ListView listView;
	
	MedicationListAdapter adapter;
	
	private void loadMedications(){
		//在这进行xml的解析，保存成一个对象列表
		if(allMedications == null){
			allMedications = new ArrayList();
		}
		
		//创建xml对应的流
		try (InputStream is = this.getAssets().open("dogmedication.xml")) {
			
			//创建inputsource
			InputSource insource = new InputSource(is);
			
			//创建saxreader
			SAXParserFactory factory = SAXParserFactory.newInstance();
			// MedicationXmlHandler matches on localName, which only a namespace-aware parser fills in.
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();
			MedicationXmlHandler handler = new MedicationXmlHandler(allMedications);
			reader.setContentHandler(handler);
			reader.parse(insource);
		   
		} catch (IOException e) {
			// A failed read or parse is only logged; allMedications keeps whatever entries were
			// added before the failure, which may be none.
			e.printStackTrace();
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		}
		
		filteredMedications = new ArrayList();
		// The shown list starts as the full list itself, not a copy.
		filteredMedications = allMedications;
		Log.d("点击毫克毫升", allMedications.size()+"======"+filteredMedications.size());		
		groupByType();
	}
	
	/**
	 * For example, types A, B, A give typeNames [全部, A, B], with A mapped to its two medications.
	 */
	private void groupByType(){
		medicationsByType = new HashMap();
		typeNames = new ArrayList();
		if(allMedications !=null){
			medicationsByType.put("全部", allMedications);
			typeNames.add("全部");
			for(Iterator iterator=allMedications.iterator();iterator.hasNext();){
				Medication medi = (Medication)iterator.next();
				if(medicationsByType.containsKey(medi.getType())){
					((ArrayList)medicationsByType.get(medi.getType())).add(medi);
				}else{
					ArrayList group = new ArrayList();
					group.add(medi);
					medicationsByType.put(medi.getType(), group);
					typeNames.add(medi.getType());
				}
			}
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	       super.onCreate(savedInstanceState);
	       setContentView(R.layout.dog_medication_show_layout);
	       
	       // Must run before the adapter is created, because getCount reads filteredMedications.
	       loadMedications();
	   
	       
	       adapter = new MedicationListAdapter(this);
	       
	       listView = (ListView)findViewById(R.id.medicationList);
	       listView.setAdapter(adapter);
	       listView.setHeaderDividersEnabled(false);
	       listView.setBackgroundColor(Color.argb(255, 255, 255, 255));
	       
	       ImageButton filterButton = (ImageButton)findViewById(R.id.filterButton);
	       filterButton.setOnClickListener(new FilterClickListener(this));

	    }

}
