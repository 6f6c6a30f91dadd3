/*
 * Supplies SharedPreferences by asking the Application provider for the Application and handing it
 * to the module's method. It depends on the Application factory, so the two must be wired
 * together, with the Application provider passed in here.
 */
package com.dramelin.weworkremotely.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the app's preferences file from the Application that the provider gives.
 */
public final class AppModule_ProvidesSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;
  /**
   * Resolved inside get(), not in the constructor, so the Application is fetched only when
   * preferences are asked for.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_ProvidesSharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    // Like the module check above, this only runs with assertions enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {      
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(AppModule module,
      Provider<Application> applicationProvider) {    
    // Same as calling the constructor with both arguments.
    return new AppModule_ProvidesSharedPreferencesFactory(module, applicationProvider);
  }
}
