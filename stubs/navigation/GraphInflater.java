// Stands for the Navigation library's NavInflater: reads a navigation XML resource (navigation,
// fragment, dialog, activity, argument and deepLink elements) into a DestinationGraph.
package navigation;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.XmlResourceParser;

import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;

/**
 * Builds a graph from a navigation resource.
 */
public final class GraphInflater {
    private GraphInflater() {
    }

    public static DestinationGraph inflate(Context context, int resId) {
        XmlResourceParser parser = context.getResources().getXml(resId);
        ArrayDeque<Destination> open = new ArrayDeque<>();
        DestinationGraph root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    String tag = parser.getName();
                    if (!"argument".equals(tag) && !"deepLink".equals(tag) && !"action".equals(tag)) {
                        open.pollLast();
                    }
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String tag = parser.getName();
                Destination current = open.peekLast();
                if ("argument".equals(tag)) {
                    String name = attribute(parser, "name");
                    String value = attribute(parser, "defaultValue");
                    if (current != null && name != null && value != null) {
                        // Default values are stored as strings whatever the argument's declared
                        // type, unlike the Navigation library's NavInflater, which parses them by
                        // their argType.
                        current.defaultArguments.putString(name, value);
                    }
                    continue;
                }
                if ("deepLink".equals(tag)) {
                    String uri = attribute(parser, "uri");
                    if (current != null && uri != null) {
                        current.deepLinks.add(uri);
                    }
                    continue;
                }
                // Action elements are skipped, so unlike NavInflater no actions are read into the
                // graph.
                if ("action".equals(tag)) {
                    continue;
                }
                int id = resourceAttribute(parser, "id");
                CharSequence label = label(context, parser);
                Destination destination;
                if ("navigation".equals(tag)) {
                    DestinationGraph graph = new DestinationGraph(id, label);
                    graph.startDestinationId = resourceAttribute(parser, "startDestination");
                    destination = graph;
                } else if ("activity".equals(tag)) {
                    Intent intent = new Intent();
                    String name = attribute(parser, "name");
                    if (name != null) {
                        intent.setComponent(new ComponentName(context, name.startsWith(".") ? context.getPackageName() + name : name));
                    }
                    destination = new x0.a_2(id, label, intent);
                } else {
                    destination = new Destination(id, label);
                }
                if (current instanceof DestinationGraph) {
                    ((DestinationGraph) current).addDestination(destination);
                } else if (root == null && destination instanceof DestinationGraph) {
                    root = (DestinationGraph) destination;
                }
                open.addLast(destination);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read navigation graph " + context.getResources().getResourceName(resId), e);
        } finally {
            parser.close();
        }
        // When the root element is not a navigation element, this returns null; NavInflater throws
        // an IllegalArgumentException instead.
        return root;
    }

    private static String attribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeValue(i);
            }
        }
        return null;
    }

    private static int resourceAttribute(XmlResourceParser parser, String name) {
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if (name.equals(parser.getAttributeName(i))) {
                return parser.getAttributeResourceValue(i, 0);
            }
        }
        return 0;
    }

    private static CharSequence label(Context context, XmlResourceParser parser) {
        int labelId = resourceAttribute(parser, "label");
        if (labelId != 0) {
            return context.getText(labelId);
        }
        return attribute(parser, "label");
    }
}
