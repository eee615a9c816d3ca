/*
 * An EventBean subtype that adds no fields or behavior of its own.
 */
package com.allevia.clock.todo.ads.entity;

import com.allevia.clock.todo.alarm.bean.EventBean;

public class AlarmAd extends EventBean {
}
