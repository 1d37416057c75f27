package com.solvefen.playservice.info;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener extends AdListener {
    public final AdView adView;

    public AdVisibilityListener(AdView adView) {
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Hides the ad, so the banner takes no layout space.
        this.adView.setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded() {
        // Shows the ad again.
        this.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void e() {
    }

    @Override
    public void a() {
    }

    @Override
    public void c() {
    }
}
