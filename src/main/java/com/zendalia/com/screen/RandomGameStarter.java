/*
 * Freezes the fishing scene and launches one of four mini games at random, attaching a done
 * listener that receives this starter. The chosen game is added through the shared main game's
 * addActor2. The scene's hint panel is then removed and its field cleared.
 */
package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.fishing.FishStage;
import com.zendalia.com.fishpuzzle.LevelScene;
import com.zendalia.com.memory.GuessGameScreen;
import com.zendalia.com.wheel.WheelGame;
import com.zendalia.com.util.RandomUtil;

class RandomGameStarter extends ClickListener {
    final FishingScene scene;

    RandomGameStarter(FishingScene scene) {
      this.scene = scene;
    }
    
    @Override
    public void clicked(InputEvent event, float x, float y) {
      this.scene.frozen = true;
      // start one of the four mini games at random; each listener unfreezes the scene when it ends
      switch (RandomUtil.getRandom(1, 4)) {
        case 1:
          FishStage fishStage = new FishStage(2);
          fishStage.setListener(new SceneFishStageDone(this));
          Cache.mainGame.addActor2(fishStage);
          break;
        case 2:
          LevelScene levelScene = new LevelScene(2);
          levelScene.setListener(new ScenePuzzleDone(this));
          Cache.mainGame.addActor2(levelScene);
          break;
        case 3:
          GuessGameScreen guessGame = new GuessGameScreen(2);
          guessGame.setFinishListener(new SceneGuessGameDone(this));
          Cache.mainGame.addActor2(guessGame);
          break;
        case 4:
          WheelGame wheelScreen = new WheelGame();
          wheelScreen.setCompletionListener(new SceneWheelDone(this));
          Cache.mainGame.addActor2(wheelScreen);
          break;
        // Any value outside 1 to 4 starts no game, yet the hint panel below is still removed.
        default:
          break;
      } 
      // hintPanel must be set when this is clicked; it is removed and cleared after the switch.
      this.scene.hintPanel.remove();
      // With the field cleared, ClearPendingActorTask skips its removal when it runs later.
      this.scene.hintPanel = null;
    }
  }
