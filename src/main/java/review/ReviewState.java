package review;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * What decides whether the rate-the-app prompt may show, read from the app's preferences when
 * asked: the prompt mode ("review_prompt_mode", 4 = ask on screens), how often the app was used
 * ("review_usage_count") and how many prompts are left ("review_prompt_limit").
 */
public final class ReviewState {
    private final Context context;

    public ReviewState(Context context) {
        this.context = context;
    }

    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public Config getConfig() {
        return new Config(prefs().getInt("review_prompt_mode", 0));
    }

    public Usage getUsage() {
        return new Usage(prefs().getInt("review_usage_count", 0));
    }

    public Limits getLimits() {
        return new Limits(prefs().getInt("review_prompt_limit", 1));
    }

    public static final class Config {
        private final Options options;

        Config(int mode) {
            this.options = new Options(mode);
        }

        public Options getOptions() {
            return options;
        }
    }

    public static final class Options {
        private final int mode;

        Options(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

    public static final class Usage {
        private final Integer count;

        Usage(int count) {
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }
    }

    public static final class Limits {
        private final Integer value;

        Limits(int value) {
            this.value = value;
        }

        public Integer getValue() {
            return value;
        }
    }
}
