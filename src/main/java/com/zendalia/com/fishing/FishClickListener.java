/*
 * Click handler shared by every fish. It counts the catch, updates the personal best and tier
 * rewards, pays gold and animates a coin stream from the fish to the gold counter. When the last
 * fish of a round is caught, it spawns the next round.
 */
package com.zendalia.com.fishing;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.zendalia.com.effect.GoldCoinStream;
import com.zendalia.com.g.support.AudioManager;

class FishClickListener extends ClickListener {

    final FishStage stage;

    FishClickListener(FishStage stage) {
        this.stage = stage;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        AudioManager.playClickSound();
        FishCatchActor listenerActor = (FishCatchActor) event.getListenerActor();
        // Detaching the shared listener from this fish stops a second click on the popping fish
        // from counting again.
        listenerActor.removeListener(stage.fishClickListener);

        stage.catchCount = stage.catchCount + 1;
        // Tier rewards through onFishCaught are checked only when the catch count beats the stored
        // best.
        if (stage.catchCount > stage.gameData.getPlayerData().getBestCatch()) {
            stage.gameData.getPlayerData().setBestCatch(stage.catchCount);
            stage.onFishCaught(stage.parseScore(stage.formatWinRate(stage.catchCount)));
        }

        stage.refreshBest();
        stage.refreshCounts();
        stage.fishes.remove(listenerActor);

        listenerActor.playBroken();
        int reward = stage.getReward(stage.catchCount);
        stage.addGold(reward);
        // Fish coordinates are local to the grid, so adding the grid offset converts them to stage
        // coordinates.
        float startX = stage.grid.getX() + listenerActor.getX();
        float gridY = stage.grid.getY();
        float startY = listenerActor.getY() + gridY;
        Vector2 start = new Vector2(startX, startY);
        Vector2 end = new Vector2(900, 645);
        GoldCoinStream stream = new GoldCoinStream(start, end, reward);
        stage.addActor(stream);

        AudioManager.playCoinSound();
        if (stage.fishes.size() == 0) {
            stage.spawnFishes();
            AudioManager.playSuccessSound();
        }
    }
}
