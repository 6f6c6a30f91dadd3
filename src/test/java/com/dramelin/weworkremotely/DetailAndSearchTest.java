/*
 * Covers the job detail and search screens against the shared test feed. Before each test, a fresh
 * server and app launch leave the job list on the Programming category. Helpers tap a list row or
 * submit a query through the real SearchView, then build whatever activity that started, so each
 * step passes through the app's own intents.
 */
package com.dramelin.weworkremotely;

import static com.dramelin.weworkremotely.AppRunner.FEED;
import static com.dramelin.weworkremotely.AppRunner.assertMessage;
import static com.dramelin.weworkremotely.AppRunner.rows;
import static com.dramelin.weworkremotely.AppRunner.serve;
import static com.dramelin.weworkremotely.AppRunner.start;
import static com.dramelin.weworkremotely.AppRunner.startNext;
import static com.dramelin.weworkremotely.AppRunner.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.SearchView;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dramelin.weworkremotely.search.SearchResultActivity;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DetailAndSearchTest {

    private MockWebServer mServer;
    private JobListActivity mJobList;

    @Before
    public void startWithFeed() throws Exception {
        // A new server per test, because each one answers a single request.
        mServer = serve(FEED);
        mJobList = start(url(mServer));
        // Programming: Android Developer, then Backend Engineer.
        ((LinearLayout) mJobList.findViewById(R.id.categories)).getChildAt(1).performClick();
    }

    @After
    public void stopServer() throws Exception {
        // Frees the port even when a test fails.
        mServer.shutdown();
    }

    /**
     * performItemClick fires the list's click listener, which starts ItemDetailActivity; startNext
     * then builds it from that intent.
     */
    private static Activity tapJob(Activity list, int position) {
        ((ListView) list.findViewById(R.id.job_list)).performItemClick(null, position, position);
        return startNext(list);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String firstLink(Activity activity, int id) {
        Spanned text = (Spanned) ((TextView) activity.findViewById(id)).getText();
        // Takes the first URLSpan's URL, and throws if the text has no link.
        return text.getSpans(0, text.length(), URLSpan.class)[0].getURL();
    }

    @Test
    public void tappedJobShowsItsDetailWithLinks() {
        // Position 0 of Programming is the Android Developer job.
        Activity detail = tapJob(mJobList, 0);

        assertTrue(detail instanceof ItemDetailActivity);
        assertEquals("Android Developer", text(detail, R.id.jd_headline));
        assertEquals("2026-12-01", text(detail, R.id.jd_date));
        assertEquals("Acme", text(detail, R.id.jd_company_name));
        assertEquals("Berlin", text(detail, R.id.jd_location));
        // The company link shows when the job has a company URL.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.jd_company_link).getVisibility());
        assertEquals("https://acme.test", firstLink(detail, R.id.jd_company_link));
        assertEquals("Build apps", text(detail, R.id.jd_description).trim());
        assertEquals("Mail jobs@acme.test", text(detail, R.id.jd_how_to_apply).trim());
        // The address in the how-to-apply text is turned into a mailto link.
        assertEquals("mailto:jobs@acme.test", firstLink(detail, R.id.jd_how_to_apply));
    }

    @Test
    public void blankCompanyUrlHidesTheLink() {
        // Position 1 of Programming is the second job, whose feed entry has a blank company URL.
        Activity detail = tapJob(mJobList, 1);

        assertEquals("Backend Engineer", text(detail, R.id.jd_headline));
        assertEquals(View.GONE, detail.findViewById(R.id.jd_company_link).getVisibility());
    }

    @Test
    public void shareSendsTheJobThroughAChooser() {
        Activity detail = tapJob(mJobList, 0);
        // Runs the detail screen's share menu item as a user tap would.
        shadowOf(detail).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The real send intent travels inside the chooser as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The subject carries the job link, while the text adds a ref query parameter to the same
        // link.
        assertEquals("Acme is hiring Android Developer at https://weworkremotely.com/jobs/101",
                send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Acme is hiring Android Developer at https://weworkremotely.com/jobs/101?ref=wwrandroidapp",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void unknownJobOffersNoShare() {
        // No job in the feed has id 999, so the detail has no job to share.
        Intent intent = new Intent(mJobList, ItemDetailActivity.class).putExtra(ItemDetailFragment.ARG_ITEM_ID, "999");
        Activity detail = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
        MenuBuilder menu = new MenuBuilder(detail);
        // Running the panel-menu setup by hand fills a bare MenuBuilder with whatever items the
        // detail adds.
        detail.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);

        assertNull(menu.findItem(R.id.action_share));
    }

    /**
     * The query goes through the real SearchView, so the app's submit listener builds the search
     * intent.
     */
    private Activity search(String query) {
        MenuBuilder menu = new MenuBuilder(mJobList);
        // The menu is inflated into a bare MenuBuilder to reach the SearchView action view.
        mJobList.onCreateOptionsMenu(menu);
        ((SearchView) menu.findItem(R.id.action_search).getActionView()).setQuery(query, true);
        return startNext(mJobList);
    }

    @Test
    public void searchListsMatchingJobsAndOpensThem() {
        Activity results = search("android");

        assertTrue(results instanceof SearchResultActivity);
        assertEquals(Arrays.asList("Android Developer / Acme", "Backend Engineer / Globex"), rows(results));
        // Search results open the detail in the same way as the main list, through the shared
        // showJobs.
        assertEquals("Backend Engineer", text(tapJob(results, 1), R.id.jd_headline));

        // No job contains "plumber", so the results screen shows its empty message.
        assertMessage(search("plumber"), results.getString(R.string.no_search_results));
    }
}
