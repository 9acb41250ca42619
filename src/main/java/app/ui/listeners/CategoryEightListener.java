/*
 * Stores "8" in the shared static CategoryConfig.categoryId, then calls openCategory, so the id is
 * already set when that method runs.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.marathivideostatus.activity.CategoryActivity;

import app.config.CategoryConfig;

public final class CategoryEightListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryEightListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        CategoryConfig.categoryId = "8";
        activity.openCategory();
    }
}
