/*
 * One reward tier built by FishStage.buildLevels. score is the win percentage that unlocks it and
 * reward the amount paid. status is 0 while unclaimed and 1 after; rewardType is 0 for coins,
 * otherwise diamonds.
 */
package com.zendalia.com.fishing;

import com.zendalia.com.game.GameManager;

public class LevelEntry {
    int score;
    int reward;
    int status;
    int rewardType;

    /**
     * Pays out without checking status; FishStage checks and sets status around this call.
     */
    public void claim() {
        if (rewardType == 0) {
            GameManager.getInstance().addCoinsReward(reward, false);
        } else {
            GameManager.getInstance().addDiamonds(reward);
        }
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getScore() {
        return score;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public int getReward() {
        return reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getRewardType() {
        return rewardType;
    }

    @Override
    public String toString() {
        return "score:" + score + "| reward:" + reward + " statu:" + status;
    }
}
