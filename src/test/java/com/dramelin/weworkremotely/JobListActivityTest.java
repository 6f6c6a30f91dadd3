/*
 * Runs the job list screen through AppRunner for the online, offline and failing fetch paths, and
 * for the category labels. Online tests read the server's recorded requests; offline tests remove
 * the shadow network first, and may seed the job cache with the raw feed. Error cases compare the
 * visible message with a JobsListFetchException built from the expected code.
 */
package com.dramelin.weworkremotely;

import static com.dramelin.weworkremotely.AppRunner.FEED;
import static com.dramelin.weworkremotely.AppRunner.assertMessage;
import static com.dramelin.weworkremotely.AppRunner.preferences;
import static com.dramelin.weworkremotely.AppRunner.rows;
import static com.dramelin.weworkremotely.AppRunner.serve;
import static com.dramelin.weworkremotely.AppRunner.start;
import static com.dramelin.weworkremotely.AppRunner.url;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.database.SharedPreferenceDBService;
import com.dramelin.weworkremotely.util.ConnectivityUtil;
import com.dramelin.weworkremotely.util.Constants;

import java.util.Arrays;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JobListActivityTest {

    /**
     * Removes the active network in the shadow ConnectivityManager, then has ConnectivityUtil read
     * it again, so the app sees itself as offline.
     */
    private static void goOffline() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ConnectivityUtil.checkConnectivity(app);
    }

    @Test
    public void onlineFetchListsJobsAndSavesThemForOffline() throws Exception {
        MockWebServer server = serve(FEED);
        JobListActivity activity = start(url(server));

        // takeRequest returns the first request the server recorded.
        assertEquals("/v2/gzout.php", server.takeRequest().getPath());
        // Only Design's single job is listed, since category 1 is selected at start.
        assertEquals(Arrays.asList("Product Designer / Initech"), rows(activity));
        // All four feed jobs were cached, not only the one shown.
        assertEquals(4, new SharedPreferenceDBService(preferences()).getAllJobs().size());
        server.shutdown();
    }

    @Test
    public void offlineFetchReadsTheCache() throws Exception {
        MockWebServer server = serve(FEED);
        // Seeds the cache with the raw feed before going offline.
        new SharedPreferenceDBService(preferences()).saveJobs(FEED);
        goOffline();
        JobListActivity activity = start(url(server));

        // Zero requests shows that the offline path never used the network.
        assertEquals(0, server.getRequestCount());
        assertEquals(Arrays.asList("Product Designer / Initech"), rows(activity));
        server.shutdown();
    }

    @Test
    public void offlineFetchWithoutCacheShowsReadError() throws Exception {
        goOffline();
        // Port 1 is not served, and offline with an empty cache the fetch should end in
        // DATABASE_READ_ERROR_CODE.
        JobListActivity activity = start("http://127.0.0.1:1/v2/");

        assertMessage(activity, new JobsListFetchException(JobsListFetchException.DATABASE_READ_ERROR_CODE).getMessage());
    }

    @Test
    public void unreachableServerShowsConnectError() throws Exception {
        MockWebServer server = serve(FEED);
        String url = url(server);
        // Shutting the server down first leaves a URL whose port refuses connections.
        server.shutdown();
        JobListActivity activity = start(url);

        assertMessage(activity, new JobsListFetchException(JobsListFetchException.FAILED_TO_CONNECT_ERROR_CODE).getMessage());
    }

    @Test
    public void categoriesShowCountsAndTheirJobs() throws Exception {
        MockWebServer server = serve(FEED);
        JobListActivity activity = start(url(server));
        LinearLayout categories = (LinearLayout) activity.findViewById(R.id.categories);

        // One label per entry of Constants.CATEGORIES.
        assertEquals(Constants.CATEGORIES.length, categories.getChildCount());
        assertEquals("Design (1)", ((TextView) categories.getChildAt(0)).getText().toString());
        assertEquals("Programming (2)", ((TextView) categories.getChildAt(1)).getText().toString());
        // Label 7 is the eighth category, which the feed gives one job.
        assertEquals("Marketing (1)", ((TextView) categories.getChildAt(7)).getText().toString());

        categories.getChildAt(1).performClick();
        assertEquals(Arrays.asList("Android Developer / Acme", "Backend Engineer / Globex"), rows(activity));

        // Category 3 has no jobs, so the list empties and NO_JOBS shows.
        categories.getChildAt(2).performClick();
        assertEquals(0, rows(activity).size());
        assertMessage(activity, Constants.NO_JOBS);
        server.shutdown();
    }
}
