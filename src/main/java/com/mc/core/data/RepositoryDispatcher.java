/*
 * Adapts one captured function to either a mapping or a filtering callback, where the kind fixed
 * at construction picks which static helper receives the function and the incoming value. apply
 * and test read the same fields but match different kind sets, so a given kind is meant for only
 * one of them.
 */
package com.mc.core.data;

import com.mc.core.player.MCPlayerController;
import com.taldemex.mc.tv.ui.video.player.TVPlayerController;

import gh.e_2;
import gh.f_2;

import li.l_2;

// Shared mapper/filter holder; kind selects which callback runs with the captured function.
public final class RepositoryDispatcher implements e_2, f_2 {
  public final int kind;
  public final l_2 function;

  public RepositoryDispatcher(int kind, l_2 function) {
    this.kind = kind;
      this.function = function;
  }

  @Override
  public Object apply(Object value) {
    int kind;
    l_2 function;
    kind = this.kind;
    function = this.function;
    // Kinds 0, 1 and 4 have their own mappers, while 2, 3, negatives and any other value fall to
    // applyPlayerPosition.
    switch (kind) {
      case 0:
        return CoreRepository.mapTrackCartStartedReminder(function, value);
      case 1:
        return CoreRepository.mapAppData(function, value);
      case 4:
        return TVPlayerController.applyProgress(function, value);
      default:
        return TVPlayerController.applyPlayerPosition(function, value);
    }
  }

  @Override
  public boolean test(Object value) {
    int kind;
    l_2 function;
    kind = this.kind;
    function = this.function;
    // Only kind 2 picks the progress filter, and every other kind, including those meant for
    // apply, gets playerPositionFilter.
    switch (kind) {
      case 2:
        return MCPlayerController.progressPlayingFilter(function, value);
      default:
        return MCPlayerController.playerPositionFilter(function, value);
    }
  }
}
