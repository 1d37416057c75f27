package com.solvefen.playservice.info;

import androidx.appcompat.app.AppCompatActivity;

import c.b.b.a.a.d_2;

import com.google.android.gms.ads.AdView;

public class ParentActivity extends AppCompatActivity {
    public final void loadAd(AdView adView) {
        d_2.a builder = new d_2.a();
        d_2 request = new d_2(builder, null);
        // A null view skips both the ad request and the listener, so a layout without an ad view
        // is allowed.
        if (adView != null) {
            adView.a(request);
        }
        if (adView != null) {
            adView.setAdListener(new AdVisibilityListener(adView));
        }
    }
}
