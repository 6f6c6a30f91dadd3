/*
 * Adapts the module's OkHttpClient method to Dagger's Factory interface, so the component can ask
 * for a client through a Provider without calling the module directly.
 */
package com.dramelin.weworkremotely.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Wraps AppModule.provideOkHttpClient. Each get() builds a new client, so sharing comes only from
 * the ScopedProvider around this factory.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public AppModule_ProvideOkHttpClientFactory(AppModule module) {
    // Checked only when assertions are enabled; otherwise a null module fails at the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {      
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {    
    return new AppModule_ProvideOkHttpClientFactory(module);
  }
}
