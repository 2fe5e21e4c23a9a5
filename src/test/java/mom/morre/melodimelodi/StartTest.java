/*
 * Checks how the app starts. The manifest's launcher intent opens SandBilling, which plays a
 * background video, shows a GIF button and stays open without a purchase. Its continue control
 * toasts "NO SKU!!", and the privacy and terms controls open their string-resource links as VIEW
 * intents. A separate test builds podvodnoecarctvo directly and follows its progress bar over the
 * fake clock until it starts Basic.
 */
package mom.morre.melodimelodi;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** The app as its host starts it: the manifest's launcher intent, resolved and launched. */
    private static Activity launch() {
        // Resolves the launcher activity from the manifest, so the test covers the real entry
        // point rather than a named class.
        Context context = ApplicationProvider.getApplicationContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // An array holds the result because the lambda may only capture effectively final locals.
        Activity[] started = new Activity[1];
        ActivityScenario.launch(intent).onActivity(activity -> started[0] = activity);
        // lets the billing library answer its connection
        shadowOf(getMainLooper()).idle();
        return started[0];
    }

    @Test
    public void launcherOpensSubscriptionScreenAndStaysThereUnpaid() throws Exception {
        Activity activity = launch();
        assertTrue(activity instanceof SandBilling);
        TextView title = activity.findViewById(R.id.tvMgTitle);
        assertEquals(activity.getString(R.string.magTitle), title.getText().toString());

        // the background video that the screen plays opens
        String video = shadowOf((VideoView) activity.findViewById(R.id.mgVideo)).getVideoPath();
        // read returns -1 on an empty stream, so a result of 0 or more shows the video URI opens
        // and holds at least one byte.
        try (InputStream in = activity.getContentResolver().openInputStream(Uri.parse(video))) {
            assertTrue(in.read() >= 0);
        }
        // Glide decodes the GIF on its own threads
        ImageView gif = activity.findViewById(R.id.mgButton);
        // Polls up to 100 times, 50 ms apart (about 5 s), idling the looper so Glide's main-thread
        // callback can set the drawable. It stops as soon as a drawable appears.
        for(int i = 0; i < 100 && gif.getDrawable() == null; i++) {
            SystemClock.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(gif.getDrawable() instanceof GifDrawable);

        // Without a purchase the screen neither finishes nor starts another activity.
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void continueWithoutSubscriptionToastsNoSku() {
        Activity activity = launch();
        // Without SKU details, continuing only toasts and starts nothing.
        activity.findViewById(R.id.tvMgButton).performClick();
        assertEquals("NO SKU!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void privacyAndTermsOpenTheirLinks() {
        Activity activity = launch();
        // Each click records one started intent, which is read and cleared before the next click.
        activity.findViewById(R.id.tvMgPrivacy).performClick();
        Intent privacy = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(activity.getString(R.string.mgPrivacyL), privacy.getDataString());

        activity.findViewById(R.id.tvMgTerms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.mgTermsL), terms.getDataString());
    }

    @Test
    public void splashFillsTheBarThenOpensBasic() {
        // Built directly, because the launcher intent opens SandBilling, not this splash.
        podvodnoecarctvo splash = Robolectric.buildActivity(podvodnoecarctvo.class).setup().get();
        ProgressBar load = splash.findViewById(R.id.load);

        // After 1.5 s the bar is part filled and the splash is still open. After 3.5 s in all it
        // reads 100, has started Basic and is finishing, so the run ends between those two times.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(load.getProgress() > 0 && load.getProgress() < 100);
        assertFalse(splash.isFinishing());

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(100, load.getProgress());
        assertEquals(Basic.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
