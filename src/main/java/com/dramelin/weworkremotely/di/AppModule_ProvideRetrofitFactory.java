/*
 * Builds the Retrofit instance by pulling an OkHttpClient and AppConfig from their providers and
 * passing them to AppModule.provideRetrofit. It does no caching itself; the component wraps it in
 * a ScopedProvider so that only one instance is kept.
 */
package com.dramelin.weworkremotely.di;

import com.dramelin.weworkremotely.config.AppConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<AppConfig> configProvider;

  public AppModule_ProvideRetrofitFactory(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> configProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {      
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(
        module.provideRetrofit(okHttpClientProvider.get(), configProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<AppConfig> configProvider) {    
    return new AppModule_ProvideRetrofitFactory(module, okHttpClientProvider, configProvider);
  }
}
