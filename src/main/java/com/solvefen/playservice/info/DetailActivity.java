/*
 * Shows a screen with a banner ad, a toolbar with a title and an up button, and a vertical list
 * filled by DetailAdapter. Views are found through a per-instance cache that is built on first
 * use.
 */
package com.solvefen.playservice.info;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.list.DetailAdapter;

import com.google.android.gms.ads.AdView;

import java.util.HashMap;

public final class DetailActivity extends ParentActivity {
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail);
        // If the layout has no such view, the lookup yields null and loadAd then does nothing.
        AdView adView = (AdView) findCachedView(R.id.ad_view);
        loadAd(adView);
        setSupportActionBar((Toolbar) findViewById(R.id.tool_bar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(R.string.solution_title);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerview);
        // Throws IllegalStateException "recyclerview must not be null" when the layout lacks the
        // list.
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerview");
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(new DetailAdapter());
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        // A null result is stored too, but get then returns null, so the search runs again on
        // every later call.
        if (view != null) {
            return view;
        }
        View found = findViewById(id);
        this.viewCache.put(Integer.valueOf(id), found);
        return found;
    }
}
