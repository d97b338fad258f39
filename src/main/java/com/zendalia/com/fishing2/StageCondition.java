package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

/**
 * Base for stage goals. getInstance reports whether the goal is met, and getVersion reports
 * progress.
 */
abstract class StageCondition {
    final StageSession owner;
    StageConditionTemplate template;

    StageCondition(StageSession owner, StageConditionTemplate template) {
        this.owner = owner;
        this.template = template;
    }

    abstract int getInstance();

    abstract int getVersion();
}
