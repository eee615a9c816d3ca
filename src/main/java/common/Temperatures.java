package common;

/**
 * Temperatures from Kelvin to whole degrees.
 */
public final class Temperatures {

    public static int toCelsius(float kelvin) {
        // Example: 300 K is 26.85 °C, which rounds to 27.
        return Math.round(kelvin - 273.15f);
    }

    public static int toFahrenheit(float kelvin) {
        // Example: 300 K gives 26.85 * 9 / 5 + 32 = 80.33 °F, which rounds to 80.
        return Math.round((kelvin - 273.15f) * 9 / 5 + 32);
    }

    /** The Kelvin text in the unit of the setting: 0 Celsius, else Fahrenheit. */
    public static int toUnit(String kelvin, int unit) {
        // Text that is not a number throws NumberFormatException. Any unit other than 0 gives
        // Fahrenheit.
        float value = Float.parseFloat(kelvin);
        return unit == 0 ? toCelsius(value) : toFahrenheit(value);
    }
}
