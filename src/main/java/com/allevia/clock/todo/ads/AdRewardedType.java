package com.allevia.clock.todo.ads;

/**
 * The places where a rewarded ad may be shown.
 */
public enum AdRewardedType {
    /**
     * Unlike AdPlaceType, these carry no id string, only the constant itself.
     */
    SET_CLOCK_SUCCESS,
    SET_CLOCK_BEFORE,
    SET_REMIND_BEFORE,
    SET_REMIND_SUCCESS
}
