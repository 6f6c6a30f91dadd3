/*
 * Supplies the job store by passing the SharedPreferences from its provider to
 * AppModule.providesDBService; a null result raises a NullPointerException with the given message.
 */
package com.dramelin.weworkremotely.di;

import android.content.SharedPreferences;

import com.dramelin.weworkremotely.database.DBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesDBServiceFactory implements Factory<DBService> {
  private final AppModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesDBServiceFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public DBService get() {      
    // The preferences provider is asked on each call, so sharing one instance depends on the
    // provider handed in.
    return Preconditions.checkNotNull(
        module.providesDBService(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DBService> create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {    
    return new AppModule_ProvidesDBServiceFactory(module, sharedPreferencesProvider);
  }
}
