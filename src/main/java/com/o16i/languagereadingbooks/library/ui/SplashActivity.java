/*
 * Builds on PHSplashActivity's splash screen. After the parent's onCreate sets up the layout, it
 * sizes the splash image to a square of ln_splash_image_size and shows the launcher drawable.
 */
package com.o16i.languagereadingbooks.library.ui;

import android.os.Bundle;
import android.widget.ImageView;

import com.o16i.languagereadingbooks.R;
import com.zipoapps.premiumhelper.ui.splash.PHSplashActivity;

public class SplashActivity extends PHSplashActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set size of the logo
        ImageView splashImageView = findViewById(R.id.splash_image_view);
        // getDimension returns pixels as a float; the int cast drops any fraction.
        splashImageView.getLayoutParams().width = (int) getResources().getDimension(R.dimen.ln_splash_image_size);
        splashImageView.getLayoutParams().height = (int) getResources().getDimension(R.dimen.ln_splash_image_size);
        splashImageView.setImageResource(R.drawable.ic_launcher_no_shape);
    }
}
