/*
 * Shows dog names from an XML asset in a grid that can be filtered by category. Each view creation
 * parses the asset through NameXmlHandler into namesByCategory, and visibleNames points at one
 * list in that map. NameGridAdapter reads visibleNames and selectedNames on every call, so
 * selectCategory only swaps the list and notifies the adapter. NameItemClickListener changes
 * selectedNames and reports it through selectionListener.
 */
package com.dradalio.jzchongwubao.DogName;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import com.dradalio.jzchongwubao.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class CategoryNameFragment extends Fragment
{
	/**
	 * Keyed by category text, plus the key "全部" that holds every name; the values are the
	 * handler's lists themselves, not copies.
	 */
	private HashMap namesByCategory;// 类别对应的名字
	private NameGridAdapter nameAdapter;
	/**
	 * Kept when the view is recreated, so the grid, the count and NameCache share one list.
	 */
	ArrayList selectedNames;// 使用ArrayList是有序的
	/**
	 * Points at a list inside namesByCategory, and the adapter reads it on every call.
	 */
	ArrayList visibleNames;
	private GridView nameGrid;
	private String currentCategory;// 当前显示的列表
	/**
	 * The four filter buttons, looked up by id both when listeners are attached and when
	 * highlights are reset.
	 */
	private static int categoryButtonIds[] = { R.id.btn_tag_sun,
			R.id.btn_tag_silly, R.id.btn_tag_luck,
			R.id.btn_tag_mischief };// 可爱，同字，吉利，恶搞

	SelectionListener selectionListener;

	/**
	 * 加载名称数据
	 */
	private void loadNames()
	{
		namesByCategory = new HashMap();
		// The stream is closed by try-with-resources. Failures are only logged; if parsing stops
		// before the document ends, "全部" is never put and visibleNames becomes null.
		try (InputStream is = getActivity().getAssets().open("dogchinesename.xml"))
		{
			InputSource chinaInput = new InputSource(is);

			SAXParserFactory factory = SAXParserFactory.newInstance();
			factory.setNamespaceAware(true);
			SAXParser parser = factory.newSAXParser();
			XMLReader reader = parser.getXMLReader();

			reader.setContentHandler(new NameXmlHandler(namesByCategory));
			reader.parse(chinaInput);
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		catch (ParserConfigurationException e)
		{

			e.printStackTrace();
		}
		catch (SAXException e)
		{
			e.printStackTrace();
		}

		Log.d("itemList的长度", "" + namesByCategory.size());
		visibleNames = (ArrayList) namesByCategory.get("全部");
	}

	void selectCategory(String categoryName)
	{
		// This compares references. CategoryClickListener passes string literals, which are
		// interned, so tapping 可爱 twice matches: the second tap un-highlights every button and
		// returns to "全部".
		if (currentCategory == categoryName)// 点击的和当前类别相等，说明是取消
		{
			visibleNames = (ArrayList) namesByCategory.get("全部");
			resetCategoryButtons();
			currentCategory = "全部";
		}
		else
		{
			visibleNames = (ArrayList) namesByCategory.get(categoryName);
			currentCategory = categoryName;
		}
		// The adapter re-reads visibleNames, so the grid shows the new list without a new adapter.
		nameAdapter.notifyDataSetChanged();
	}

	/**
	 * Finds the buttons through the activity, so it works only while this fragment's view is
	 * attached to it.
	 */
	final void resetCategoryButtons()
	{
		for (int i = 0; i < categoryButtonIds.length; i++)
		{
			Button categoryButton = (Button) getActivity().findViewById(
					categoryButtonIds[i]);
			categoryButton.setBackground(getResources().getDrawable(
					R.drawable.m11_btn_short_unselectable_selector));// 重设的时候要设置会原来的状态
		}
	}

	public void setSelectionListener(SelectionListener selectionListener)
	{
		this.selectionListener = selectionListener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		// Runs on every view creation, so names are reloaded; the selection is kept.
		loadNames();
		// Reusing the existing list keeps earlier picks highlighted after the view is rebuilt.
		if (selectedNames == null)
		{
			selectedNames = new ArrayList();
		}
		currentCategory = "全部";
		View view = inflater.inflate(R.layout.m11_category_fragment,
				container, false);
		nameGrid = (GridView) view.findViewById(R.id.categoryGridView);

		nameAdapter = new NameGridAdapter(this);
		nameGrid.setAdapter(nameAdapter);

		for (int i = 0; i < categoryButtonIds.length; i++)
		{
			Button categoryButton = (Button) view
					.findViewById(categoryButtonIds[i]);
			// Each button gets its own listener instance, and every one of them reports back to
			// this fragment.
			categoryButton.setOnClickListener(new CategoryClickListener(this));
		}

		nameGrid.setOnItemSelectedListener(new GridSelectedListener(this));

		nameGrid.setOnItemClickListener(new NameItemClickListener(this));
		return view;
	}

}
