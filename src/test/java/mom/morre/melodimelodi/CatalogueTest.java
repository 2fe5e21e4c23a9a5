/*
 * Drives the main screen under Robolectric against the bundled catalogue of Coral Reef, Blue
 * Lagoon and Golden Sands. openBasic and settle run the paused main looper, so fragment commits
 * and RecyclerView layout finish before rows are read. row, starOf and titles then read a row by
 * adapter position, the star's drawable resource, and the titles on screen. Favourites are read
 * and written straight through Application.database, the same DAO the screens use.
 */
package mom.morre.melodimelodi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * setup() takes the activity through create, start and resume. settle then lets the first
     * fragment commit and its list lay out.
     */
    static Basic openBasic() {
        Basic basic = Robolectric.buildActivity(Basic.class).setup().get();
        settle();
        return basic;
    }

    /** Runs pending transactions and the list's next layout pass. */
    static void settle() {
        // Advances the paused looper clock by 100 ms and runs every task due by then, including
        // posted layout passes.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.item_list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // must settle first or this throws.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static int starOf(View row) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so on and off stars
        // are told apart by resource id, not pixels.
        return shadowOf(((ImageView) row.findViewById(R.id.item_fav)).getDrawable()).getCreatedFromResId();
    }

    private static List<String> titles(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.item_list);
        List<String> titles = new ArrayList<>();
        // Only rows currently laid out are counted, in screen order, so this checks what is shown
        // rather than the adapter's size.
        for(int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    private static String infoTitle(Intent intent) {
        // Fails unless the intent targets Info, then reads the Content passed under the "info"
        // extra.
        assertEquals(Info.class.getName(), intent.getComponent().getClassName());
        return ((Content) intent.getSerializableExtra("info")).title;
    }

    @Test
    public void basicListsEveryEntryWithImageTitleAndDesc() {
        Basic basic = openBasic();
        assertEquals(Arrays.asList("Coral Reef", "Blue Lagoon", "Golden Sands"), titles(basic));
        View first = row(basic, 0);
        assertEquals("A reef of bright corals to build around.",
                ((TextView) first.findViewById(R.id.item_desc)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.item_img)).getDrawable());
        assertEquals(R.drawable.ic_item_fav_off, starOf(first));
    }

    @Test
    public void starTogglesTheFavouriteAndRowOpensInfo() {
        Basic basic = openBasic();
        FavDao favDao = Application.database.favDao();

        // The row is fetched again after each settle, because the click rebinds it and the old
        // holder may no longer show that position.
        row(basic, 1).findViewById(R.id.item_fav).performClick();
        settle();
        assertNotNull(favDao.getFavorite("Blue Lagoon"));
        assertEquals(R.drawable.ic_item_fav_on, starOf(row(basic, 1)));

        row(basic, 1).findViewById(R.id.item_fav).performClick();
        settle();
        assertNull(favDao.getFavorite("Blue Lagoon"));
        assertEquals(R.drawable.ic_item_fav_off, starOf(row(basic, 1)));

        // Tapping the row body, not the star, starts Info with that entry.
        row(basic, 1).performClick();
        assertEquals("Blue Lagoon", infoTitle(shadowOf(basic).getNextStartedActivity()));
    }

    @Test
    public void favouritesTabListsOnlyFavouritesAndDropsUnstarredRow() {
        // The favourite is stored before the activity opens, so FragmentB finds it on its first
        // load.
        FavModel fav = new FavModel();
        fav.title = "Golden Sands";
        Application.database.favDao().insertFavorite(fav);
        Basic basic = openBasic();

        basic.findViewById(R.id.b2).performClick();
        settle();
        assertEquals(Arrays.asList("Golden Sands"), titles(basic));
        assertEquals(R.drawable.ic_item_fav_on, starOf(row(basic, 0)));

        row(basic, 0).performClick();
        assertEquals("Golden Sands", infoTitle(shadowOf(basic).getNextStartedActivity()));

        // Unstarring on the favourites tab removes the row and the database entry. Switching back
        // to b1 still shows all three entries, so unstarring removes nothing from the catalogue.
        row(basic, 0).findViewById(R.id.item_fav).performClick();
        settle();
        assertEquals(0, titles(basic).size());
        assertNull(Application.database.favDao().getFavorite("Golden Sands"));

        basic.findViewById(R.id.b1).performClick();
        settle();
        assertEquals(3, titles(basic).size());
    }
}
