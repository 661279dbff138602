/*
 * Holds six text fields, each read and written through a plain getter and setter pair. Nothing
 * here parses, checks or converts the values, so even number-like values such as weights and
 * heights stay strings exactly as they were set.
 */
package http;

public class DogRequestData {

	private String akfweight;
	
	public String getAkfweight() {
		return akfweight;
	}
	public void setAkfweight(String akfweight) {
		this.akfweight = akfweight;
	}
	
	private String myweight;
	public String getMyweight() {
		return myweight;
	}
	public void setMyweight(String myweight) {
		this.myweight = myweight;
	}
	
	private String myweight_h;
	public String getMyweight_h() {
		return myweight_h;
	}
	public void setMyweight_h(String myweight_h) {
		this.myweight_h = myweight_h;
	}
	
	private String akfheight;
	public String getAkfheight() {
		return akfheight;
	}
	public void setAkfheight(String akfheight) {
		this.akfheight = akfheight;
	}
	
	private String tips;
	public String getTips() {
		return tips;
	}
	public void setTips(String tips) {
		this.tips = tips;
	}
	
	private String comment;
	public String getComment() {
		return comment;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
}
