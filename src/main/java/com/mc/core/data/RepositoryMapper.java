/*
 * Wraps one captured function as a mapper whose target is chosen on each call by the kind fixed at
 * construction, among CoreRepository, TTSRepository and MCPlayerController helpers that each take
 * the function and the value.
 */
package com.mc.core.data;

import com.mc.core.player.MCPlayerController;

import gh.e_2;

import li.l_2;

// Shared mapper holder; kind selects which mapping runs with the captured function.
public final class RepositoryMapper implements e_2 {
  public final int kind;
  public final l_2 function;

  public RepositoryMapper(int kind, l_2 function) {
    this.kind = kind;
      this.function = function;
  }

  @Override
  public Object apply(Object argPtr) {
    int kind;
    l_2 function;
    kind = this.kind;
    function = this.function;
    // Kinds 0 to 4 each pick one mapper, and any other value, negatives included, maps the player
    // position.
    switch (kind) {
      case 0:
        return CoreRepository.mapTrackCartStartedResult(function, argPtr);
      case 1:
        return CoreRepository.mapGdprStatus(function, argPtr);
      case 2:
        return CoreRepository.mapSendAmazonPurchase(function, argPtr);
      case 3:
        return TTSRepository.mapTtsResponse(function, argPtr);
      case 4:
        return MCPlayerController.progressPositionMapper(function, argPtr);
      default:
        return MCPlayerController.playerPositionMapper(function, argPtr);
    }
  }
}
