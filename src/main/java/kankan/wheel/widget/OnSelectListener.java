package kankan.wheel.widget;

/**
 * Told the string a PickerView has centred once it comes to rest.
 */
public interface OnSelectListener {
    void onSelect(String selected);
}
