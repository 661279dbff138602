/*
 * Value holder for one dog type entry: a text name, an integer image value and the database key,
 * passed to and from DogTypeDbHelper.
 */
package app.database;

public class DogType {
    //DogType数据结构，包含ID，类型，图片
    private String type;
    private int img;
    private int id;

    public DogType() {
    }
    public DogType(String type, int img) {
        this.type=type;
        this.img=img;
    }

    public String getType() {
        return type;
    }

    public void setImg(int img) {
        this.img = img;
    }

    public void setType(String type) {
        this.type = type;
    }
    public int getImg(){
        return this.img;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
