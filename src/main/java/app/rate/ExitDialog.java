/*
 * Builds and shows a titleless, cancelable dialog with a rate option and an exit option, and wires
 * each option's layout to its own listener. Both listeners reach the activity through this
 * object's public activity field. The rate listener only opens the store page, while the exit
 * listener also ends the app.
 */
package app.rate;

import android.app.Activity;
import android.app.Dialog;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.i.love.india.marathivideostatus.R;

public class ExitDialog {

    public Activity activity;

    public ExitDialog(Activity activity) {
        this.activity = activity;
    }

    public void show() {

        final Dialog dialog = new Dialog(this.activity, R.style.Theme_AppCompat_Dialog_MinWidth);
        // Requested before setContentView, or the call throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.exit_dialoge);

        TextView tv_yes = dialog.findViewById(R.id.yes);
        TextView tv_no = dialog.findViewById(R.id.no);
        // The option labels are set in code, so these strings replace whatever text the layout
        // gives the two views.
        tv_yes.setText("RATE");
        tv_no.setText("EXIT");

        LinearLayout ll_rate_us = dialog.findViewById(R.id.lout_rate_us);
        LinearLayout ll_exit = dialog.findViewById(R.id.lout_exit);
        ll_rate_us.setOnClickListener(new RateUsClickListener(ExitDialog.this));
        // The exit listener also gets the dialog itself so it can cancel it, while the rate
        // listener gets only this object.
        ll_exit.setOnClickListener(new ExitClickListener(ExitDialog.this, dialog));

        dialog.show();
    }
}
