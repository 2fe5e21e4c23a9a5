package mom.morre.melodimelodi;

import androidx.room.Room;

/**
 * Named in the manifest, so it is created before any activity; holds the app context for the
 * asset helpers and the favourites database that the screens take in their field initialisers.
 */
public class Application extends android.app.Application {

    /**
     * Both fields are null until onCreate runs. They are static so field initialisers can use them
     * without a Context.
     */
    public static Application application;
    public static AppDatabase database;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the database is built.
        application = this;
        // The screens query the DAO on the main thread.
        database = Room.databaseBuilder(this, AppDatabase.class, "favorites")
                .allowMainThreadQueries()
                .build();
    }
}
