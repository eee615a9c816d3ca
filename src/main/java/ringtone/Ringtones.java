package ringtone;

import alarmclock.note.clock.droom.R;

/**
 * The built-in ringtones and their sounds; an alarm keeps the index of its ringtone.
 */
public class Ringtones {

    /**
     * Same order as SOUND_RES_IDS; an alarm's stored index picks from both arrays.
     */
    public static final int[] NAME_RES_IDS = {
            R.string.ringtone_morning, R.string.ringtone_bell, R.string.ringtone_birds
    };

    public static final int[] SOUND_RES_IDS = {
            R.raw.ringtone_morning, R.raw.ringtone_bell, R.raw.ringtone_birds
    };
}
