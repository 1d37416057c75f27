package unnamed;

import android.view.View;

import com.solvefen.playservice.info.MainActivity;

// Dispatches clicks on the main screen's controls by action index.
public final class ClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Every action casts the target to MainActivity, so any other object fails with
     * ClassCastException on click.
     */
    public final Object target;

    public ClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Indices must match those set in MainActivity. 0 is this app's store page, 1 the Play
        // services store page, 2 its settings, 3 the detail screen, 4 the overview guide and 5 the
        // release guide.
        int i = this.action;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                // Any other index throws NullPointerException at click time, not
                                // at construction.
                                throw null;
                            }
                            MainActivity.access$openWebGuide((MainActivity) this.target, "releases");
                            return;
                        }
                        MainActivity.access$openWebGuide((MainActivity) this.target, "overview");
                        return;
                    }
                    MainActivity.access$openDetail((MainActivity) this.target);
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
