/*
 * Fills the mController field of a SearchResultActivity with an AppController from the given
 * Provider, acting as a Dagger MembersInjector. The instance method rejects a null activity, but
 * the static helper skips that check. Each call asks the Provider again.
 */
package com.dramelin.weworkremotely.search;

import com.dramelin.weworkremotely.AppController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultActivity_MembersInjector
        implements MembersInjector<SearchResultActivity> {
    private final Provider<AppController> mControllerProvider;

    public SearchResultActivity_MembersInjector(Provider<AppController> mControllerProvider) {
        // The assert only runs when assertions are enabled; otherwise a null Provider is stored
        // and fails later at get().
        assert mControllerProvider != null;
        this.mControllerProvider = mControllerProvider;
    }

    public static MembersInjector<SearchResultActivity> create(
            Provider<AppController> mControllerProvider) {
        return new SearchResultActivity_MembersInjector(mControllerProvider);
    }

    @Override
    public void injectMembers(SearchResultActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mController = mControllerProvider.get();
    }

    /**
     * Has no null check, so a null activity fails with a plain NullPointerException on the
     * assignment.
     */
    public static void injectMController(
            SearchResultActivity instance, Provider<AppController> mControllerProvider) {
        instance.mController = mControllerProvider.get();
    }
}
