/*
 * Builds the main screen: one clickable label per category, each with its job count, above a list
 * of the selected category's jobs, plus a search box in the options menu. The job data lives in
 * the injected AppController, which this activity reads and, when online, asks to save jobs for
 * offline use. Results arrive two ways: onCreate replays the controller's current state once, and
 * while the screen is started the EventBus delivers JobListFetchEvent to onJobFetchEvent. Both
 * paths end in showJobs, which redraws the labels and list from the controller. The static
 * showJobs overload is shared with the search results screen.
 */
package com.dramelin.weworkremotely;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.events.JobListFetchEvent;
import com.dramelin.weworkremotely.search.SearchResultActivity;
import com.dramelin.weworkremotely.util.ConnectivityUtil;
import com.dramelin.weworkremotely.util.Constants;
import com.dramelin.weworkremotely.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The main screen: the categories with their counts, and the jobs of the selected one.
 */
public class JobListActivity extends AppCompatActivity {

    /**
     * Set by the application's component at the start of onCreate, and it must be set before
     * anything below reads it.
     */
    @Inject
    AppController mController;

    /**
     * One label per entry of Constants.CATEGORIES at the same index, so label i stands for
     * category i + 1.
     */
    private TextView[] mCategoryViews = new TextView[Constants.CATEGORIES.length];

    // 1-based, as AppController counts categories.
    private int mSelectedCategory = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WWRApplication) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_job_list);

        LinearLayout categories = (LinearLayout) findViewById(R.id.categories);
        for (int i = 0; i < mCategoryViews.length; i++) {
            // Copied into a final local so each listener keeps its own category number; the loop
            // variable itself cannot be captured.
            final int category = i + 1;
            // Passing false makes inflate return the label itself rather than the parent, so the
            // cast holds and addView below is what attaches it.
            mCategoryViews[i] = (TextView) getLayoutInflater().inflate(R.layout.category, categories, false);
            mCategoryViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the selection changes here; showJobs then redraws highlights and list
                    // from the controller, so a click before any data exists changes nothing
                    // visible.
                    mSelectedCategory = category;
                    showJobs();
                }
            });
            categories.addView(mCategoryViews[i]);
        }
        // The fetch may have ended before this screen registered for its event.
        onJobFetchEvent(new JobListFetchEvent(mController.getJobsList(), mController.getException()));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events posted while the screen is stopped
        // are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        // Mirrors the register in onStart; EventBus throws if an object already registered is
        // registered again, so each start needs this matching stop.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * AppController registered for the fetch before this screen did, so it has taken the result
     * when this runs.
     */
    @Subscribe
    public void onJobFetchEvent(JobListFetchEvent event) {
        // The fresh list is saved for offline use only when the event carries jobs and the device
        // is online; a replay with a null list, or a result read while offline, is not written
        // back.
        if (event.jobs != null && ConnectivityUtil.isInternetAvailable()) {
            mController.updateOfflineJobs(event.jobs);
        }
        // Draws from the controller's state, not from event.jobs.
        showJobs();
    }

    private void showJobs() {
        // An error wins over any data: the list is emptied and the message shows the exception's
        // text.
        if (mController.getException() != null) {
            showJobs(this, new ArrayList<Job>(), mController.getException().getMessage());
        } else if (mController.hasJobs()) {
            for (int i = 0; i < mCategoryViews.length; i++) {
                // For example, with two jobs in category 2, label 1 reads "Programming (2)".
                mCategoryViews[i].setText(Constants.CATEGORIES[i] + " (" + mController.getCategoryCount(i + 1) + ")");
                // Every label is repainted, so the one selected before loses its highlight.
                ViewUtils.setDrawableBackground(mCategoryViews[i], this,
                        i + 1 == mSelectedCategory ? R.color.category_selected : android.R.color.transparent);
            }
            // NO_JOBS only becomes visible when the selected category has no jobs.
            showJobs(this, mController.getJobs(mSelectedCategory), Constants.NO_JOBS);
        }
    }

    /**
     * Lists the jobs, title and company a row, each opening its detail; with none, shows the
     * message instead.
     */
    public static void showJobs(final Activity activity, final List<Job> jobs, String emptyMessage) {
        // Static so SearchResultActivity can reuse it; the activity's layout must contain
        // R.id.message and R.id.job_list.
        TextView message = (TextView) activity.findViewById(R.id.message);
        message.setText(emptyMessage);
        // The text is set even when hidden, so the message only shows for an empty list.
        message.setVisibility(jobs.isEmpty() ? View.VISIBLE : View.GONE);

        ListView list = (ListView) activity.findViewById(R.id.job_list);
        // The base adapter writes each job's toString() into text1; getView then overwrites that
        // with the title and fills text2 with the company name.
        list.setAdapter(new ArrayAdapter<Job>(activity, android.R.layout.simple_list_item_2, android.R.id.text1, jobs) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                ((TextView) row.findViewById(android.R.id.text1)).setText(getItem(position).getJobTitle());
                ((TextView) row.findViewById(android.R.id.text2)).setText(getItem(position).getCompanyName());
                return row;
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, ItemDetailActivity.class);
                // Only the job's id travels to the detail screen, under ARG_ITEM_ID.
                intent.putExtra(ItemDetailFragment.ARG_ITEM_ID, jobs.get(position).getId());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.job_list, menu);
        SearchView searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Intent intent = new Intent(JobListActivity.this, SearchResultActivity.class);
                // ACTION_SEARCH and the QUERY extra are what SearchResultActivity checks before it
                // searches.
                intent.setAction(Intent.ACTION_SEARCH);
                intent.putExtra(SearchManager.QUERY, query);
                startActivity(intent);
                // true marks the submit as handled, so SearchView does not launch its own search.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // false leaves typing to SearchView's default handling; the list is not filtered
                // live.
                return false;
            }
        });
        // true lets the menu be shown.
        return true;
    }
}
