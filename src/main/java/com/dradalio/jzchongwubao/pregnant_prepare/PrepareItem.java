/*
 * Data holder for one list entry. The list row shows only the title; the detail screen receives
 * both the title and the content.
 */
package com.dradalio.jzchongwubao.pregnant_prepare;

public class PrepareItem {

  private String title;  
  private String content;
  
  public String getContent() {
      return content;
  }
  
  public void setContent(String content) {
      this.content = content;
  }
  
  public String getTitle() {
      return title;
  }
  
  public void setTitle(String title) {
      this.title = title;
  }
}
