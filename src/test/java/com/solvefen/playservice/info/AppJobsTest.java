/*
 * Drives the app under Robolectric much as a user would. launch() starts the activity that the
 * manifest marks as launcher, and click() presses a view and reads back the intent it started.
 * onlyHandle() limits which intents resolve, so a second click has to take the app's fallback
 * target. The tests cover the main screen's views and dates, the store, settings and guide links
 * with their fallbacks, and the detail screen's toolbar and step list. They also check the ad
 * banner against network state and how the Intrinsics null checks trim their stack traces.
 */
package com.solvefen.playservice.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.list.DetailAdapter;

import com.google.android.gms.ads.AdView;

import kotlin.KotlinNullPointerException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {
    // Starts the app as a launcher does: the activity that the manifest marks MAIN/LAUNCHER.
    static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest declares no MAIN/LAUNCHER activity, and the next line
        // then fails with a NullPointerException.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs the activity through create, start, resume and visible. The cast throws
        // ClassCastException if the launcher is not MainActivity.
        return (MainActivity) Robolectric.buildActivity(launcher, intent).setup().get();
    }

    // Clicks a view and returns the intent that the click started.
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This takes the intent off a queue, so two clicks in a row return their two intents in
        // order. It returns null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    // From here on only intents of this action, and of this scheme if one is given, have a handler.
    private static void onlyHandle(String action, String scheme) {
        Application app = RuntimeEnvironment.getApplication();
        // From now on startActivity throws ActivityNotFoundException for any intent that no
        // registered activity resolves, which forces the app onto its fallback intent.
        shadowOf(app).checkActivities(true);
        IntentFilter filter = new IntentFilter(action);
        // An implicit startActivity resolves with CATEGORY_DEFAULT added, so a filter without this
        // category would match nothing.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) {
            filter.addDataScheme(scheme);
        }
        // The handler only needs to exist in the package manager. No class by this name is ever
        // started.
        ComponentName handler = new ComponentName("handler", "handler.Handler");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(handler);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(handler, filter);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void opensFromLauncherWithEveryView() throws Exception {
        MainActivity activity = launch();
        int[] ids = {R.id.install_date, R.id.update_date, R.id.play_store_tv, R.id.tv_info, R.id.tv_more,
                R.id.tv_overview, R.id.tv_release_notes, R.id.fab, R.id.ad_view};
        for (int id : ids) {
            View view = activity.findViewById(id);
            // isShown() is true only when this view and every ancestor are visible and attached to
            // a window.
            assertTrue(view.isShown());
            // Views without text, such as the fab, are printed by their content description.
            // AdView extends TextView, so its text is printed.
            CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + text);
        }
        // Without Play services both date lines keep their layout text.
        assertEquals(activity.getString(R.string.date_unknown), text(activity, R.id.install_date));
        assertEquals(activity.getString(R.string.date_unknown), text(activity, R.id.update_date));
    }

    @Test
    public void datesShowPlayServicesInstallAndUpdate() throws Exception {
        PackageInfo gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        gms.firstInstallTime = 1583409600000L; // 5 Mar 2020, noon UTC
        gms.lastUpdateTime = 1637409600000L; // 20 Nov 2021, noon UTC
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gms);
        MainActivity activity = launch();
        // The expected text includes the app's own label before the date.
        assertEquals("Installed on: 5 Mar 2020", text(activity, R.id.install_date));
        assertEquals("Last updated: 20 Nov 2021", text(activity, R.id.update_date));
    }

    // The store app's page first; when only a browser handles it, the web page.
    private static void assertOpensStorePage(int id, String packageName) throws Exception {
        MainActivity activity = launch();
        Intent market = click(activity, id);
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=" + packageName, market.getDataString());
        // From here the market: intent has no handler, so the next click on the same view must
        // bring up the https page.
        onlyHandle(Intent.ACTION_VIEW, "https");
        assertEquals("https://play.google.com/store/apps/details?id=" + packageName, click(activity, id).getDataString());
    }

    @Test
    public void fabOpensThisAppsStorePageThenTheWebPage() throws Exception {
        assertOpensStorePage(R.id.fab, "com.solvefen.playservice.info");
    }

    @Test
    public void playStoreLabelOpensPlayServicesStorePageThenTheWebPage() throws Exception {
        assertOpensStorePage(R.id.play_store_tv, "com.google.android.gms");
    }

    @Test
    public void infoLabelOpensPlayServicesSettingsThenTheAppList() throws Exception {
        MainActivity activity = launch();
        Intent details = click(activity, R.id.tv_info);
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", details.getAction());
        assertEquals("package:com.google.android.gms", details.getDataString());
        // The filter has no scheme, so it matches only intents without data. The first intent,
        // with package: data, fails to resolve, while the data-less fallback does.
        onlyHandle("android.settings.MANAGE_APPLICATIONS_SETTINGS", null);
        assertEquals("android.settings.MANAGE_APPLICATIONS_SETTINGS", click(activity, R.id.tv_info).getAction());
    }

    @Test
    public void guideLabelsOpenOverviewAndReleaseNotes() throws Exception {
        MainActivity activity = launch();
        Intent overview = click(activity, R.id.tv_overview);
        assertEquals(Intent.ACTION_VIEW, overview.getAction());
        assertEquals("https://developers.google.com/android/guides/overview", overview.getDataString());
        assertEquals("https://developers.google.com/android/guides/releases", click(activity, R.id.tv_release_notes).getDataString());
    }

    @Test
    public void formatDateOfNullThrowsFromFormatDate() throws Exception {
        MainActivity activity = launch();
        // formatDate(null) ends in Intrinsics.throwNpe. sanitizeStackTrace drops the Intrinsics
        // frames, which leaves formatDate as the top frame.
        KotlinNullPointerException e = assertThrows(KotlinNullPointerException.class, () -> activity.formatDate(null));
        assertEquals(MainActivity.class.getName() + ".formatDate",
                e.getStackTrace()[0].getClassName() + "." + e.getStackTrace()[0].getMethodName());
    }

    @Test
    public void unknownActionFailsOnClickNotOnBuild() throws Exception {
        // Building the listener must not throw. The NullPointerException is expected only once
        // onClick runs.
        ClickListener listener = new ClickListener(6, launch());
        assertThrows(NullPointerException.class, () -> listener.onClick(null));
    }

    // Opens the detail screen the way a user does: the main screen's tv_more label.
    private static DetailActivity openDetail() throws Exception {
        Intent intent = click(launch(), R.id.tv_more);
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        // The detail activity is built from the very intent the main screen sent, so it sees the
        // same component and extras.
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    @Test
    public void toolbarShowsTitleAndUpReturnsToMainScreen() throws Exception {
        DetailActivity detail = openDetail();
        Toolbar bar = detail.findViewById(R.id.tool_bar);
        assertEquals(detail.getString(R.string.solution_title), detail.getSupportActionBar().getTitle().toString());
        assertEquals(detail.getSupportActionBar().getTitle(), bar.getTitle());
        assertNotNull(bar.getNavigationIcon());
        // Robolectric switches no task on Up: the handled click and the manifest's parent show it.
        assertTrue(shadowOf(detail).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(), detail.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void listShowsEveryStepInOrder() throws Exception {
        DetailActivity detail = openDetail();
        RecyclerView list = detail.findViewById(R.id.recyclerview);
        assertTrue(list.getAdapter() instanceof DetailAdapter);
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        String[] steps = detail.getResources().getStringArray(R.array.solution_steps);
        // This count matches only while every row fits on screen, because RecyclerView lays out
        // just the visible rows.
        assertEquals(steps.length, list.getChildCount());
        for (int i = 0; i < steps.length; i++) {
            assertEquals(steps[i], ((TextView) list.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void adBannerShowsWithNetworkAndHidesWithout() throws Exception {
        AdView banner = launch().findViewById(R.id.ad_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The "Ad" text shows that loadAd's posted callback took the success branch while a
        // network was active.
        assertEquals("Ad", banner.getText().toString());
        // With no active network, the detail screen's ad load reports onAdFailedToLoad, and the
        // next assertion expects that screen's banner to be GONE.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        DetailActivity detail = openDetail();
        assertEquals(View.GONE, detail.findViewById(R.id.ad_view).getVisibility());
        // AdView.loadAd never reads its request, so a null request is accepted.
        detail.loadAd(null);
    }

    @Test
    public void nullChecksThrowFromTheirCaller() {
        Intrinsics.checkExpressionValueIsNotNull("value", "view");
        // The message is fieldName followed by " must not be null". Once the Intrinsics frames are
        // removed, the top frame is this test class's lambda.
        IllegalStateException missing = assertThrows(IllegalStateException.class, () -> Intrinsics.checkExpressionValueIsNotNull(null, "recyclerview"));
        assertEquals("recyclerview must not be null", missing.getMessage());
        assertEquals(getClass().getName(), missing.getStackTrace()[0].getClassName());
        try {
            // When the stack is captured, frame 0 is Thread.getStackTrace, 1 is
            // throwParameterIsNullException, 2 is checked and 3 is this test method. Frame 3 is
            // the one the message names.
            checked(null);
            fail();
        } catch (IllegalArgumentException parameter) {
            // Stack index 3 names the caller of the checked method.
            assertEquals("Parameter specified as non-null is null: method " + getClass().getName()
                    + ".nullChecksThrowFromTheirCaller, parameter value", parameter.getMessage());
            // The exception's own trace starts inside Intrinsics, and after trimming, checked is
            // the first frame left.
            assertEquals("checked", parameter.getStackTrace()[0].getMethodName());
        }
    }

    // Stands for a method whose parameter was found null.
    private static void checked(Object value) {
        // This must be a direct call: one extra helper between them would move frame 3 to a
        // different method.
        Intrinsics.throwParameterIsNullException("value");
    }
}
