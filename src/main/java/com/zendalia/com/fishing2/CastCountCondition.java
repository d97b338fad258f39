/*
 * Grades a stage goal on captureCount. getStatus sorts the count into bands set by three
 * thresholds, and getProgress gives the unbanded count for display.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class CastCountCondition extends StageCondition {
    final StageSession state;

    CastCountCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    /**
     * Example with params 3, 5 and 8: a captureCount of 9 gives 8, which returns 1. A count of 6
     * gives 5, which returns 101. A count of 4 gives 3, which returns 102, and a count of 2 gives
     * 1, which returns 103.
     */
    @Override
    int getStatus() {
        // The bands use captureCount minus one, while getProgress reports the raw captureCount.
        int value = this.state.captureCount - 1;
        // Returns 1 at param3 or above. Returns 101, 102 or 103 for the lower bands, down to below
        // param1.
        return value >= this.template.getParam3()?1: (value >= this.template.getParam2() && value < this.template.getParam3()?101: (value >= this.template.getParam1() && value < this.template.getParam2()?102: (value < this.template.getParam1()?103:0)));
    }

    @Override
    int getProgress() {
        return this.state.captureCount;
    }
}
