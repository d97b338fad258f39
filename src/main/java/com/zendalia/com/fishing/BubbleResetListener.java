/*
 * Scheduled callback that ends a caught fish's bubble effect: it detaches the FishCatchActor from
 * its parent and resets the bubble particles.
 */
package com.zendalia.com.fishing;

import com.zendalia.com.util.Schedule;

class BubbleResetListener implements Schedule.ScheduleListener {
    final FishCatchActor fishActor;

    BubbleResetListener(FishCatchActor fishActor) {
        this.fishActor = fishActor;
    }

    @Override
    public void schedule() {
        fishActor.remove();
        fishActor.bubble.particles.reset();
    }
}
