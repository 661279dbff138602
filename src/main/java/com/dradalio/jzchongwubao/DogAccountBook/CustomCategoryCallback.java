/*
 * Adds a category typed by the user after the input dialog confirms. A name already present shows
 * a "类型重复" toast and nothing else happens. Otherwise the last category row is overwritten with the
 * new name and that row's image, and the former last entry is inserted again. The add screen then
 * reloads categories, rebuilds its pages and highlights the last one.
 */
package com.dradalio.jzchongwubao.DogAccountBook;

import android.util.Log;
import android.widget.Toast;

import app.database.DogType;
import app.database.DogTypeDbHelper;

class CustomCategoryCallback implements InputCallback {
    final CategoryItemClickListener owner;

    CustomCategoryCallback(CategoryItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onInputConfirmed(String type) {
        Log.d("类型", type);
        if(this.owner.activity.containsCategory(type)) {
            Toast.makeText(owner.activity, "类型重复", 1000).show();
        } else {
            // The list must hold at least one category, or size() - 1 is -1 and get throws.
            DogType lastType = (DogType) owner.activity.items.get(owner.activity.items.size() - 1);
            DogType newType = new DogType();
            newType.setType(type);
            newType.setImg(lastType.getImg());
            DogTypeDbHelper helper = new DogTypeDbHelper(this.owner.activity);
            helper.queryAll();
            helper.updateDogType(lastType.getId(), newType);
            Log.d("类型", newType.getType() + lastType.getId());
            helper.insertDogType(lastType);
            // The shared list and the screen's items are pointed at the same reloaded list.
            AccountDataUtils.categories = helper.getDogTypes();
            this.owner.activity.items = AccountDataUtils.categories;
            this.owner.activity.buildPages();
            this.owner.activity.fillIndicators();
            this.owner.activity.highlightIndicator(this.owner.activity.pageViews.size() - 1);
        }

    }
}
