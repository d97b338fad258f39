/*
 * Grades a stage goal on the gold spent so far in the session, using the same three-threshold
 * bands as the capture count.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class GoldSpentCondition extends StageCondition {
    final StageSession state;

    GoldSpentCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        // For example, with params 100, 200 and 300, a total of 250 returns 101 and 50 returns
        // 103.
        int value = this.state.costGoldTotal;
        // Banded on costGoldTotal. Returns 1 at param3 or above, then 101, 102 or 103 for
        // successively lower bands.
        return value >= this.template.getParam3()?1:(value >= this.template.getParam2() && value < this.template.getParam3()?101:(value >= this.template.getParam1() && value < this.template.getParam2()?102:(value < this.template.getParam1()?103:0)));
    }

    @Override
    int getProgress() {
        // Unlike the capped counters, this returns the full costGoldTotal, which can go past
        // param3.
        return this.state.costGoldTotal;
    }
}
