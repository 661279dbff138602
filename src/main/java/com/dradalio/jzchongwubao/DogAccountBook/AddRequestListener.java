/*
 * Callback fired when the list asks to add a new entry.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

public interface AddRequestListener {
    void onAddRequested();
}
