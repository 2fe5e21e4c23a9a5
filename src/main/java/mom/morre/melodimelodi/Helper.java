/*
 * Reads resources bundled in the app's assets through the global Application instance: the
 * akvariym.json text, and bitmaps under the acvamarin folder.
 */
package mom.morre.melodimelodi;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Helper {
    /**
     * Joins lines with no separator, since readLine strips line endings. On an IOException the
     * error is logged and whatever was read before it is returned, so the result may be partial or
     * empty. The reader is closed in finally either way.
     */
    public static String getData() {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new InputStreamReader(Application.application.getAssets().open("akvariym.json")));
            String t;

            while ((t = reader.readLine()) != null) {
                builder.append(t);
            }

            return builder.toString();
        } catch (IOException exception) {
            Log.d("Test", "Error: " + exception.toString());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException exception) {
                    Log.d("Test", "Error: " + exception.toString());
                }
            }
        }

        return builder.toString();
    }

    /**
     * Paths are relative to the "acvamarin" asset folder.
     */
    public static Bitmap getImageFile(String path) throws IOException {
        try (InputStream in = Application.application.getAssets().open("acvamarin/" + path)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
