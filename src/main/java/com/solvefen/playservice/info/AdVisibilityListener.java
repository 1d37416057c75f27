package com.solvefen.playservice.info;

import c.b.b.a.a.b_2;

import com.google.android.gms.ads.AdView;

public final class AdVisibilityListener extends b_2 {
    public final AdView adView;

    public AdVisibilityListener(AdView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public void a(int i) {
        // Hides the ad; 8 is View.GONE, so the banner takes no layout space.
        this.adView.setVisibility(8);
    }

    @Override
    public void d() {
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
