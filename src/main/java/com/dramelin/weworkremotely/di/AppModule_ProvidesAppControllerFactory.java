/*
 * Supplies AppController by resolving ApiFactory and the event bus from their providers and
 * passing them to AppModule.providesAppController, rejecting a null result.
 */
package com.dramelin.weworkremotely.di;

import com.dramelin.weworkremotely.AppController;
import com.dramelin.weworkremotely.api.ApiFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppModule_ProvidesAppControllerFactory implements Factory<AppController> {
  private final AppModule module;
  private final Provider<ApiFactory> apiFactoryProvider;
  private final Provider<EventBus> eventBusProvider;

  public AppModule_ProvidesAppControllerFactory(AppModule module,
      Provider<ApiFactory> apiFactoryProvider, Provider<EventBus> eventBusProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored and fail later, in get.
    assert module != null;
    this.module = module;
    assert apiFactoryProvider != null;
    this.apiFactoryProvider = apiFactoryProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public AppController get() {      
    // Each call asks both providers again; whether the same instances come back depends on how the
    // caller scoped those providers.
    return Preconditions.checkNotNull(
        module.providesAppController(apiFactoryProvider.get(), eventBusProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppController> create(AppModule module,
      Provider<ApiFactory> apiFactoryProvider, Provider<EventBus> eventBusProvider) {    
    return new AppModule_ProvidesAppControllerFactory(module, apiFactoryProvider, eventBusProvider);
  }
}
