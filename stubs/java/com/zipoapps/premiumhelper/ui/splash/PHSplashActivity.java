// Stand-in for the premium helper SDK's splash screen: shows the splash layout, then opens the configured main activity.
package com.zipoapps.premiumhelper.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.o16i.languagereadingbooks.R;
import com.zipoapps.premiumhelper.e_2;

public class PHSplashActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ph_splash);
        startActivity(new Intent(this, e_2.a_2.a().i.b.g));
        finish();
    }
}
