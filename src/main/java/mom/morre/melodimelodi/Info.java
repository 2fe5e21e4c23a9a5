/*
 * Detail screen for one Content passed under the "info" extra. It shows the entry's image, title
 * and description, toggles its favorite by title, and drives a two-stage button. In stage 0 a tap
 * copies the entry's asset into Downloads/MyMods, then after two seconds relabels the button
 * Install and moves to stage 1. In stage 1 a tap opens a custom-scheme import URI for that file,
 * or a store page when nothing handles it. Writing needs WRITE_EXTERNAL_STORAGE, requested under
 * code 2059.
 */
package mom.morre.melodimelodi;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import mom.morre.melodimelodi.databinding.ActivityIntoBinding;

public class Info extends AppCompatActivity {

    ActivityIntoBinding binding;

    private Content info = null;
    private FavDao favDao = Application.database.favDao();

    /**
     * 0 before the first download tap, 1 once the two-second timer has finished. It is never
     * reset, so only a new activity instance starts at 0 again.
     */
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so this comes
        // before the binding is inflated.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityIntoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every later step reads info, so the "info" extra set by the list fragments is required.
        info = (Content) getIntent().getExtras().get("info");

        binding.infoBackContainer.setOnClickListener(v -> finish());
        try {
            binding.infoImg.setImageBitmap(Helper.getImageFile(info.image));
        } catch (IOException ignored) { }

        binding.infoTitle.setText(info.title);
        binding.infoDesc.setText(info.desc);

        updateFavBtn();
        if(!checkPermission()) requestPermission();
        binding.infoFav.setOnClickListener(v -> {
            FavModel favorite = favDao.getFavorite(info.title);
            if(favorite != null) {
                favDao.removeFavorite(favorite);
            } else {
                FavModel newFavorite = new FavModel();
                newFavorite.title = info.title;
                favDao.insertFavorite(newFavorite);
            }
            updateFavBtn();
        });

        binding.infoDwnldContainer.setOnClickListener(v -> {
            if(status == 0) {
                binding.infoDwnldText.setText("Downloading");
                // Disabling the container blocks repeat taps during the two-second window. It is
                // also how onRequestPermissionsResult detects a pending download.
                binding.infoDwnldContainer.setEnabled(false);
                if(checkPermission()) {
                    copyToMyMods(info.file);
                } else {
                    // If permission is granted later, onRequestPermissionsResult copies once this
                    // click has started the download.
                    requestPermission();
                }
                //download

                new CountDownTimer(2000, 1100) {

                    public void onTick(long millisUntilFinished) { }

                    public void onFinish() {
                        binding.infoDwnldContainer.setEnabled(true);
                        binding.infoDwnldText.setText("Install");
                        status = 1;
                    }
                }.start();
            } else if(status == 1) {
                //install
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.parse("minecraft://?=import=" + Uri.parse("content://" + (Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/MyMods/" + info.file)).getPath()));
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(this, "Unknown error", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * An IOException from a missing asset or an unwritable target is logged and not rethrown. Each
     * stream that was opened is closed in finally. An existing file of the same name is
     * overwritten.
     */
    private void copyToMyMods(String fileName) {
        AssetManager assetManager = getAssets();
        InputStream in = null;
        OutputStream out = null;
        try {
            in = assetManager.open("acvamarin/" + fileName);

            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + "/MyMods/");

            // mkdir creates only the MyMods level, so the public Downloads directory must already
            // exist.
            if(!directory.exists()) directory.mkdir();

            File outFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    + "/MyMods/", fileName);
            out = new FileOutputStream(outFile);
            copy(in, out);
        } catch(IOException e) {
            Log.e("tag", "Failed to copy asset file: " + fileName, e);
        }
        finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    // NOOP
                }
            }
        }
    }

    /**
     * Writes only the bytes each read returns, so a 2500-byte asset goes out as 1024, 1024 and 452
     * bytes. Reading stops when read returns -1 at end of stream.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }

    private boolean checkPermission() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2059);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 2059 matches requestPermission. Results for other request codes are ignored.
        if(requestCode == 2059) {
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Copies only when a download tap is pending (button disabled) or done (status 1).
                // A grant to the onCreate request before any tap leaves both false, so nothing is
                // copied.
                if(status == 1 || !binding.infoDwnldContainer.isEnabled()) {
                    copyToMyMods(info.file);
                }
            } else {
                Toast.makeText(this, "Permission denied.", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Queries the DAO by title on each call, so the icon follows the stored state after every
     * toggle.
     */
    private void updateFavBtn() {
        FavModel favorite = favDao.getFavorite(info.title);
        binding.infoFav.setImageDrawable((favorite != null) ? ContextCompat.getDrawable(this, R.drawable.ic_item_fav_on) : ContextCompat.getDrawable(this, R.drawable.ic_item_fav_off));
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
