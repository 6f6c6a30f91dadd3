/*
 * Reads and writes the job list through the local database service. saveJobs turns the list into a
 * JSON string with Gson and stores that string. getAllJobs must run on a thread with a Looper,
 * because it posts the read to that thread's queue. The result event therefore fires after the
 * call returns, by which time AppController has already registered.
 */
package com.dramelin.weworkremotely.api;

import android.os.Handler;

import com.google.gson.Gson;
import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.database.DBService;
import com.dramelin.weworkremotely.events.JobListFetchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OfflineApi implements Api {

    private DBService mDBService;
    private EventBus mEventBus;

    public OfflineApi(DBService db, EventBus eventBus) {
        mDBService = db;
        mEventBus = eventBus;
    }

    @Override
    public void saveJobs(ArrayList<Job> jobs) {
        Gson gson = new Gson();
        String jobsJson = gson.toJson(jobs, jobs.getClass());
        mDBService.saveJobs(jobsJson);
    }

    @Override
    public void getAllJobs() {
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    ArrayList<Job> jobs = mDBService.getAllJobs();
                    mEventBus.post(new JobListFetchEvent(jobs, null));
                } catch (JobsListFetchException e) {
                    mEventBus.post(new JobListFetchEvent(null, e));
                }
            }
        });
    }
}
