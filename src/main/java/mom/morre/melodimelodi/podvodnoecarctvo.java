/*
 * Full-screen splash that fills a progress bar for about three seconds, then opens Basic and
 * finishes itself so Back does not return to it.
 */
package mom.morre.melodimelodi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mom.morre.melodimelodi.databinding.ActivityStartBinding;

public class podvodnoecarctvo extends AppCompatActivity {

    private ActivityStartBinding binding;

    /**
     * Counts timer ticks, and each tick raises the bar by one.
     */
    private int prog = 0;

    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Ticks about every 29 ms over 3030 ms, roughly 3030 / 29 ≈ 104 ticks, so prog ends near
        // 104. If the bar's maximum is lower, it stops there.
        timer = new CountDownTimer(3030, 29) {

            public void onTick(long millisUntilFinished) {
                prog++;
                binding.load.setProgress(prog);
            }

            public void onFinish() {
                startActivity(new Intent(podvodnoecarctvo.this, Basic.class));
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // A splash left by Back or recreated must not open Basic from its old timer.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Lets ViewPump intercept view inflation for this activity, as in Info.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
