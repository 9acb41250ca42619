/*
 * Click handler that selects category 4 and then opens it in the given CategoryActivity.
 */
package app.ui.listeners;

import android.view.View;

import app.config.CategoryConfig;
import com.i.love.india.marathivideostatus.activity.CategoryActivity;

public final class CategoryFourListener implements View.OnClickListener {

    public final CategoryActivity activity;

    public CategoryFourListener(CategoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Written before openCategory runs; the shared static id is also what SearchEditorListener
        // later sends with searches.
        CategoryConfig.categoryId = "4";
        activity.openCategory();
    }
}
