/*
 * Click handler that selects category 3 and then opens it in the given CategoryActivity.
 */
package app.ui.listeners;

import android.view.View;

import app.config.CategoryConfig;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;

public final class CategoryThreeListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryThreeListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set before openCategory runs; this shared static id also stays as the category that
        // SearchEditorListener sends with later searches.
        CategoryConfig.categoryId = "3";
        activity.openCategory();
    }
}
