/*
 * Serializable wheel entry that supplies its name through getName.
 */
package com.allevia.clock.todo.alarm.view.wheel;

import java.io.Serializable;

public interface WheelItem extends Serializable {
    String getName();
}
