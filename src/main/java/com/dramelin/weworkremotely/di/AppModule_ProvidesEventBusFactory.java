/*
 * Adapts the module's EventBus method to Dagger's Factory interface, so injected classes can
 * receive the bus through a Provider.
 */
package com.dramelin.weworkremotely.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the bus that the module returns, the process-wide default one.
 */
public final class AppModule_ProvidesEventBusFactory implements Factory<EventBus> {
  private final AppModule module;

  public AppModule_ProvidesEventBusFactory(AppModule module) {
    assert module != null;
    // With assertions off, a null module is only noticed when get() runs.
    this.module = module;
  }

  @Override
  public EventBus get() {      
    // Each call goes back to the module, so any sharing comes from the bus the module returns.
    return Preconditions.checkNotNull(
        module.providesEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus> create(AppModule module) {    
    return new AppModule_ProvidesEventBusFactory(module);
  }
}
