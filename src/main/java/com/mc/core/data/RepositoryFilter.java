/*
 * Wraps one captured function as a mapper or a predicate: apply hands it, with the value, to one
 * of three CoreRepository mappers, and test hands it to one of two TVPlayerController filters,
 * both chosen by the kind fixed at construction.
 */
package com.mc.core.data;

import com.taldemex.mc.tv.ui.video.player.TVPlayerController;

import gh.e_2;
import gh.f_2;

import li.l_2;

// Shared mapper/filter holder; kind selects which callback runs with the captured function.
public final class RepositoryFilter implements e_2, f_2 {
  public final int kind;
  public final l_2 function;

  public RepositoryFilter(int kind, l_2 function) {
    this.kind = kind;
      this.function = function;
  }

  @Override
  public Object apply(Object value) {
    int kind;
    l_2 function;
    kind = this.kind;
    function = this.function;
    // Kinds 0 and 1 are matched exactly, and any other kind maps products and subscriptions.
    switch (kind) {
      case 0:
        return CoreRepository.mapSendPurchase(function, value);
      case 1:
        return CoreRepository.mapCoursesAndCategories(function, value);
      default:
        return CoreRepository.mapProductsAndSubscriptions(function, value);
    }
  }

  @Override
  public boolean test(Object value) {
    int kind;
    l_2 function;
    kind = this.kind;
    function = this.function;
    // Only kind 3 filters progress, and every other kind filters player position.
    switch (kind) {
      case 3:
        return TVPlayerController.filterProgress(function, value);
      default:
        return TVPlayerController.filterPlayerPosition(function, value);
    }
  }
}
