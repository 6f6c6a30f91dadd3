/*
 * Lists the jobs matching a submitted search query. It reads the query from the launching intent,
 * asks the injected AppController to find matches, and draws them with JobListActivity's shared
 * showJobs, so rows open the job detail in the same way.
 */
package com.dramelin.weworkremotely.search;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dramelin.weworkremotely.AppController;
import com.dramelin.weworkremotely.JobListActivity;
import com.dramelin.weworkremotely.R;
import com.dramelin.weworkremotely.WWRApplication;
import com.dramelin.weworkremotely.api.model.Job;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Lists the jobs that match the query of an ACTION_SEARCH intent.
 */
public class SearchResultActivity extends AppCompatActivity {

    @Inject
    AppController mController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WWRApplication) getApplication()).getAppComponent().inject(this);
        // R.layout.jobs must hold the message and job_list views that showJobs looks up.
        setContentView(R.layout.jobs);

        // Starts empty, so a launch without ACTION_SEARCH, or before any jobs are loaded, lists
        // nothing and shows no_search_results.
        ArrayList<Job> jobs = new ArrayList<>();
        Intent intent = getIntent();
        // The hasJobs check means find is only asked once the controller holds a list.
        if (Intent.ACTION_SEARCH.equals(intent.getAction()) && mController.hasJobs()) {
            jobs = mController.find(intent.getStringExtra(SearchManager.QUERY));
        }
        JobListActivity.showJobs(this, jobs, getString(R.string.no_search_results));
    }
}
