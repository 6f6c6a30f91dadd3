/*
 * Contract for a local job store: saveJobs takes the serialized list, and getAllJobs returns it
 * parsed or throws.
 */
package com.dramelin.weworkremotely.database;

import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;

import java.util.ArrayList;

public interface DBService {

    ArrayList<Job> getAllJobs() throws JobsListFetchException;

    void saveJobs(String allJobsList);
}
