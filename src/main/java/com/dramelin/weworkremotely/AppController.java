package com.dramelin.weworkremotely;

import com.dramelin.weworkremotely.api.ApiFactory;
import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.events.JobListFetchEvent;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the latest fetched job list, a lookup map by id and per-category counts. Fetch results
 * arrive over the EventBus, not as return values.
 */
public class AppController {

    private HashMap<String, Job> jobsMap;
    private JobsListFetchException mException;
    private ArrayList<Job> mJobs;
    /**
     * Nine slots. Categories 1 to 8 use slots 0 to 7, and category 9 is also counted in slot 7
     * (see setJobsList).
     */
    private int[] categoryCount = {0, 0, 0, 0, 0, 0, 0, 0, 0};

    private ApiFactory mApiFactory;
    private EventBus mEventBus;

    public AppController(ApiFactory apiFactory, EventBus eventBus) {
        mApiFactory = apiFactory;
        mEventBus = eventBus;
    }

    private void initializeCount() {
        for (int i = 0; i < 9; i++) {
            categoryCount[i] = 0;
        }
    }

    /**
     * fetchJobsList from one of the api
     * set mException variable to null for next calls
     * then ask api to get list of jobs
     */
    public void fetchJobsList() {
        // Registered only for one fetch; onJobFetchEvent unregisters on the first result.
        mEventBus.register(this);
        // Cleared first so an error left from an earlier fetch is not read as this fetch's result.
        mException = null;
        mApiFactory.getApi().getAllJobs();
    }

    @Subscribe
    public void onJobFetchEvent(JobListFetchEvent event) {
        // Unregistered before handling, so events posted before the next fetchJobsList call are
        // not delivered here.
        mEventBus.unregister(this);
        setJobsList(event.jobs);
        mException = event.exception;
    }

    public void updateOfflineJobs(ArrayList<Job> jobs) {
        mApiFactory.getOfflineApi().saveJobs(jobs);
    }

    /**
     * Getter and Setters for Exception Object for error handling
     */
    public void setException(JobsListFetchException mException) {
        this.mException = mException;
    }

    public JobsListFetchException getException() {
        return mException;
    }

    /**
     * Setters for jobs list and for maintaining the count of job on categories
     */
    public void setJobsList(ArrayList<Job> list) {
        // A null or empty list is ignored, so the previous jobs, map and counts stay in place.
        if (list != null && list.size() > 0) {
            initializeCount();
            mJobs = list;
            jobsMap = new HashMap<>();
            for (Job j : list) {
                jobsMap.put(j.getId(), j);
                // For example, category 1 goes to slot 0, category 8 to slot 7, and category 9 to
                // slot 7 as well.
                int i = j.getCategory() == 9 ? 7 : j.getCategory() - 1;
                categoryCount[i]++;
            }
        }
    }

    /**
     * method to access job over hashmap object by id
     */
    public Job getJob(String id) {
        // jobsMap stays null until a non-empty list has been set, and then no job is found.
        return jobsMap == null ? null : jobsMap.get(id);
    }

    /**
     * checking if list has jobs in it or not
     */
    public boolean hasJobs() {
        return mJobs != null && mJobs.size() > 0;
    }

    /**
     * return list of jobs
     */
    public ArrayList<Job> getJobsList() {
        return mJobs;
    }

    /**
     * will search against mJobs object for given query and return jobs
     */
    public ArrayList<Job> find(String query) {
        ArrayList<Job> matchingJobs = new ArrayList<>();
        // Requires a list to have been set; hasJobs() tells whether one has.
        for (Job job : mJobs) {
            if (job.containsWord(query)) {
                matchingJobs.add(job);
            }
        }
        return matchingJobs;
    }

    /**
     * method to return list of jobs for given category by iterating over all jobs
     */
    public ArrayList<Job> getJobs(int category) {
        ArrayList<Job> jobs = new ArrayList<>();
        for (Job job : mJobs) {
            if (job.getCategory() == category) {
                jobs.add(job);
            }
        }
        return jobs;
    }

    /**
     * method to access job categories count from array
     */
    public int getCategoryCount(int cat) {
        // cat is 1-based, so cat 1 reads slot 0.
        return categoryCount[cat - 1];
    }
}
