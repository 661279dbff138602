/*
 * Holds one grid cell's icon resource id, name and description, filled by
 * ThoughtReadGrid.buildEmotions and read by EmotionGridAdapter; the grid reference is only stored.
 */
package com.dradalio.jzchongwubao.thought_read;

class Emotion {

    private int iconRes;
    private String name;
    private String description;
    final ThoughtReadGrid grid;

    Emotion(ThoughtReadGrid grid) {
        this.grid = grid;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

}
