/*
 * Click handler that selects category 1 and then opens it in the given CategoryActivity.
 */
package app.ui.listeners;

import android.view.View;

import app.config.CategoryConfig;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;

public final class CategoryOneListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryOneListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Set before openCategory runs; the same static id is also what SearchEditorListener sends
        // with later searches.
        CategoryConfig.categoryId = "1";
        activity.openCategory();
    }
}
