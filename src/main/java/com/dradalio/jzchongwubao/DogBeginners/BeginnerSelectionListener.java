/*
 * Callback through which the dialog's two lists report the BeginnerInfo a user tapped.
 */
package com.dradalio.jzchongwubao.DogBeginners;

public interface BeginnerSelectionListener {
    void onBeginnerSelected(final BeginnerInfo beginnerInfo);
}
