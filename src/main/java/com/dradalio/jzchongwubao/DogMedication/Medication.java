/*
 * Plain holder for one medication entry. MedicationXmlHandler fills each field from the element of
 * the same name (pro_img for proImg), and MedicationListAdapter shows the name, the intro and the
 * picture named by image.
 */
package com.dradalio.jzchongwubao.DogMedication;

public class Medication {
	
	private String id;
	private String type;
	private String name;
	private String intro;
	private String proImg;
	/**
	 * Base file name of the picture, loaded from the assets as medicamentImage/<image>.jpg.
	 */
	private String image;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getIntro() {
		return intro;
	}
	public void setIntro(String intro) {
		this.intro = intro;
	}
	public String getProImg() {
		return proImg;
	}
	public void setProImg(String proImg) {
		this.proImg = proImg;
	}
	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}

}
