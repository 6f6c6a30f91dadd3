/*
 * Sets the mController field of a SplashScreenActivity from an AppController Provider, acting as a
 * Dagger MembersInjector. The instance method throws on a null activity, while the static helper
 * does not check. Each call takes a fresh value from the Provider.
 */
package com.dramelin.weworkremotely.splashscreen;

import com.dramelin.weworkremotely.AppController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashScreenActivity_MembersInjector
        implements MembersInjector<SplashScreenActivity> {
    private final Provider<AppController> mControllerProvider;

    public SplashScreenActivity_MembersInjector(Provider<AppController> mControllerProvider) {
        // With assertions disabled, a null Provider is kept and only fails when get() is first
        // called.
        assert mControllerProvider != null;
        this.mControllerProvider = mControllerProvider;
    }

    public static MembersInjector<SplashScreenActivity> create(
            Provider<AppController> mControllerProvider) {
        return new SplashScreenActivity_MembersInjector(mControllerProvider);
    }

    @Override
    public void injectMembers(SplashScreenActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mController = mControllerProvider.get();
    }

    /**
     * Skips the null check done in injectMembers, so a null activity fails on the field
     * assignment.
     */
    public static void injectMController(
            SplashScreenActivity instance, Provider<AppController> mControllerProvider) {
        instance.mController = mControllerProvider.get();
    }
}
