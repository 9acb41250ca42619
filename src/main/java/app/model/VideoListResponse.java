package app.model;

import java.util.List;

/**
 * Answer of every list and search endpoint: status 1 with the videos, or status 0 with none.
 */
public class VideoListResponse {
    public int status;
    public List<VideoItem> videos;

    public int getStatus() {
        return status;
    }

    public List<VideoItem> getVideos() {
        return videos;
    }

    /**
     * One video as the server sends it.
     */
    public static class VideoItem {
        public String id, categoryId, title, tag, videoUrl, thumbnailUrl, viewCount, downloadCount, likeCount;

        public String getId() { return id; }
        public String getTitle() { return title; }
        public String getTag() { return tag; }
        public String getVideoUrl() { return videoUrl; }
        public String getThumbnailUrl() { return thumbnailUrl; }
        public String getViewCount() { return viewCount; }
        public String getDownloadCount() { return downloadCount; }
        public String getLikeCount() { return likeCount; }
    }
}
