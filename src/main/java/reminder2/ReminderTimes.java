/*
 * Builds the preset configuration for a reminder type. buildReminderConfig maps each known type
 * code to a string-array resource of default times and a repeat code, and passes both with a fresh
 * ReminderConfig to AppHelpers.fillReminderConfig. A second fillReminderConfig fills a config from
 * times already in hand: it copies them, joins them into display text, and adds the repeat code
 * unless it is -1. ReminderConfig is the mutable result that both work on.
 */
package reminder2;

import alarmclock.note.clock.droom.R;

import androidx.fragment.app.FragmentActivity;

import com.ironsource.mediationsdk.AppHelpers;

import java.util.ArrayList;

public final class ReminderTimes {

    /**
     * Copies times into the config's times and joins them with single spaces into timesText, e.g.
     * {"08:00","12:00"} gives "08:00 12:00". A null array leaves both untouched. A repeatCode
     * of -1 means no repeat is added.
     */
    public static void fillReminderConfig(ReminderConfig config, String[] times, int repeatCode) {
        if (times != null) {
            // A new list replaces any earlier times, so calling again overwrites them. repeatList,
            // by contrast, gains one more entry on each call.
            config.times = new ArrayList<>();
            StringBuilder sb = new StringBuilder();
            for (String it : times) {
                config.times.add(it);
                sb.append(it).append(" ");
            }
            // trim removes the trailing separator, but it also strips spaces at the outer ends of
            // the first or last time; the copies in times keep them.
            config.timesText = sb.toString().trim();
        }
        // -1 is the sentinel for "no repeat", so it never enters the repeat list.
        if (repeatCode != -1) {
            // Duplicates are kept; for example, two calls with 12 leave the list as [12, 12].
            config.repeatList.add(repeatCode);
        }
    }

    /**
     * Returns a new config for the given code. Codes missing from the switch, such as 105 or 107,
     * return a config with null timesText, null times and an empty repeat list.
     */
    public static ReminderConfig buildReminderConfig(int code, FragmentActivity activity) {
        // Made fresh on each call, so separate callers never share a config.
        ReminderConfig config = new ReminderConfig();
        // Only three repeat codes are passed. 16 goes to 102, 106, 115, 116, 120, 121 and 125 to
        // 127. -1 goes to 108 and 131. Every other listed code gets 12.
        switch (code) {
            case 101:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_water, config, 12);
                break;
            case 102:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_sleep, config, 16);
                break;
            case 103:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_breakfast, config, 12);
                break;
            case 104:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_drug, config, 12);
                break;
            case 106:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_read, config, 16);
                break;
            case 108:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_custom, config, -1);
                break;
            case 109:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_meditation, config, 12);
                break;
            case 113:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_fruits, config, 12);
                break;
            case 114:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_deep_breathing, config, 12);
                break;
            case 115:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_learning, config, 16);
                break;
            case 116:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_calling_someone, config, 16);
                break;
            case 117:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_book_keeping, config, 12);
                break;
            case 118:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_keeping_a_diary, config, 12);
                break;
            case 119:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_walking, config, 12);
                break;
            case 120:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_running, config, 16);
                break;
            case 121:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_stretching, config, 16);
                break;
            case 122:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_standing, config, 12);
                break;
            case 123:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_yoga, config, 12);
                break;
            case 124:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_bicycles, config, 12);
                break;
            case 125:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_swimming, config, 16);
                break;
            case 126:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_fat_burning, config, 16);
                break;
            case 127:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_anaerobic_exercise, config, 16);
                break;
            case 131:
                AppHelpers.fillReminderConfig(activity, R.array.remind_times_todo, config, -1);
                break;
            // Codes 110 to 112, 128 to 130 and any code outside 101 to 131 also land here.
            default:
                // doNothing
                break;
        }
        return config;
    }

    /**
     * Mutable holder; repeatList is always non-null, while timesText and times stay null until filled.
     */
    public static final class ReminderConfig {
        /**
         * Display text for times; the fillReminderConfig above sets it together with times.
         */
        public String timesText;
        public ArrayList<String> times;
        /**
         * Initialised here so entries can be added without a null check; the fillReminderConfig
         * above appends to it and never replaces it.
         */
        public ArrayList<Integer> repeatList = new ArrayList<>();
    }
}
