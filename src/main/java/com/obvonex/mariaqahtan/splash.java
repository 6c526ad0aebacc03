/*
 * Shows a splash screen, loads an interstitial ad and, after a fixed five-second wait, either
 * shows the ad or moves on; closing the ad also moves on. Moving on starts MainActivity only once
 * RECORD_AUDIO is granted, otherwise it asks for that permission, and the permission result either
 * starts MainActivity or backs out of the splash.
 */
package com.obvonex.mariaqahtan;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;

public class splash extends AppCompatActivity {
    private static final int PERM_REQ_CODE = 23;
    private InterstitialAd mInterstitialAd;
    private Timer waitTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobileAds.initialize(this, getString(R.string.admobID));
        this.mInterstitialAd = new InterstitialAd(this);
        this.mInterstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdClosed fires only after show() in the delayed task, so this is the ad path's only
        // way forward.
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                splash.this.openMainActivity();
            }
        });
        // The wait is fixed: an ad that finishes loading after five seconds is never shown by this
        // task.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (splash.this.mInterstitialAd.isLoaded()) {
                    splash.this.mInterstitialAd.show();
                } else {
                    splash.this.openMainActivity();
                }
            }
        }, 5000L);
    }

    private void openMainActivity() {
        if (checkAudioPermission()) {
            startActivity(new Intent(this, MainActivity.class));
            return;
        }
        requestAudioPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permission is re-checked directly instead of reading grantResults or requestCode, so any
        // result callback acts on the current state.
        if (checkAudioPermission()) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            onBackPressed();
        }
    }

    private boolean checkAudioPermission() {
        return ActivityCompat.checkSelfPermission(this, "android.permission.RECORD_AUDIO") == PackageManager.PERMISSION_GRANTED;
    }

    private void requestAudioPermission() {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.RECORD_AUDIO"}, PERM_REQ_CODE);
    }
}
