package com.allevia.clock.todo.ads;

/**
 * The places where a rewarded ad may be shown.
 */
public enum AdRewardedType {
    SET_CLOCK_SUCCESS
}
