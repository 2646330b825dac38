/*
 * Lets Dagger obtain NavigationEvents from the stored module. No dependencies are needed, so get()
 * forwards straight to provideNavigationEvents.
 */
package com.taldemex.mc.tv.di;

import dagger.internal.Preconditions;

import com.taldemex.mc.tv.ui.main.NavigationEvents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideNavigationEventsFactory implements Factory<NavigationEvents> {
  private final AppModule module;

  public AppModule_ProvideNavigationEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigationEvents get() {
    // The module is asked on every call; this class keeps no instance of its own.
    return provideNavigationEvents(module);
  }

  public static AppModule_ProvideNavigationEventsFactory create(AppModule module) {
    return new AppModule_ProvideNavigationEventsFactory(module);
  }

  /**
   * The module's value is passed to Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static NavigationEvents provideNavigationEvents(AppModule instance) {
    NavigationEvents events = instance.provideNavigationEvents();
    Preconditions.checkNotNullFromProvides(events);
    return events;
  }
}
