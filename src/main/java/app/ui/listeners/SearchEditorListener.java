/*
 * Runs a video search when the keyboard's search action fires in MainActivity. It sends the typed
 * text and the shared category id, and hands the reply to VideoListCallback.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.config.CategoryConfig;
import app.network.ApiClient;
import app.network.VideoApi;
import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.MainActivity;

public final class SearchEditorListener implements TextView.OnEditorActionListener {

    public SearchEditorListener(MainActivity activity) {
        this.activity = activity;
    }

    public final MainActivity activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Any other action returns false, so the text view applies its default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // The request is queued asynchronously, and the method returns right away. An empty query
        // is still sent, as an empty string, together with whichever category id was last set.
        ApiClient.getRetrofit().create(VideoApi.class)
                .searchVideos(
                        activity.getResources().getString(R.string.token),
                        (activity.searchEditText.getText().toString()),
                        activity.getResources().getString(R.string.App_Id),
                        CategoryConfig.categoryId).enqueue(new VideoListCallback(activity));
        return true;
    }
}
