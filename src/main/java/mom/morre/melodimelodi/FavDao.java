/*
 * Room queries over the favourites table, keyed by title: read all rows, look up one, insert and
 * delete. An insert with an existing title replaces that row, so starring twice still leaves one
 * row.
 */
package mom.morre.melodimelodi;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface FavDao {
    @Query("SELECT * FROM FavModel")
    List<FavModel> getAllFavorites();

    /**
     * Null when the title is not a favourite.
     */
    @Query("SELECT * FROM FavModel WHERE title = :title")
    FavModel getFavorite(String title);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFavorite(FavModel fav);

    /**
     * Matches the row by its title key, so a title that is not stored deletes nothing.
     */
    @Delete
    void removeFavorite(FavModel fav);
}
