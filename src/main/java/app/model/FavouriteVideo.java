package app.model;

/**
 * A row of tbl_liked_video; the liked table has the same columns as the download table.
 */
public class FavouriteVideo extends Video {
}
