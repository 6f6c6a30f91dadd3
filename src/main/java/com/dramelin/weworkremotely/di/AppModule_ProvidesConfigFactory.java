/*
 * Supplies AppConfig by passing the SharedPreferences from its provider to
 * AppModule.providesConfig, and turns a null result into a NullPointerException.
 */
package com.dramelin.weworkremotely.di;

import android.content.SharedPreferences;

import com.dramelin.weworkremotely.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesConfigFactory implements Factory<AppConfig> {
  private final AppModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvidesConfigFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AppConfig get() {      
    return Preconditions.checkNotNull(
        module.providesConfig(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring the component; it is equivalent to calling the
   * constructor.
   */
  public static Factory<AppConfig> create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {    
    return new AppModule_ProvidesConfigFactory(module, sharedPreferencesProvider);
  }
}
