/*
 * Hosts the two list screens in a single container. The activity opens on FragmentA, and buttons
 * b1 and b2 swap in a new FragmentA or FragmentB through a replace transaction on frag_container.
 * ViewPump wraps the base context before onCreate, so every view this activity inflates goes
 * through it.
 */
package mom.morre.melodimelodi;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import mom.morre.melodimelodi.databinding.ActivityBasicBinding;

/**
 * Main screen: b1 shows every entry (FragmentA), b2 the favourites (FragmentB).
 */
public class Basic extends AppCompatActivity {

    private ActivityBasicBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title and fullscreen changes come before setContentView, because window features
        // have to be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        binding = ActivityBasicBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Replace removes whatever fragment is already in frag_container, so only one fragment is
        // shown at a time. This also holds when onCreate runs again on recreation.
        showFragment(new FragmentA());
        binding.b1.setOnClickListener(v -> showFragment(new FragmentA()));
        binding.b2.setOnClickListener(v -> showFragment(new FragmentB()));
    }

    private void showFragment(Fragment fragment) {
        // commit only schedules the transaction, so the new fragment's views exist after the main
        // looper runs, not when this returns.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frag_container, fragment)
                .commit();
    }

    /**
     * attachBaseContext runs before onCreate, so the wrapped context is in place for the first
     * inflation.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }
}
