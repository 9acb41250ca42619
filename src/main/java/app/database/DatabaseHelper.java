/*
 * Stores liked and downloaded videos on the device in a SQLite database with two tables of
 * identical columns, tbl_liked_video and tbl_download_video. Callers add rows with the insert
 * methods, read a whole table back as a model list, test whether a videoid is present with isLiked
 * and isDownloaded, and remove likes one row at a time. Every value is kept as TEXT. Rows are
 * matched by videoid, while the integer id is used only to delete a single row.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.FavouriteVideo;
import app.model.Video;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Reads every row of tbl_download_video into Video objects in table order; an empty table
     * returns an empty list. The loop runs getCount times and moves the cursor before each read,
     * because a fresh cursor sits before the first row.
     */
    public ArrayList<Video> getDownloadedVideos() {
        ArrayList<Video> arrItem = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_download_video";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.getCount() > 0) {
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToNext();
                Video objMapBD = new Video();
                String id = c.getString(c.getColumnIndex("id"));
                objMapBD.videoId = c.getString(c.getColumnIndex("videoid"));
                objMapBD.videoPath = c.getString(c.getColumnIndex("videopath"));
                objMapBD.imagePath = c.getString(c.getColumnIndex("imagepath"));

                objMapBD.download = c.getString(c.getColumnIndex("download"));
                objMapBD.liked = c.getString(c.getColumnIndex("liked"));
                objMapBD.views = c.getString(c.getColumnIndex("views"));
                objMapBD.videoTitle = c.getString(c.getColumnIndex("videotitle"));

                arrItem.add(objMapBD);
            }

        }
        c.close();
        db.close();
        return arrItem;
    }

    /**
     * Same walk as getDownloadedVideos, but over tbl_liked_video, and it fills FavouriteVideo
     * objects with the same seven fields.
     */
    public ArrayList<FavouriteVideo> getLikedVideos() {
        ArrayList<FavouriteVideo> arrItem = new ArrayList<>();
        SQLiteDatabase db = getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_liked_video";
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.getCount() > 0) {
            for (int i = 0; i < c.getCount(); i++) {
                c.moveToNext();
                FavouriteVideo objMapBD = new FavouriteVideo();
                String id = c.getString(c.getColumnIndex("id"));
                objMapBD.videoId = c.getString(c.getColumnIndex("videoid"));
                objMapBD.videoPath = c.getString(c.getColumnIndex("videopath"));
                objMapBD.imagePath = c.getString(c.getColumnIndex("imagepath"));
                objMapBD.download = c.getString(c.getColumnIndex("download"));
                objMapBD.liked = c.getString(c.getColumnIndex("liked"));
                objMapBD.views = c.getString(c.getColumnIndex("views"));
                objMapBD.videoTitle = c.getString(c.getColumnIndex("videotitle"));

                arrItem.add(objMapBD);
            }

        }
        c.close();
        db.close();
        return arrItem;
    }


    /**
     * Opens the database file named "Hindi" at schema version 1; onCreate runs only when that file
     * does not exist yet.
     */
    public DatabaseHelper(Context context) {
        super(context, "Hindi", null, 1);
    }

    /**
     * Adds one row without checking for an existing videoid, so liking the same video twice stores
     * two rows. The id is left out so SQLite assigns it.
     */
    public void insertLikedVideo(String videoId, String videoPath, String imagePath, String views
            , String download, String liked, String videoTitle) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videopath", videoPath);
        values.put("imagepath", imagePath);
        values.put("views", views);
        values.put("download", download);
        values.put("liked", liked);
        values.put("videotitle", videoTitle);
        db.insert("tbl_liked_video", null, values);
    }

    /**
     * Records a finished download in tbl_download_video, with the same columns as a like.
     */
    public void insertDownloadedVideo(String videoId, String videoPath, String imagePath, String views
            , String download, String liked, String videoTitle) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("videoid", videoId);
        values.put("videopath", videoPath);
        values.put("imagepath", imagePath);
        values.put("views", views);
        values.put("download", download);
        values.put("liked", liked);
        values.put("videotitle", videoTitle);
        db.insert("tbl_download_video", null, values);
    }

    /**
     * Finds the id of the first liked row for videoId and then deletes by that id. Only
     * moveToFirst decides which row is picked, so the moveToNext before it doesn't change the
     * result. If nothing matches, mainId falls back to "0". With two rows for one videoid, one
     * call removes only one of them, and isLiked still returns true afterwards.
     */
    public void removeLikedVideo(String videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String query = "SELECT * FROM tbl_liked_video WHERE videoid = ?";
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(videoId)});
        cursor.moveToNext();
        String mainId = cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndex("id")) : "0";
        cursor.close();
        db.execSQL("DELETE FROM tbl_liked_video WHERE id=?", new Object[]{mainId});
        db.close();
    }

    /**
     * Returns true when at least one liked row has this videoid, including when duplicates exist.
     * The row count is also written to the verbose log.
     */
    public boolean isLiked(String videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_liked_video  WHERE videoid = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(videoId)});
        Log.v("getcountt", c.getCount() + "");
        int cntRow = c.getCount();
        c.close();
        db.close();
        return cntRow > 0;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id INTEGER PRIMARY KEY is an alias for SQLite's rowid, so inserts that leave it out get
        // a new unique value. Counts such as views and download are TEXT and are read back as
        // strings.
        db.execSQL("CREATE TABLE tbl_download_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
        db.execSQL("CREATE TABLE tbl_liked_video(id INTEGER PRIMARY KEY,videoid TEXT,videopath TEXT,liked TEXT,views TEXT,download TEXT,videotitle TEXT,imagepath TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }


    /**
     * Same check as isLiked, made against tbl_download_video and without the log line.
     */
    public boolean isDownloaded(String videoId) {
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT * FROM tbl_download_video  WHERE videoid = ? ";
        Cursor c = db.rawQuery(selectQuery, new String[]{String.valueOf(videoId)});
        int cntRow = c.getCount();
        c.close();
        db.close();
        return cntRow > 0;
    }
}
