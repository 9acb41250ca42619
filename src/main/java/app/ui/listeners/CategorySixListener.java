/*
 * Click handler that selects category 6 and then opens it in the given CategoryActivity.
 */
package app.ui.listeners;

import android.view.View;

import app.config.CategoryConfig;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;

public final class CategorySixListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategorySixListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Assigned before openCategory runs; the shared static id is also the category sent by
        // SearchEditorListener's later searches.
        CategoryConfig.categoryId = "6";
        activity.openCategory();
    }
}
