/*
 * Keeps the job list as one JSON string under a single SharedPreferences key and parses it back
 * into Job objects with Gson. Any read problem surfaces as a JobsListFetchException with the
 * database-read code.
 */
package com.dramelin.weworkremotely.database;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dramelin.weworkremotely.api.exceptions.JobsListFetchException;
import com.dramelin.weworkremotely.api.model.Job;
import com.dramelin.weworkremotely.util.Constants;

import java.util.ArrayList;

public class SharedPreferenceDBService implements DBService {

    private SharedPreferences mSharedPreferences;

    public SharedPreferenceDBService(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    @Override
    public ArrayList<Job> getAllJobs() throws JobsListFetchException {

        try {
            // The empty default means nothing has been saved yet; Gson returns null for empty
            // input, and the null check below turns that into a read error.
            String savedJobsJson = mSharedPreferences.getString(Constants.KEY_ALL_JOBS, "");
            Gson gson = new Gson();
            ArrayList<Job> allJobs = gson.fromJson(savedJobsJson, new TypeToken<ArrayList<Job>>() {
            }.getType());
            if (allJobs == null) {
                throw new JobsListFetchException(JobsListFetchException.DATABASE_READ_ERROR_CODE);
            }
            return allJobs;
        } catch (JobsListFetchException e) {
            // Rethrown unchanged so the generic catch below does not replace it; malformed JSON or
            // a type mismatch from Gson lands in that generic catch instead.
            throw e;
        } catch (Exception ex) {
            throw new JobsListFetchException(JobsListFetchException.DATABASE_READ_ERROR_CODE);
        }
    }

    @Override
    public void saveJobs(String allJobsList) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        // The string must be a JSON array of Job objects for getAllJobs to parse it; commit()
        // writes synchronously, and its boolean result is ignored.
        editor.putString(Constants.KEY_ALL_JOBS, allJobsList);
        editor.commit();
    }
}
