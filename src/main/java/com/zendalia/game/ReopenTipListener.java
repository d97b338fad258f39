package com.zendalia.game;

import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.FloatingLabelHandler;

class ReopenTipListener implements FloatingLabelHandler {
  final MainGame game;

  ReopenTipListener(MainGame mainGame)
  {
    this.game = mainGame;
  }

  @Override
  public void handle(FloatingLabel tip)
  {
    this.game.gameScreen.enabled = true;
    tip.remove();
  }
}
