/*
 * Gives typed get and set handles over one shared preferences file named after the package plus
 * _preferences. Each Pref binds a key and a default; get reads the file on every call, and set
 * writes with apply. With apply, later reads in this process see the value at once while the disk
 * write happens in the background. The weather alert settings each have a method plus a getter
 * alias that returns an equivalent handle.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;

import preference.Preference;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class PreferenceHelper extends Preference {

    public PreferenceHelper(Context context) {
        super(context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE));
    }

    /**
     * Returns a new handle on each call. Handles cache nothing, so two handles for the same key
     * always read the same value.
     */
    public Pref<Boolean> booleanPref(String key, boolean defValue) {
        return new Pref<Boolean>(key, defValue) {
            @Override
            public Boolean get() {
                return preferences.getBoolean(key, defValue);
            }

            @Override
            public void set(Boolean value) {
                // A null value fails when it is unboxed to boolean, throwing NullPointerException.
                preferences.edit().putBoolean(key, value).apply();
            }
        };
    }

    public Pref<Boolean> getPreference(String key, Boolean defValue) {
        return booleanPref(key, defValue);
    }

    public Pref<Boolean> getEntry(String key, Boolean defValue) {
        return booleanPref(key, defValue);
    }

    public Pref<Integer> temperatureUnit() {
        return intPref("temperatureUnit", 0);
    }

    public Pref<Integer> getTemperatureUnit() {
        return temperatureUnit();
    }

    /**
     * Until set, the below threshold reads 0, the above threshold 35 and the change threshold 5.
     */
    public Pref<Integer> temperatureBelowValue() {
        return intPref("weatherAlertTemperatureBelowValue", 0);
    }

    public Pref<Integer> getBelowTemperature() {
        return temperatureBelowValue();
    }

    public Pref<Integer> temperatureAboveValue() {
        return intPref("weatherAlertTemperatureAboveValue", 35);
    }

    public Pref<Integer> getAboveTemperature() {
        return temperatureAboveValue();
    }

    public Pref<Integer> temperatureChangeValue() {
        return intPref("weatherAlertTemperatureChangeValue", 5);
    }

    public Pref<Integer> getChangeTemperature() {
        return temperatureChangeValue();
    }

    public Pref<Set<String>> alertWeathers() {
        return new Pref<Set<String>>("weatherAlertWeathers", Collections.<String>emptySet()) {
            @Override
            public Set<String> get() {
                // Copying in get gives callers a set they can change without touching the instance
                // getStringSet returned, which must not be modified. Copying in set means later
                // changes to the caller's set are not stored.
                return new HashSet<>(preferences.getStringSet(key, defValue));
            }

            @Override
            public void set(Set<String> value) {
                preferences.edit().putStringSet(key, new HashSet<>(value)).apply();
            }
        };
    }

    public Pref<Set<String>> getWeatherConditions() {
        return alertWeathers();
    }

    /**
     * Like booleanPref but for ints; a null Integer passed to set throws NullPointerException when
     * it is unboxed.
     */
    private Pref<Integer> intPref(String key, int defValue) {
        return new Pref<Integer>(key, defValue) {
            @Override
            public Integer get() {
                return preferences.getInt(key, defValue);
            }

            @Override
            public void set(Integer value) {
                preferences.edit().putInt(key, value).apply();
            }
        };
    }

    /**
     * Each subclass ties get and set to the matching SharedPreferences method. key and defValue
     * stay fixed for the handle's life, and getValue just calls get.
     */
    public abstract static class Pref<T> {

        public final String key;

        public final T defValue;

        Pref(String key, T defValue) {
            this.key = key;
            this.defValue = defValue;
        }

        public abstract T get();

        public T getValue() {
            return get();
        }

        public abstract void set(T value);
    }
}
