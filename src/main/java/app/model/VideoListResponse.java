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
     * One video as the server sends it. Its callers read the same fields under several getter
     * names.
     */
    public static class VideoItem {
        public String id, categoryId, title, tag, videoUrl, thumbnailUrl, viewCount, downloadCount, likeCount;

        public String getId() { return id; }
        public String getVideoId() { return id; }
        public String getTitle() { return title; }
        public String getTag() { return tag; }
        public String getVideoUrl() { return videoUrl; }
        public String getVideoPath() { return videoUrl; }
        public String getPath() { return videoUrl; }
        public String getThumbnailUrl() { return thumbnailUrl; }
        public String getThumbnail() { return thumbnailUrl; }
        public String getImagePath() { return thumbnailUrl; }
        public String getViewCount() { return viewCount; }
        public String getViews() { return viewCount; }
        public String getDownloadCount() { return downloadCount; }
        public String getDownloads() { return downloadCount; }
        public String getDownload() { return downloadCount; }
        public String getLikeCount() { return likeCount; }
        public String getLikes() { return likeCount; }
        public String getLiked() { return likeCount; }
    }
}
