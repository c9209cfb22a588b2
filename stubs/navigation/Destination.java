// Stands for the Navigation library's NavDestination (readable names over x0.w_2): id, parent
// graph, label, default arguments and deep links.
package navigation;

import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import androidx.window.layout.s;

/**
 * One screen of a navigation graph.
 */
public class Destination extends x0.w_2 {
    public final int id;
    public DestinationGraph parent;
    public CharSequence label;
    /** Default argument values, overridden by the arguments a navigation passes. */
    public final Bundle defaultArguments = new Bundle();
    /** Deep link URI templates; "{name}" parts become arguments. */
    public final ArrayList<String> deepLinks = new ArrayList<>();

    public Destination(int id, CharSequence label) {
        this.id = id;
        this.I = id;
        this.label = label;
    }

    /**
     * The default arguments with the given ones laid over them; null when there are neither.
     */
    public Bundle addDefaultArguments(Bundle args) {
        if (args == null && defaultArguments.isEmpty()) {
            return null;
        }
        Bundle merged = new Bundle(defaultArguments);
        if (args != null) {
            merged.putAll(args);
        }
        return merged;
    }

    /**
     * Matches the request's URI against this destination's deep links; the first matching
     * template gives the arguments taken from its "{name}" parts.
     */
    public LinkMatch matchDeepLink(s request) {
        Uri uri = request.uri;
        if (uri == null) {
            return null;
        }
        for (String template : deepLinks) {
            ArrayList<String> names = new ArrayList<>();
            StringBuilder regex = new StringBuilder("^");
            Matcher part = Pattern.compile("\\{(.+?)\\}").matcher(template);
            int last = 0;
            while (part.find()) {
                regex.append(Pattern.quote(template.substring(last, part.start())));
                regex.append("([^/?#]+?)");
                names.add(part.group(1));
                last = part.end();
            }
            regex.append(Pattern.quote(template.substring(last))).append("$");
            Matcher matcher = Pattern.compile(regex.toString()).matcher(uri.toString());
            if (matcher.matches()) {
                Bundle arguments = new Bundle();
                for (int i = 0; i < names.size(); i++) {
                    arguments.putString(names.get(i), Uri.decode(matcher.group(i + 1)));
                }
                return new LinkMatch(this, arguments);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + ") " + label;
    }
}
