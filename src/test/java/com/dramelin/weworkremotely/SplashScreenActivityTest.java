/*
 * Checks the launch screen on its own: with the API URL pointing at a local server, building the
 * splash must send the feed request, start JobListActivity and finish itself.
 */
package com.dramelin.weworkremotely;

import static com.dramelin.weworkremotely.AppRunner.FEED;
import static com.dramelin.weworkremotely.AppRunner.serve;
import static com.dramelin.weworkremotely.AppRunner.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dramelin.weworkremotely.config.AppConfig;
import com.dramelin.weworkremotely.splashscreen.SplashScreenActivity;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Test
    public void splashFetchesOpensJobListAndFinishes() throws Exception {
        MockWebServer server = serve(FEED);
        new AppConfig(AppRunner.preferences()).setApiUrl(url(server));
        // The application must already have built its component before any activity injects from
        // it.
        assertNotNull(((WWRApplication) RuntimeEnvironment.getApplication()).getAppComponent());

        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        // Waits up to 5 seconds for the feed request and fails if none arrives.
        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        assertEquals(JobListActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        server.shutdown();
    }
}
