/*
 * Checks a goal on young fish, counted either in total through cubCount or for the single key
 * param1 in cubCounts, against param2. getStatus answers 1 or 0, and getProgress gives the capped
 * count.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class FryCountCondition extends StageCondition {
    final StageSession state;

    FryCountCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        // With param1 at 0, cubCount is used. Otherwise the cubCounts entry keyed by param1 is
        // used, and a missing key counts as 0. Returns 1 once the count reaches param2.
        int count = this.template.getParam1() == 0?this.state.cubCount:(this.state.cubCounts.containsKey(Integer.valueOf(this.template.getParam1()))?((Integer)this.state.cubCounts.get(Integer.valueOf(this.template.getParam1()))).intValue():0);
        // For example, with param1 0, param2 10 and a cubCount of 12, this returns 1 and
        // getProgress returns 10.
        return count >= this.template.getParam2()?1:0;
    }

    @Override
    int getProgress() {
        // Uses the same count rule as getStatus, so the two must stay in step if either changes.
        int count = this.template.getParam1() == 0?this.state.cubCount:(this.state.cubCounts.containsKey(Integer.valueOf(this.template.getParam1()))?((Integer)this.state.cubCounts.get(Integer.valueOf(this.template.getParam1()))).intValue():0);
        // Progress is capped at param2.
        return count >= this.template.getParam2()?this.template.getParam2():count;
    }
}
