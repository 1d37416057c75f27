/*
 * Runs the main screen: it loads a banner ad, wires six controls to ClickListener instances
 * numbered 0 to 5 that call back into this activity, and shows when Google Play services was first
 * installed and last updated. Each callback opens a store page, the system app settings, the
 * detail screen or a web guide, with a fallback intent where the first may have no handler. Views
 * come from a cache that is filled lazily.
 */
package com.solvefen.playservice.info;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public final class MainActivity extends ParentActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        AdView adView = (AdView) findCachedView(R.id.ad_view);
        loadAd(adView);
        ((FloatingActionButton) findCachedView(R.id.fab)).setOnClickListener(new ClickListener(0, this));
        ((TextView) findCachedView(R.id.play_store_tv)).setOnClickListener(new ClickListener(1, this));
        ((TextView) findCachedView(R.id.tv_info)).setOnClickListener(new ClickListener(2, this));
        ((TextView) findCachedView(R.id.tv_more)).setOnClickListener(new ClickListener(3, this));
        ((TextView) findCachedView(R.id.tv_overview)).setOnClickListener(new ClickListener(4, this));
        ((TextView) findCachedView(R.id.tv_release_notes)).setOnClickListener(new ClickListener(5, this));
        // If Play services is not installed, getPackageInfo throws NameNotFoundException; both
        // date views then keep their layout text and only a stack trace is printed.
        try {
            // Flags 0 asks for the basic package fields, which include both timestamps in
            // milliseconds since the epoch.
            PackageInfo packageInfo = getPackageManager().getPackageInfo("com.google.android.gms", 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            long lastUpdateTime = packageInfo.lastUpdateTime;
            TextView textView = (TextView) findCachedView(R.id.install_date);
            StringBuilder sb = new StringBuilder();
            String string = getString(R.string.app_install);
            sb.append(string);
            sb.append(formatDate(Long.valueOf(firstInstallTime)));
            textView.setText(sb.toString());
            TextView textView2 = (TextView) findCachedView(R.id.update_date);
            StringBuilder sb2 = new StringBuilder();
            String string2 = getString(R.string.app_update);
            sb2.append(string2);
            sb2.append(formatDate(Long.valueOf(lastUpdateTime)));
            textView2.setText(sb2.toString());
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final String formatDate(Long millis) {
        // The pattern gives the day without a leading zero, the abbreviated month name and a
        // four-digit year, in the default locale and time zone; each call makes a new formatter.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMM yyyy", Locale.getDefault());
        if (millis != null) {
            String format = simpleDateFormat.format(new Date(millis.longValue()));
            Intrinsics.checkExpressionValueIsNotNull(format, "dateFormat.format(Date(mil!!))");
            return format;
        }
        // throwNpe always throws KotlinNullPointerException, so the throw after it is never
        // reached and only closes the path that would lack a return value.
        Intrinsics.throwNpe();
        throw null;
    }

    public final void openWebGuide(String page) {
        // page is appended to the guides path as given; ClickListener passes only "releases" or
        // "overview".
        startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://developers.google.com/android/guides/" + page)));
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int id) {
        // Same lazy cache as in DetailActivity: an id that finds no view is stored as null and
        // searched again each time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }

    public final void openAppSettings() {
        try {
            // The Play services detail screen is tried first; if no activity handles it, the
            // general list of installed apps opens instead.
            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.setData(Uri.parse("package:com.google.android.gms"));
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.settings.MANAGE_APPLICATIONS_SETTINGS"));
        }
    }

    public final void openPlayStoreApp() {
        // Uses this app's own package name, so the store page is for this app, not for Play
        // services.
        String packageName = getPackageName();
        try {
            // The market scheme needs a store app; without one, the same page opens as a web URL.
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public final void openDetail() {
        startActivity(new Intent(this, DetailActivity.class));
    }

    public final void openPlayStoreGms() {
        try {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.google.android.gms")));
        } catch (ActivityNotFoundException unused) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.gms")));
        }
    }
}
