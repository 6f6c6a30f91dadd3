/*
 * Saves and reads the API base URL in the given SharedPreferences, and falls back to a built-in
 * default when no value has been saved.
 */
package com.dramelin.weworkremotely.config;

import android.content.SharedPreferences;

public class AppConfig {

    private final SharedPreferences mSharedPreferences;

    private final String KEY_API_URL = "api_url";

    public AppConfig(SharedPreferences sharedPreferences) {
        mSharedPreferences = sharedPreferences;
    }

    public void setApiUrl(String apiUrl) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        mSharedPreferences
                .edit()
                .putString(KEY_API_URL, apiUrl)
                .apply();
    }

    public String getApiUrl() {
        return mSharedPreferences.getString(KEY_API_URL, "http://jobs-api.example/v2/");
    }


}
