/** Stand-in for DuoNavigationDrawer's DuoMenuView: lists the adapter's rows vertically, reports taps. */
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class DuoMenuView extends LinearLayout {
    /** OnMenuClickListener */
    public interface e_2 {
        /**
         * The library's listener also declares onHeaderClicked and onFooterClicked; this stub has
         * only the option callback.
         */
        void onOptionClicked(int position, Object objectClicked);
    }

    private e_2 listener;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMenuClickListener(e_2 listener) {
        this.listener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            int position = i;
            View row = adapter.getView(i, null, this);
            row.setOnClickListener(v -> {
                if (listener != null) listener.onOptionClicked(position, adapter.getItem(position));
            });
            addView(row);
        }
    }
}
