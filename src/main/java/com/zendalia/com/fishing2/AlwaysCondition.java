/*
 * A stage goal that always reports status 1 and progress 0, and keeps the session it was given in
 * its own state field.
 */
package com.zendalia.com.fishing2;

import com.zendalia.entity.StageConditionTemplate;

class AlwaysCondition extends StageCondition {
    final StageSession state;

    AlwaysCondition(StageSession owner, StageSession state, StageConditionTemplate template) {
        super(owner, template);
        this.state = state;
    }

    @Override
    int getStatus() {
        return 1;
    }

    @Override
    int getProgress() {
        return 0;
    }
}
