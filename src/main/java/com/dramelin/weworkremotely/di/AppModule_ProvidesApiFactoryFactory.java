/*
 * Supplies ApiFactory by fetching the online service, event bus and job store from their providers
 * on every get call and handing them to AppModule.providesApiFactory. Each dependency provider is
 * resolved at get time, not at construction, so building this factory creates none of them.
 */
package com.dramelin.weworkremotely.di;

import com.dramelin.weworkremotely.api.ApiFactory;
import com.dramelin.weworkremotely.api.OnlineService;
import com.dramelin.weworkremotely.database.DBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesApiFactoryFactory implements Factory<ApiFactory> {
  private final AppModule module;
  private final Provider<OnlineService> onlineServiceProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DBService> dbServiceProvider;

  public AppModule_ProvidesApiFactoryFactory(AppModule module,
      Provider<OnlineService> onlineServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<DBService> dbServiceProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert onlineServiceProvider != null;
    this.onlineServiceProvider = onlineServiceProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert dbServiceProvider != null;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public ApiFactory get() {      
    // The three providers are called in this order before the module method runs; a null result
    // triggers a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        module.providesApiFactory(
            onlineServiceProvider.get(), eventBusProvider.get(), dbServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiFactory> create(AppModule module,
      Provider<OnlineService> onlineServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<DBService> dbServiceProvider) {    
    return new AppModule_ProvidesApiFactoryFactory(
        module, onlineServiceProvider, eventBusProvider, dbServiceProvider);
  }
}
