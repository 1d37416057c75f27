/*
 * Lets activities start loading a banner ad and attach AdVisibilityListener, which hides the
 * banner on failure and shows it once loaded; a null view is ignored.
 */
package com.solvefen.playservice.info;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ParentActivity extends AppCompatActivity {
    public final void loadAd(AdView adView) {
        AdRequest request = new AdRequest.Builder().build();
        if (adView != null) {
            adView.loadAd(request);
        }
        if (adView != null) {
            adView.setAdListener(new AdVisibilityListener(adView));
        }
    }
}
