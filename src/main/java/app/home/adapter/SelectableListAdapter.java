package app.home.adapter;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import e.a.a.a.c_2;

import java.util.ArrayList;

/**
 * Shows label and icon rows. labels and icons are matched by index, so icons must have at least as
 * many entries as labels.
 */
public class SelectableListAdapter extends BaseAdapter {
  public ArrayList<c_2> views = new ArrayList<>();
  public ArrayList<String> labels;
  public ArrayList<Drawable> icons;

  public SelectableListAdapter(ArrayList<String> labels, ArrayList<Drawable> icons) {
    this.labels = labels;
    this.icons = icons;
  }

  @Override
  public int getCount() {
    return this.labels.size();
  }

  @Override
  public Object getItem(int position) {
    return this.labels.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    String label = this.labels.get(position);
    Drawable icon = this.icons.get(position);
    c_2 item;
    // A recycled convertView is cast to c_2, so it must come from this adapter.
    if (convertView == null) {
      item = new c_2(parent.getContext());
    } else {
      item = (c_2) convertView;
    }
    item.k.a.setText(label);
    Typeface typeface = Typeface.createFromAsset(item.getContext().getAssets(), "Montserrat-Regular.ttf");
    item.k.a.setTypeface(typeface);
    // Label and icon are both drawn at half opacity.
    item.k.a.setAlpha(0.5f);
    // With a null icon, a recycled row keeps the image it already had.
    if (icon != null) {
      item.k.b.setImageDrawable(icon);
    }
    item.k.b.setAlpha(0.5f);
    item.setSelectorEnabled(true);
    item.setSideSelectorEnabled(true);
    // views holds one row a position, so its indices are adapter positions. A recycled row leaves
    // the place of the position it showed before.
    int previous = this.views.indexOf(item);
    if (previous >= 0) {
      this.views.set(previous, null);
    }
    while (this.views.size() <= position) {
      this.views.add(null);
    }
    this.views.set(position, item);
    return item;
  }

  // The view at index gets the given state, all others the opposite one
  public void setItemSelected(int index, boolean selected) {
    // For example, with four views, index 2 and selected true: view 2 becomes selected, and views
    // 0, 1 and 3 become unselected.
    for (int i = 0; i < this.views.size(); i++) {
      c_2 item = this.views.get(i);
      // A position that no row shows has nothing to mark.
      if (item == null) {
        continue;
      }
      if (i == index) {
        item.setSelected(selected);
      } else {
        item.setSelected(!selected);
      }
    }
  }
}
