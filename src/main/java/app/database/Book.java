/*
 * Plain value holder for one bill: date, amount, type and note as text, plus an image as raw
 * bytes. It moves rows between AccountBookDbHelper and its callers.
 */
package app.database;

public class Book {
    //Book数据结构，包含ID，日期，金额，类型，备注，图片
    private String date;
    private String money;
    private String type;
    private String basecontent;
    private byte[] img;
    /**
     * Stays 0 for objects built with either constructor; only setId, called when rows are read
     * back, gives it the database key.
     */
    private int id;

    public Book() {
    }
    /**
     * Leaves id unset because the database assigns it on insert. The image array is kept by
     * reference, not copied.
     */
    public Book(String date, String money, String type, String basecontent, byte[] img) {
        this.date=date;
        this.money=money;
        this.type=type;
        this.basecontent=basecontent;
        this.img=img;

    }

    public String getDate() {
        return date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImg(byte[] img) {
        this.img = img;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBasecontent() {
        return basecontent;
    }

    public void setBasecontent(String basecontent) {
        this.basecontent = basecontent;
    }

    public byte[] getImg() {
        return this.img;
    }


    public int getId() {
        return id;
    }

}
