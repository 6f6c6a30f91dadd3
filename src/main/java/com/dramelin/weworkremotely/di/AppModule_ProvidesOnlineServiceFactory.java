/*
 * Supplies the OnlineService API client by handing the Retrofit instance from its provider to
 * AppModule.providesOnlineService, rejecting a null result with a NullPointerException.
 */
package com.dramelin.weworkremotely.di;

import com.dramelin.weworkremotely.api.OnlineService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppModule_ProvidesOnlineServiceFactory implements Factory<OnlineService> {
  private final AppModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidesOnlineServiceFactory(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OnlineService get() {      
    // Each call goes through Retrofit.create anew unless the caller caches the result.
    return Preconditions.checkNotNull(
        module.providesOnlineService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnlineService> create(AppModule module,
      Provider<Retrofit> retrofitProvider) {    
    return new AppModule_ProvidesOnlineServiceFactory(module, retrofitProvider);
  }
}
