package kankan.wheel.widget;

/**
 * Told the string a PickerView has centred once it comes to rest (its callers' name for the
 * picker's select listener).
 */
public interface e {
    void a(String selected);
}
