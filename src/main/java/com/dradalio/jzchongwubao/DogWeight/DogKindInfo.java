/*
 * Holds one dog breed record, filled field by field by DogKindXmlHandler from the id, image,
 * typename, typeename and fid elements of an item.
 */
package com.dradalio.jzchongwubao.DogWeight;

/**
 * @Description: 狗品种对象
 */
public class DogKindInfo {
    private String id;
    private String image;
    private String typeName;
    /**
     * JZWeightDogKindActivity groups on this value, so kinds sharing it end up in one list group
     * under it as the title.
     */
    private String typeEnglishName;
    private String fid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeEnglishName() {
        return typeEnglishName;
    }

    public void setTypeEnglishName(String typeEnglishName) {
        this.typeEnglishName = typeEnglishName;
    }

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }
}
