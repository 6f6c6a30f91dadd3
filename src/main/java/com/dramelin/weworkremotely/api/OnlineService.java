/*
 * Retrofit interface for a single GET request, resolved against the builder's base URL, that
 * returns all jobs.
 */
package com.dramelin.weworkremotely.api;

import com.dramelin.weworkremotely.api.model.Job;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.GET;

public interface OnlineService {

    @GET("gzout.php")
    Call<ArrayList<Job>> allJobs();

}
