/*
 * Subclass of d.c.b.a.a.c_2 whose constructor and overridden c callback both do nothing.
 */
package app.ui.listeners;

import com.i.love.india.marathivideostatus.activity.CategoryActivity;

public class CategoryAdListener extends d.c.b.a.a.c_2 {
    public CategoryAdListener(CategoryActivity activity) {

    }

    @Override
    public void c(d.c.b.a.a.m i) {
    }
}
