/*
 * Grades a variety goal: the number of different keys recorded in catchCounts, the same map that
 * CatchCountCondition reads.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class SpeciesCountCondition extends StageCondition {
    final StageSession state;

    SpeciesCountCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        // Counts distinct keys in catchCounts, not individual catches. Met once there are param1
        // keys.
        return this.state.catchCounts.size() >= this.template.getParam1()?1:0;
    }

    @Override
    int getProgress() {
        // Progress is capped at param1.
        return this.state.catchCounts.size() >= this.template.getParam1()?this.template.getParam1():this.state.catchCounts.size();
    }
}
