package com.zendalia.com.screen;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.cache.Cache;
import com.zendalia.com.fishing.FishStage;
import com.zendalia.com.fishpuzzle.LevelScene;
import com.zendalia.com.memory.GuessGameScreen;
import com.zendalia.com.util.RandomUtil;
import com.zendalia.com.wheel.WheelGame;

/**
 * Launches one of four mini games; busy stays true until that game's callback clears it.
 */
class GameLauncherListener extends ClickListener {
    final FishLevel outer;

    GameLauncherListener(FishLevel outer) {
        this.outer = outer;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // frozen is set before the game starts, so it holds even if the game ends right away.
        outer.frozen = true;
        // open one of the four mini games at random
        switch (RandomUtil.getRandom(1, 4)) {
            case 1:
                FishStage stage = new FishStage(2);
                stage.setListener(new LevelFishStageDone(this));
                Cache.mainGame.addActor2(stage);
                break;
            case 2:
                LevelScene screen = new LevelScene(2);
                screen.setListener(new LevelPuzzleDone(this));
                Cache.mainGame.addActor2(screen);
                break;
            case 3:
                GuessGameScreen guessGameScreen = new GuessGameScreen(2);
                guessGameScreen.setFinishListener(new LevelGuessGameDone(this));
                Cache.mainGame.addActor2(guessGameScreen);
                break;
            case 4:
                WheelGame wheelGame = new WheelGame();
                wheelGame.setCompletionListener(new LevelWheelDone(this));
                Cache.mainGame.addActor2(wheelGame);
        }
        // helpPanel must be non-null when this runs, because it is dereferenced unchecked.
        outer.helpPanel.remove();
        outer.helpPanel = null;
    }
}
