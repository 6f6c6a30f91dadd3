/*
 * Job source contract, in which getAllJobs is void, and both implementations answer it by posting
 * a JobListFetchEvent.
 */
package com.dramelin.weworkremotely.api;

import com.dramelin.weworkremotely.api.model.Job;

import java.util.ArrayList;

public interface Api {
    void getAllJobs();
    void saveJobs(ArrayList<Job> jobs);
}
