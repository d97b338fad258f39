package com.zendalia.game;

import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.FloatingLabelHandler;

class RemoveTipListener
  implements FloatingLabelHandler
{
  final MainGame game;

  RemoveTipListener(MainGame game)
  {
    this.game = game;
  }

  @Override
  public void handle(FloatingLabel tip)
  {
    tip.remove();
  }
}
