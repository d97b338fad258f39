/*
 * Checks a stage goal of collecting at least param1 gold in total during the session.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class TotalGoldCondition extends StageCondition {
    final StageSession state;

    TotalGoldCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        // For example, 200 gold against a param1 of 200 returns 1, and 199 returns 0.
        return this.state.totalGold >= this.template.getParam1()?1:0;
    }

    @Override
    int getProgress() {
        // Reports totalGold capped at param1. For example, 300 gold against a param1 of 200
        // reports 200.
        return this.state.totalGold >= this.template.getParam1()?this.template.getParam1():this.state.totalGold;
    }
}
