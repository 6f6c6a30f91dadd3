/*
 * Drives the app end to end under Robolectric. It serves a feed from a local MockWebServer, stores
 * that server's URL in the app's preferences, builds the splash screen, follows the activity it
 * starts, and waits for the fetch to produce jobs or an error. The test classes then use its
 * helpers to read list rows and the empty-state message from any screen that uses showJobs's
 * layout ids.
 */
package com.dramelin.weworkremotely;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dramelin.weworkremotely.config.AppConfig;
import com.dramelin.weworkremotely.splashscreen.SplashScreenActivity;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its launcher does, against a feed served on 127.0.0.1, and reads its screens.
 */
public class AppRunner {

    /**
     * Reads the whole /jobs.json test resource: "\\A" matches only at the start of input, so
     * next() returns everything.
     */
    public static final String FEED = new Scanner(AppRunner.class.getResourceAsStream("/jobs.json"), "UTF-8")
            .useDelimiter("\\A").next();

    public static MockWebServer serve(String feed) throws IOException {
        MockWebServer server = new MockWebServer();
        // Only one response is queued, so each server answers one feed request.
        server.enqueue(new MockResponse().setBody(feed));
        // Port 0 lets the system choose a free port, read back through getPort().
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return server;
    }

    public static String url(MockWebServer server) {
        // The fetch request resolves against this base; JobListActivityTest expects the path
        // /v2/gzout.php.
        return "http://127.0.0.1:" + server.getPort() + "/v2/";
    }

    public static SharedPreferences preferences() {
        // The tests build AppConfig and SharedPreferenceDBService on this same file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("wwr_config", Context.MODE_PRIVATE);
    }

    /**
     * Splash screen first, then the job list it opens; returns once the fetch has a result.
     */
    public static JobListActivity start(String apiUrl) throws InterruptedException {
        // Stored before the splash screen is built, so the launch can pick up this URL.
        new AppConfig(preferences()).setApiUrl(apiUrl);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // During setup the splash must already have started the next screen and finished.
        assertTrue(splash.isFinishing());
        JobListActivity jobList = (JobListActivity) startNext(splash);
        AppController controller = jobList.mController;
        // Polls up to 200 times, 20 ms apart (about 4 s), draining the main looper each time so
        // posted work runs. It stops early once jobs or an error exist, and otherwise returns
        // without failing.
        for (int i = 0; i < 200 && !controller.hasJobs() && controller.getException() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return jobList;
    }

    /**
     * Builds the activity that the given one started last.
     */
    public static Activity startNext(Activity from) {
        // Consumes the recorded intent, so a later call sees the next one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class comes from the intent's component, so only explicit intents can be
            // followed.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Each listed job as "title / company".
     */
    public static List<String> rows(Activity activity) {
        ListView list = (ListView) activity.findViewById(R.id.job_list);
        ListAdapter adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        // A list with no adapter yields an empty result.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            // Each row is built fresh, with no recycled view.
            View row = adapter.getView(i, null, list);
            rows.add(((TextView) row.findViewById(android.R.id.text1)).getText() + " / "
                    + ((TextView) row.findViewById(android.R.id.text2)).getText());
        }
        return rows;
    }

    public static void assertMessage(Activity activity, String expected) {
        TextView message = (TextView) activity.findViewById(R.id.message);
        // Fails if the message is hidden, which happens whenever the list has jobs.
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals(expected, message.getText().toString());
    }
}
