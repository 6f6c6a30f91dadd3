/*
 * Wires the whole object graph from the AppModule supplied to Builder. It wraps each module
 * factory in a ScopedProvider, so every object is built once, on first request, and then reused.
 * The four members injectors all receive the same AppController provider, so every screen gets the
 * same AppController instance. Create it with builder().appModule(...).build(), then call inject
 * on each screen before that screen uses its injected fields.
 */
package com.dramelin.weworkremotely.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.dramelin.weworkremotely.AppController;
import com.dramelin.weworkremotely.ItemDetailFragment;
import com.dramelin.weworkremotely.ItemDetailFragment_MembersInjector;
import com.dramelin.weworkremotely.JobListActivity;
import com.dramelin.weworkremotely.JobListActivity_MembersInjector;
import com.dramelin.weworkremotely.api.ApiFactory;
import com.dramelin.weworkremotely.api.OnlineService;
import com.dramelin.weworkremotely.config.AppConfig;
import com.dramelin.weworkremotely.database.DBService;
import com.dramelin.weworkremotely.search.SearchResultActivity;
import com.dramelin.weworkremotely.search.SearchResultActivity_MembersInjector;
import com.dramelin.weworkremotely.splashscreen.SplashScreenActivity;
import com.dramelin.weworkremotely.splashscreen.SplashScreenActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds a provider or injector that is set once in initialize and never reassigned.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Application> providesApplicationProvider;
  private Provider<EventBus> providesEventBusProvider;
  private Provider<SharedPreferences> providesSharedPreferencesProvider;
  private Provider<AppConfig> providesConfigProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<OnlineService> providesOnlineServiceProvider;
  private Provider<DBService> providesDBServiceProvider;
  private Provider<ApiFactory> providesApiFactoryProvider;
  private Provider<AppController> providesAppControllerProvider;
  private MembersInjector<JobListActivity> jobListActivityMembersInjector;
  private MembersInjector<ItemDetailFragment> itemDetailFragmentMembersInjector;
  private MembersInjector<SearchResultActivity> searchResultActivityMembersInjector;
  private MembersInjector<SplashScreenActivity> splashScreenActivityMembersInjector;

  /**
   * Private so that instances come only from Builder.build, which has already checked that
   * appModule is set.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Providers are assigned in dependency order, because each create call reads the provider
    // fields it depends on. Moving an assignment below one of its users would hand that factory a
    // null provider. For example, the shared preferences provider must exist before the config and
    // job-store providers, and config must exist before Retrofit.
    this.provideOkHttpClientProvider =
        ScopedProvider.create(AppModule_ProvideOkHttpClientFactory.create(builder.appModule));
    this.providesApplicationProvider =
        ScopedProvider.create(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    this.providesSharedPreferencesProvider =
        ScopedProvider.create(AppModule_ProvidesSharedPreferencesFactory.create(builder.appModule, providesApplicationProvider));
    this.providesConfigProvider =
        ScopedProvider.create(AppModule_ProvidesConfigFactory.create(builder.appModule, providesSharedPreferencesProvider));
    this.provideRetrofitProvider =
        ScopedProvider.create(AppModule_ProvideRetrofitFactory.create(builder.appModule, provideOkHttpClientProvider, providesConfigProvider));
    this.providesOnlineServiceProvider =
        ScopedProvider.create(AppModule_ProvidesOnlineServiceFactory.create(builder.appModule, provideRetrofitProvider));
    this.providesEventBusProvider =
        ScopedProvider.create(AppModule_ProvidesEventBusFactory.create(builder.appModule));
    this.providesDBServiceProvider =
        ScopedProvider.create(AppModule_ProvidesDBServiceFactory.create(builder.appModule, providesSharedPreferencesProvider));
    // ApiFactory depends on three earlier providers; because they are scoped, it gets the same bus
    // and store instances as every other consumer.
    this.providesApiFactoryProvider =
        ScopedProvider.create(AppModule_ProvidesApiFactoryFactory.create(builder.appModule, providesOnlineServiceProvider, providesEventBusProvider, providesDBServiceProvider));
    // AppController and ApiFactory both take the scoped event bus provider, so both receive a
    // single bus instance.
    this.providesAppControllerProvider =
        ScopedProvider.create(AppModule_ProvidesAppControllerFactory.create(builder.appModule, providesApiFactoryProvider, providesEventBusProvider));
    this.jobListActivityMembersInjector =
        JobListActivity_MembersInjector.create(providesAppControllerProvider);
    this.itemDetailFragmentMembersInjector =
        ItemDetailFragment_MembersInjector.create(providesAppControllerProvider);
    this.searchResultActivityMembersInjector =
        SearchResultActivity_MembersInjector.create(providesAppControllerProvider);
    this.splashScreenActivityMembersInjector =
        SplashScreenActivity_MembersInjector.create(providesAppControllerProvider);
  }

  /**
   * Each inject overload delegates to the matching injector built in initialize, which the private
   * constructor always runs first.
   */
  @Override
  public void inject(JobListActivity jobListActivity) {    
    jobListActivityMembersInjector.injectMembers(jobListActivity);
  }

  @Override
  public void inject(ItemDetailFragment jobDetailFragment) {    
    itemDetailFragmentMembersInjector.injectMembers(jobDetailFragment);
  }

  @Override
  public void inject(SearchResultActivity searchResultActivity) {    
    searchResultActivityMembersInjector.injectMembers(searchResultActivity);
  }

  @Override
  public void inject(SplashScreenActivity splashScreenActivity) {    
    splashScreenActivityMembersInjector.injectMembers(splashScreenActivity);
  }

  /**
   * Collects the one required module before the component is created.
   */
  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    public AppComponent build() {  
      // Without a module there is nothing to build providers from, so build fails with an
      // IllegalStateException that names AppModule.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      // A null module is rejected at once with a NullPointerException rather than at build time;
      // the method returns this for chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
