package com.dradalio.jzchongwubao.tease_dog;

/**
 * Holds a label and the raw resource id of its sound; the dog reference is only stored here.
 */
class DogConfig {

    private String label;
    private int soundId;
    final TeaseDog dog;

    DogConfig(TeaseDog dog) {
        this.dog = dog;
    }

    public String getLabel() {
        return label;
    }

    public void setSoundId(int soundId) {
        this.soundId = soundId;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getSoundId() {
        return soundId;
    }

}
