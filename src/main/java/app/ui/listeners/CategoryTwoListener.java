/*
 * Sets the shared static CategoryConfig.categoryId to "2" before calling openCategory, so the
 * activity opens with this id already in place.
 */
package app.ui.listeners;

import android.view.View;

import com.i.love.india.marathivideostatus.activity.CategoryActivity;

import app.config.CategoryConfig;

public final class CategoryTwoListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryTwoListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        CategoryConfig.categoryId = "2";
        this.activity.openCategory();
    }
}
