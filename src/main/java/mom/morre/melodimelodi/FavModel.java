package mom.morre.melodimelodi;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One favourite; entries are matched by title, so the title is the key.
 */
@Entity
public class FavModel {
    /**
     * Room needs a non-null primary key, hence the annotation and the non-null default.
     */
    @PrimaryKey
    @NonNull
    public String title = "";
}
