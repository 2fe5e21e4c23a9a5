/*
 * Tests the detail screen for the first catalogue entry: its text, image, favourite star and back
 * control, plus the download-then-install flow. openFirstEntry goes through the real catalogue
 * tap, then builds Info from the intent Basic started, since Robolectric only records started
 * activities. A download must land at Downloads/MyMods/coral.mcaddon. Permission is granted
 * through the application shadow, or the permission callback is called directly. Install is
 * checked by registering resolver entries for the import link and the store page in the shadow
 * package manager.
 */
package mom.morre.melodimelodi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    /**
     * The expected copy: the shared Downloads folder, then MyMods, then the entry's file name.
     */
    private static File copied() {
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "MyMods/coral.mcaddon");
    }

    /** Info as the catalogue starts it, for its first entry (Coral Reef, coral.mcaddon). */
    private static Info openFirstEntry() {
        Basic basic = CatalogueTest.openBasic();
        CatalogueTest.row(basic, 0).performClick();
        // Building Info from the recorded intent hands it the same "info" extra the tap put there.
        Info info = Robolectric.buildActivity(Info.class, shadowOf(basic).getNextStartedActivity()).setup().get();
        // Runs work that Info posted during setup, so its views are filled before the assertions.
        shadowOf(getMainLooper()).idle();
        return info;
    }

    private static Info downloaded() {
        // Permission is granted before Info is built, so the download click copies at once instead
        // of waiting for a permission result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the device's Downloads folder; the app makes MyMods inside it
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        Info info = openFirstEntry();
        // The same container serves as the download control and, once the label reads Install, as
        // the install control.
        info.binding.infoDwnldContainer.performClick();
        return info;
    }

    @Test
    public void showsTheEntryTogglesItsFavouriteAndGoesBack() {
        Info info = openFirstEntry();
        assertEquals("Coral Reef", info.binding.infoTitle.getText().toString());
        assertEquals("A reef of bright corals to build around.", info.binding.infoDesc.getText().toString());
        assertNotNull(info.binding.infoImg.getDrawable());

        ImageView fav = info.binding.infoFav;
        assertEquals(R.drawable.ic_item_fav_off, shadowOf(fav.getDrawable()).getCreatedFromResId());
        // Each toggle is asserted without idling, so both the database row and the drawable must
        // change within the click.
        fav.performClick();
        assertNotNull(Application.database.favDao().getFavorite("Coral Reef"));
        assertEquals(R.drawable.ic_item_fav_on, shadowOf(fav.getDrawable()).getCreatedFromResId());
        fav.performClick();
        assertNull(Application.database.favDao().getFavorite("Coral Reef"));
        assertEquals(R.drawable.ic_item_fav_off, shadowOf(fav.getDrawable()).getCreatedFromResId());

        // The back control must finish Info rather than start another screen.
        info.binding.infoBackContainer.performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    public void downloadCopiesTheAddOnThenOffersInstall() throws Exception {
        Info info = downloaded();
        TextView label = info.binding.infoDwnldText;
        // Right after the click the label reads Downloading and the copied file matches the asset
        // byte for byte.
        assertEquals("Downloading", label.getText().toString());
        byte[] asset;
        try (InputStream in = info.getAssets().open("acvamarin/coral.mcaddon")) {
            asset = in.readAllBytes();
        }
        assertArrayEquals(asset, Files.readAllBytes(copied().toPath()));

        // Advances the clock 2.1 s; by then the label must have switched to Install.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals("Install", label.getText().toString());
    }

    @Test
    public void refusedPermissionToastsAndCopiesNothing() {
        Info info = openFirstEntry();
        // Opening Info requests write permission at once, before anything is clicked.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                shadowOf(info).getLastRequestedPermission().requestedPermissions);
        // Robolectric does not answer permission requests, so the denial is delivered by calling
        // the callback directly. Info must then toast and leave no file behind.
        info.onRequestPermissionsResult(2059, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission denied.", ShadowToast.getTextOfLatestToast());
        assertFalse(copied().exists());
    }

    @Test
    public void permissionGrantedWhileDownloadingStillCopies() {
        // Downloads exists but permission is not yet granted, so the click copies nothing.
        // Granting and then delivering the result must complete that pending copy.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).mkdirs();
        Info info = openFirstEntry();
        info.binding.infoDwnldContainer.performClick();
        assertFalse(copied().exists());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.onRequestPermissionsResult(2059, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(copied().exists());
    }

    @Test
    public void installOpensTheImportLinkOrElseTheStorePage() {
        String importLink = "minecraft://?=import=" + copied().getPath();
        String storePage = "https://play.google.com/store/apps/details?id=com.mojang.minecraftpe";
        // startActivity now fails for an intent that no installed app takes
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the store page has a handler, so the install click must fall back to it.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(storePage)));

        Info info = downloaded();
        // Waits until the label reads Install, so the next click installs rather than downloading
        // again.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        info.binding.infoDwnldContainer.performClick();
        assertEquals(storePage, shadowOf(info).getNextStartedActivity().getDataString());

        // Once the import link resolves, the same click must open that link, built from the copied
        // file's path.
        handle(new Intent(Intent.ACTION_VIEW, Uri.parse(importLink)));
        info.binding.infoDwnldContainer.performClick();
        Intent install = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(importLink, install.getDataString());
    }

    /** Installs an app that takes the intent. */
    private static void handle(Intent intent) {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        // The package name is built from the scheme, so the https handler and the import-link
        // handler differ.
        app.activityInfo.packageName = "handler." + intent.getScheme();
        app.activityInfo.name = "Handler";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, app);
    }
}
