package com.allevia.clock.todo.module.remind;

import rewards.AdRewardManager;

/**
 * Reward callback for the clock placement; closing the ad needs no action because the add screen
 * was already started.
 */
public final class RewardClockCallback implements AdRewardManager.RewardCallback {
    @Override
    public final void onRewardClosed() {
        // Nothing to do once the reward ad closes.
    }
}
