/*
 * A stage goal judged by elapsed play time in whole seconds against three template thresholds,
 * with the session's bonus time added to the last one.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class TimeWindowCondition extends StageCondition {
    final StageSession state;

    TimeWindowCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        int seconds = (int)(this.state.playTime / 1000L);
        // With thresholds 30, 60 and 90 and a bonus of 10: 10s gives 103, 40s gives 102, 70s gives
        // 101, 95s gives 0 and 100s gives 1.
        return seconds >= this.template.getParam3() + this.state.bonusTime?1: (seconds >= this.template.getParam2() && seconds < this.template.getParam3()?101: (seconds >= this.template.getParam1() && seconds < this.template.getParam2()?102: (seconds < this.template.getParam1()?103:0)));
    }

    @Override
    int getProgress() {
        // Seconds left until status 1 is reached; negative once that point has passed.
        return this.template.getParam3() + this.state.bonusTime - (int)(this.state.playTime / 1000L);
    }
}
