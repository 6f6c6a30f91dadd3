/*
 * Fetches the job list from the remote service with Retrofit and reports the outcome on the
 * EventBus. getAllJobs enqueues the call, so it returns at once, and the callback later posts a
 * JobListFetchEvent carrying either the response body or an exception. saveJobs does nothing,
 * since only the offline source stores jobs.
 */
package com.dramelin.weworkremotely.api;

import android.util.Log;

import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.events.JobListFetchEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineApi implements Api {

    private EventBus mEventBus;
    private OnlineService mOnlineService;

    public OnlineApi(OnlineService service, EventBus eventBus) {
        mOnlineService = service;
        mEventBus = eventBus;
    }

    @Override
    public void saveJobs(ArrayList<Job> jobs) {
        // nothing to do
    }

    @Override
    public void getAllJobs() {
        Call<ArrayList<Job>> jobsList = mOnlineService.allJobs();
        Log.e("WWR", "get jobs from online api");
        jobsList.enqueue(new Callback<ArrayList<Job>>() {
            @Override
            public void onResponse(Call<ArrayList<Job>> call, Response<ArrayList<Job>> response) {
                // Any HTTP response lands here, including error statuses, where Retrofit's body()
                // is null. In that case AppController keeps its previous list and clears its
                // exception.
                mEventBus.post(new JobListFetchEvent(response.body(), null));
            }

            @Override
            public void onFailure(Call<ArrayList<Job>> call, Throwable t) {
                Log.e("WWR", String.valueOf(t.getMessage()));
                JobsListFetchException exception = new JobsListFetchException(JobsListFetchException.FAILED_TO_CONNECT_ERROR_CODE);
                mEventBus.post(new JobListFetchEvent(null, exception));
            }
        });
    }
}
