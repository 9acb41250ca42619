/*
 * Forwards a click to the button's own clickListener, passing the FloatingActionButton rather than
 * the clicked view, and does nothing when no listener is set.
 */
package app.fab;

import android.view.View;

import androidx.annotation.NonNull;

import com.i.love.india.marathivideostatus.fab.FloatingActionButton;

public final class FabClickListener implements View.OnClickListener {
    public final FloatingActionButton button;

    public FabClickListener(@NonNull FloatingActionButton button) {
        this.button = button;
    }

    @Override
    public final void onClick(View v) {
        if(button.clickListener != null){
            button.clickListener.onClick(button);
        }
    }
}
