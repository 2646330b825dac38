package com.taldemex.mc.tv.di;

import a0.e_2;

import com.taldemex.mc.tv.ui.main.NavigationEvents;

import zh.a_2;

/**
 * Supplies NavigationEvents from AppModule alone. Each get() calls the module again and nothing is
 * kept here.
 */
public final class AppModule_ProvideNavigationEventsFactory implements a_2<NavigationEvents> {
  private final AppModule module;

  public AppModule_ProvideNavigationEventsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NavigationEvents get() {
    return provideNavigationEvents(module);
  }

  public static AppModule_ProvideNavigationEventsFactory create(AppModule module) {
    return new AppModule_ProvideNavigationEventsFactory(module);
  }

  /**
   * The module's value is passed to e_2.u before it is returned.
   */
  public static NavigationEvents provideNavigationEvents(AppModule instance) {
    NavigationEvents events = instance.provideNavigationEvents();
    e_2.u(events);
    return events;
  }
}
