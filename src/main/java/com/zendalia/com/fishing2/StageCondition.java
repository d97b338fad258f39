package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

/**
 * Base for stage goals. getStatus reports whether the goal is met, and getProgress reports
 * progress.
 */
abstract class StageCondition {
    final StageSession owner;
    StageConditionTemplate template;

    StageCondition(StageSession owner, StageConditionTemplate template) {
        this.owner = owner;
        this.template = template;
    }

    abstract int getStatus();

    abstract int getProgress();
}
