/*
 * Opens the tapped entry of host.favourites in VideoViewActivity, with that entry's fields sent as
 * string extras. Unlike the other listeners here, it tests host.savedVideoId against 2 rather than
 * 3, so the delayed path comes up more often. The delayed path shows host.progressDialog and posts
 * DelayedFavouriteLaunch for 1000 ms later. Either way, the counter is then incremented and stored
 * through host.prefsEditor.
 */
package app.video.fragments;

import android.content.Intent;
import android.os.Handler;

import com.i.love.india.marathivideostatus.R;
import com.i.love.india.marathivideostatus.activity.VideoViewActivity;

import app.home.adapter.FavoriteAdapter;

public final class FavouriteVideoClickListener implements FavoriteAdapter.FavoriteClickCallback
{
    public final FavouriteFragment host;

    public FavouriteVideoClickListener(FavouriteFragment host)
    {
        this.host = host;
    }

    @Override
    public void onItemClick(int position) {
        // position must be a valid index into host.favourites. Each value passes through
        // String.valueOf before it is added to the intent.
        Intent intent = new Intent(host.activity, VideoViewActivity.class);
        intent.putExtra("VideoID", String.valueOf(host.favourites.get(position).getId()));
        intent.putExtra("VideoPath", String.valueOf(host.favourites.get(position).getPath()));
        intent.putExtra("ImagePath", String.valueOf(host.favourites.get(position).getImagePath()));
        intent.putExtra("VideoTitle", String.valueOf(host.favourites.get(position).getTitle()));
        intent.putExtra("VideoView", String.valueOf(host.favourites.get(position).getViews()));
        intent.putExtra("VideoDownload", String.valueOf(host.favourites.get(position).getDownloads()));
        intent.putExtra("Videoliked", String.valueOf(host.favourites.get(position).getLiked()));

        // every second click shows the progress dialog and opens the video after a short delay
        if (host.savedVideoId % 2 == 0)
        {
            host.progressDialog.show();
            // The posted runnable launches the activity and then dismisses the dialog shown on the
            // line above.
            new Handler().postDelayed(new DelayedFavouriteLaunch(host, intent), 1000L);
        } else {
            // Odd counts take this direct path, with no dialog.
            host.startActivity(intent);
        }

        // Example: a savedVideoId of 0 is delayed, 1 opens at once, and 2 is delayed again. The
        // increment must follow the test for this to hold.
        host.savedVideoId++;
        // This stores the count under preference_video_key, the same key the mod-3 listeners
        // write. As a result, this listener and those share one sequence in storage.
        host.prefsEditor.putInt(host.getString(R.string.preference_video_key), host.savedVideoId).apply();
    }
}
