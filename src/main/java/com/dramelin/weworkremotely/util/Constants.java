/*
 * Holds app-wide static constants: the API base URL, a key string, the eight job category names
 * and the empty-category message.
 */
package com.dramelin.weworkremotely.util;

public class Constants {

    public static final String BASE_URL = "http://jobs-api.example";

    public static final String KEY_ALL_JOBS =  "all_jobs";

    public static final String[] CATEGORIES = {"Design", "Programming", "Business Exec", "Miscellaneous", "Copywriter", "System Administration", "Customer Service", "Marketing"};

    // constant for no jobs available
    public static final String NO_JOBS = "No jobs in this category right now!";
}
