package mom.morre.melodimelodi;

import androidx.room.Database;
import androidx.room.RoomDatabase;

/**
 * The favourites store, built once in Application.onCreate.
 */
@Database(entities = {FavModel.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Room generates the implementation; callers reach it through Application.database.
    public abstract FavDao favDao();
}
