/*
 * Checks that removing a liked video by id deletes one matching row per call and that an unknown
 * id removes nothing. It also checks that liked and downloaded records are separate sets, queried
 * through isLiked and isDownloaded.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.database.DatabaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void removeDeletesOneMatchAndDownloadsAreKeptApart() {
        DatabaseHelper db = new DatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertLikedVideo("201", "first", "i", "1", "2", "3", "A");
        db.insertLikedVideo("201", "second", "i", "1", "2", "3", "A");
        db.insertLikedVideo("202", "other", "i", "1", "2", "3", "B");
        db.removeLikedVideo("999");
        assertEquals(3, db.getLikedVideos().size());
        // Two rows share id 201, and one call removes only the first-inserted one, so the list
        // drops from 3 to 2 and "second" becomes its first row.
        db.removeLikedVideo("201");
        assertEquals(2, db.getLikedVideos().size());
        assertEquals("second", db.getLikedVideos().get(0).videoPath);
        assertTrue(db.isLiked("201"));
        db.removeLikedVideo("201");
        assertFalse(db.isLiked("201"));
        assertTrue(db.isLiked("202"));
        db.insertDownloadedVideo("301", "d", "i", "1", "2", "3", "C");
        assertTrue(db.isDownloaded("301"));
        assertFalse(db.isDownloaded("202"));
        assertFalse(db.isLiked("301"));
    }
}
