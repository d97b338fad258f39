package com.zendalia.game;

import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.FloatingLabelHandler;

class ResumeTipListener
  implements FloatingLabelHandler
{
  final MainGame game;

  ResumeTipListener(MainGame game)
  {
    this.game = game;
  }

  @Override
  public void handle(FloatingLabel tip)
  {
    game.gameScreen.enabled = true;
    tip.remove();
  }
}
