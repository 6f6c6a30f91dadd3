/*
 * Builds the dependency graph when the process starts and hands it to screens. onCreate runs the
 * connectivity check first, then creates the component from an AppModule that holds this
 * application. getAppComponent returns null until onCreate has run.
 */
package com.dramelin.weworkremotely;

import android.app.Application;

import com.dramelin.weworkremotely.di.AppComponent;
import com.dramelin.weworkremotely.di.AppModule;
import com.dramelin.weworkremotely.di.DaggerAppComponent;
import com.dramelin.weworkremotely.util.ConnectivityUtil;

public class WWRApplication extends Application {

    private AppComponent mAppComponent;
    private AppModule mAppModule;

    @Override
    public void onCreate() {
        super.onCreate();
        ConnectivityUtil.checkConnectivity(this);

        mAppModule = new AppModule(this);
        mAppComponent = DaggerAppComponent.builder().appModule(mAppModule).build();
    }

    public AppComponent getAppComponent() {
        return mAppComponent;
    }
}
