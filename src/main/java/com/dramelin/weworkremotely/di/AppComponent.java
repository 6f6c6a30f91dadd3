/*
 * Singleton-scoped Dagger component built from AppModule; each inject method fills the injectable
 * fields of one of four screens from the shared object graph.
 */
package com.dramelin.weworkremotely.di;

import com.dramelin.weworkremotely.ItemDetailFragment;
import com.dramelin.weworkremotely.JobListActivity;
import com.dramelin.weworkremotely.search.SearchResultActivity;
import com.dramelin.weworkremotely.splashscreen.SplashScreenActivity;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    void inject(JobListActivity jobListActivity);

    void inject(ItemDetailFragment jobDetailFragment);

    void inject(SearchResultActivity searchResultActivity);

    void inject(SplashScreenActivity splashScreenActivity);
}
