// Stand-in for the ads SDK's ad listener, which no registry serves: the callbacks that the app
// overrides, each empty.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void a() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void c() {
    }

    public void onAdLoaded() {
    }

    public void e() {
    }
}
