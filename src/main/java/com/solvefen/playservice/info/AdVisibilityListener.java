package com.solvefen.playservice.info;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener extends AdListener {
    public final AdView adView;

    public AdVisibilityListener(AdView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // Hides the ad; 8 is View.GONE, so the banner takes no layout space.
        this.adView.setVisibility(8);
    }

    @Override
    public void onAdLoaded() {
        // Shows the ad again; 0 is View.VISIBLE.
        this.adView.setVisibility(0);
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
