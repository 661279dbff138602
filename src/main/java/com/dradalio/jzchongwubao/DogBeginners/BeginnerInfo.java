/*
 * Holds one guide entry. It is Serializable so it can travel in an Intent extra to the detail
 * screen.
 */
package com.dradalio.jzchongwubao.DogBeginners;

import java.io.Serializable;

public class BeginnerInfo implements Serializable {
	private int index;
	private String type;
	private String title;
	private String filename;

	public String getTitle() {
		return title;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIndex() {
		return index;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getFilename() {
		return filename;
	}

	public void setFilename(String filename) {
		this.filename = filename;
	}

	@Override
	public String toString() {
		// This string is the bookmark storage format. loadBookmarks splits it on #@# and reads the
		// four fields back in this same order.
		return type+"#@#"+title+"#@#"+filename+"#@#"+index;
	}
	
	

}
