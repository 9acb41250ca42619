/*
 * Plain holder whose getters return its public String fields unchanged. getViews returns views and
 * getDownloads returns download, so the counts stay as text.
 */
package app.model;

/**
 * A row of tbl_download_video, as DatabaseHelper fills it.
 */
public class Video {
    public String videoId, videoPath, imagePath, download, liked, views, videoTitle;

    public String getId() { return videoId; }
    public String getPath() { return videoPath; }
    public String getImagePath() { return imagePath; }
    public String getTitle() { return videoTitle; }
    public String getViews() { return views; }
    public String getDownloads() { return download; }
    public String getLiked() { return liked; }
}
