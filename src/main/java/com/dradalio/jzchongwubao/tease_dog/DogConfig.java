package com.dradalio.jzchongwubao.tease_dog;

/**
 * Holds a label and a position; the dog reference is only stored here.
 */
class DogConfig {

    private String label;
    private int position;
    final TeaseDog dog;

    DogConfig(TeaseDog dog) {
        this.dog = dog;
    }

    public String getLabel() {
        return label;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getPosition() {
        return position;
    }

}
