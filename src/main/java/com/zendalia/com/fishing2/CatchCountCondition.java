/*
 * Checks a catch goal against param2. The count is either every catch or only the catches stored
 * in catchCounts under the key param1. getStatus answers 1 or 0, and getProgress gives the same
 * count capped for display.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class CatchCountCondition extends StageCondition {
    final StageSession state;

    CatchCountCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        // With param1 at 0, all catches count. Otherwise only the catchCounts entry for that key
        // counts, and a missing key counts as 0. The goal is met (1) once the count reaches
        // param2.
        int count = this.template.getParam1() == 0 ? this.state.catchCount : (this.state.catchCounts.containsKey(Integer.valueOf(this.template.getParam1())) ? ((Integer) this.state.catchCounts.get(Integer.valueOf(this.template.getParam1()))).intValue() : 0);
        // For example, with param1 0 and param2 5, a catchCount of 5 returns 1 and 4 returns 0. A
        // param2 of 0 or less is met at once.
        return count >= this.template.getParam2() ? 1 : 0;
    }

    @Override
    int getProgress() {
        // Repeats the counting rule of getStatus, so a change to one must be made in both.
        int count = 0;
        if(this.template.getParam1() == 0) {
            count = this.state.catchCount;
        } else if(this.state.catchCounts.containsKey(this.template.getParam1())) {
            count = ((Integer) this.state.catchCounts.get(this.template.getParam1())).intValue();
        }

        // Progress is capped at param2. For example, 7 catches against a param2 of 5 reports 5.
        return count >= this.template.getParam2() ? this.template.getParam2() : count;
    }
}
