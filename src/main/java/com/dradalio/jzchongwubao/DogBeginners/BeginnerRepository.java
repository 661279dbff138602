/*
 * Gives static access to guide content: the item list parsed from an XML asset, per-item image and
 * text assets located by filename, and bookmarks kept in the private "BOOK_MARK" preferences. Each
 * bookmark is keyed by the item's index as a decimal string and stored in its
 * BeginnerInfo.toString form. As a result, addBookmark, removeBookmark and isBookmarked all
 * address an entry by index. If an item's index later changed, its stored key would point at
 * another item.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import com.dradalio.jzchongwubao.AssetUtils;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

public class BeginnerRepository {

	public static Bitmap loadImage(Context cxt, BeginnerInfo beginner) {
		String filePath = "beginners/image/" + beginner.getFilename()+".jpg";
		return AssetUtils.loadBitmap(cxt, filePath);
	}

	public static List loadBeginners(Context cxt) {
		List items = new ArrayList();
		// On any failure the error is printed and the items parsed so far are returned, possibly
		// none. The asset stream is closed either way.
		try (InputStream in = cxt.getAssets().open("beginners_info.xml")) {
			InputSource source = new InputSource(in);
			SAXParserFactory parserFactory = SAXParserFactory.newInstance();
			// Namespace awareness is needed because BeginnersXmlHandler matches on localName,
			// which SAX may leave empty when namespaces are off.
			parserFactory.setNamespaceAware(true);
			SAXParser parser = parserFactory.newSAXParser();
			XMLReader xmlReader = parser.getXMLReader();
			BeginnersXmlHandler handler = new BeginnersXmlHandler(items);
			xmlReader.setContentHandler(handler);
			xmlReader.parse(source);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return items;
	}

	public static String loadText(Context cxt, BeginnerInfo beginner) {
		String filePath = "beginners/text/" + beginner.getFilename()+".txt";
		return AssetUtils.loadAssetText(cxt, filePath);
	}

	public static List loadBookmarks(Context cxt) {
		List items = new ArrayList();
        SharedPreferences sp = cxt.getSharedPreferences("BOOK_MARK",
                Context.MODE_PRIVATE);
                // Entries come in whatever order the preference map's key set yields, not in list
                // order.
                Map<String,String> map= (Map<String, String>) sp.getAll();
                Set<String> set = map.keySet();
                for(String key : set){
                        System.out.println("key= "+ key + " and value= " + map.get(key));
                        String value = map.get(key);                    
                        // Splits the stored form type#@#title#@#filename#@#index back into its
                        // four parts. The last part is parsed as the int index.
                        String[] strs = value.split("#@#");
                        BeginnerInfo beginner = new BeginnerInfo();
                		beginner.setType(strs[0]);
                		beginner.setTitle(strs[1]);
                		beginner.setFilename(strs[2]);
                		System.out.println("strs[3]:"+strs[3]);
                		beginner.setIndex(Integer.parseInt(strs[3]));
                		items.add(beginner);
                }
		return items;
	}

	public static void addBookmark(Context cxt, BeginnerInfo beginner) {
		 SharedPreferences sp = cxt.getSharedPreferences("BOOK_MARK",
		                 Context.MODE_PRIVATE);
		 SharedPreferences.Editor editor = sp.edit();
		 String value = beginner.toString();
		 // Putting the same index again replaces the stored entry, so each item is bookmarked at
		 // most once. commit writes synchronously before returning.
		 editor.putString(""+beginner.getIndex(), value);
		 editor.commit();
	}

	public static void removeBookmark(Context cxt, BeginnerInfo beginner) {
		SharedPreferences sp = cxt.getSharedPreferences("BOOK_MARK",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(""+beginner.getIndex());
		editor.commit();
	}

	public static boolean isBookmarked(Context cxt, BeginnerInfo beginner) {
		SharedPreferences sp = cxt.getSharedPreferences("BOOK_MARK",
                Context.MODE_PRIVATE);
		String value = sp.getString(""+beginner.getIndex(), null);
		// Any stored value under the index key counts as bookmarked; its content is not checked.
		return (value == null) ? false : true;
	}

}
