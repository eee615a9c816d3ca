package com.allevia.clock.todo.module.remind;

import rewards.AdRewardManager;

/**
 * Reward callback for the reminder placement; the add screen was already opened before the ad, so
 * close does nothing.
 */
public final class RewardRemindCallback implements AdRewardManager.RewardCallback {
    @Override
    public final void onRewardClosed() {
        // Nothing to do once the reward ad closes.
    }
}
