/*
 * Callback that receives the fragment's own selectedNames list each time a name tap toggles an
 * entry.
 */
package com.dradalio.jzchongwubao.DogName;

import java.util.ArrayList;

public interface EnglishSelectionListener {
    void onSelectionChanged(ArrayList selectedNames);
}
