/*
 * Shows only briefly: on create it injects its AppController, asks it to fetch the job list, opens
 * JobListActivity and finishes itself.
 */
package com.dramelin.weworkremotely.splashscreen;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.dramelin.weworkremotely.AppController;
import com.dramelin.weworkremotely.JobListActivity;
import com.dramelin.weworkremotely.WWRApplication;

import javax.inject.Inject;

public class SplashScreenActivity extends AppCompatActivity {

    @Inject
    AppController mController;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((WWRApplication)getApplication()).getAppComponent().inject(this);
        mController.fetchJobsList();
        Intent intent = new Intent(this, JobListActivity.class);
        startActivity(intent);
        // Removes the splash from the back stack so Back from the job list does not return here.
        finish();
    }
}
