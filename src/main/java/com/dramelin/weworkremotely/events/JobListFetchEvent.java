/*
 * Carries the outcome of a job list fetch as two final fields, the jobs and a fetch exception,
 * both fixed by the constructor.
 */
package com.dramelin.weworkremotely.events;

import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;

import java.util.ArrayList;

public class JobListFetchEvent {
    public final ArrayList<Job> jobs;
    public final JobsListFetchException exception;

    public JobListFetchEvent(ArrayList<Job> jobs, JobsListFetchException exception) {
        this.jobs = jobs;
        this.exception = exception;
    }
}
