package com.zendalia.game;

import com.zendalia.com.effect.FloatingLabel;
import com.zendalia.com.effect.Handler2;

class RemoveTipListener
  implements Handler2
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
