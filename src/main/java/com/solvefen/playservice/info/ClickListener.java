/*
 * Routes a click to one of six MainActivity actions, chosen by the index given at construction,
 * with target holding the activity that receives the call. MainActivity makes one instance per
 * control with indices 0 through 5, so each index here must match the control it was wired to
 * there.
 */
package com.solvefen.playservice.info;

import android.view.View;

// Dispatches clicks on the main screen's controls by action index.
public final class ClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 opens this app's store page, 1 the Play services store page, 2 its system
        // settings, 3 the detail screen, and 4 and 5 two web guides; any other index throws.
        if (action != 0) {
            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action != 4) {
                            if (action != 5) {
                                throw null;
                            }
                            ((MainActivity) this.target).openWebGuide("releases");
                            return;
                        }
                        ((MainActivity) this.target).openWebGuide("overview");
                        return;
                    }
                    ((MainActivity) this.target).openDetail();
                    return;
                }
                ((MainActivity) this.target).openAppSettings();
                return;
            }
            ((MainActivity) this.target).openPlayStoreGms();
            return;
        }
        ((MainActivity) this.target).openPlayStoreApp();
    }
}
