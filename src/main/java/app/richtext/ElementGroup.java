/*
 * A list of rich-text elements that also counts as an element itself (type 11). It filters what it
 * holds: addChild and add(int, Object) admit only a fixed set of type codes and throw
 * ClassCastException for any other. Incoming text is restyled with an unresolved group style and
 * merged into the preceding text element where nothing sets them apart. addChild spreads nested
 * groups into this list. measureHeight and resolveLineSpacing derive a height from the style size,
 * relativeSize and lineSpacing.
 */
package app.richtext;

import com.google.android.gms.internal.measurement.x1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import app.fonts.FontRef;
import app.messages.Messages;

public class ElementGroup extends ArrayList implements Element {

    public BorderStyle style;
    public float relativeSize;
    public float lineSpacing;

    /**
     * This constructor leaves lineSpacing at 0 rather than the NaN the other constructors set, so
     * resolveLineSpacing returns 0 for it.
     */
    public ElementGroup() {}


    public ElementGroup(TextElement element) {
        lineSpacing = Float.NaN;
        relativeSize = 0;
        super.add(element);
        style = element.style;

        final HashMap attributes = element.attributes;
        if (attributes != null) {
            x1_2.q(attributes.get("HYPHENATION"));
        }
    }


    public ElementGroup(String text, BorderStyle style) {
        relativeSize = 0;
        lineSpacing = Float.NaN;
        this.style = style;
        if (text != null && text.length() != 0) {
            super.add(new TextElement(text, style));
        }
    }

    @Override
    public final void add(int index, Object obj) {
        final Element element = (Element) obj;
        // A null element is dropped without error or change.
        if (element != null) {
            switch (element.getType()) {
                case 14:
                case 17:
                case 23:
                case 29:
                case 37:
                case 50:
                case 55:
                case 666:
                    super.add(index, element);
                    return;
                case 10:
                    final TextElement text = (TextElement) element;
                    // A null group style leaves the text style as is, as appendText does.
                    if (this.style != null && !this.style.isResolved()) {
                        text.style = this.style.resolveWidth(text.style);
                    }
                    super.add(index, text);
                    return;
                // Unlike addChild, this inserts a group whole at the given index instead of
                // spreading its children.
                case 11:
                case 12:
                    super.add(index, element);
                    return;
            }
            throw new ClassCastException(Messages.format("insertion.of.illegal.element.1", element.getClass().getName()));
        }
    }


    @Override
    public boolean add(Object obj) {
        return this.addChild((Element) obj);
    }

    @Override
    public int getType() {
        return 11;
    }


    @Override
    public final boolean isGroup() {
        return true;
    }


    @Override
    public final boolean isEmpty() {
        int size = this.size();
        if (size == 0) {
            return true;
        }

        // A single text element counts as empty only if its text is whitespace without a line
        // break and it has no attributes. A lone line break, or a blank that carries attributes,
        // is kept as content.
        if(size == 1){
            Element element = (Element)this.get(0);
            if(element.getType() == 10) {
                TextElement te = (TextElement) element;

                StringBuffer content = te.text;
                if(content.toString().trim().length() == 0 && content.toString().indexOf("\n") == -1
                        && te.attributes == null) return true;
            }
        }


        return false;
    }

    public boolean addChild(Element element)
    {
        // A null element is refused with false, not an exception.
        if (element == null) return false;
        try {


            switch (element.getType())
            {
                case 14:
                case 17:
                case 23:
                case 29:
                case 37:
                case 50:
                case 55:
                case 666:
                    return super.add(element);

                case 10:
                    return appendText((TextElement)element);

                case 11:
                case 12:
                    // Nested groups are spread one child at a time. The cast fails for a type 11
                    // or 12 element that is not an ElementGroup, and that failure is rethrown by
                    // the catch below.
                    java.util.Iterator i = ((ElementGroup)element).iterator();
                    boolean result = true;

                    while (i.hasNext()) {
                        Element child = (Element)i.next();

                        // The result is the AND of every child's result, so one refused child
                        // makes the call return false while the others stay added.
                        result &= child instanceof TextElement ? appendText((TextElement)child) : addChild(child);
                    }
                    return result;
            }

            throw new ClassCastException(String.valueOf(element.getType()));
        }
        catch (ClassCastException e) {
            // This also wraps ClassCastExceptions from the casts above and from nested addChild
            // calls, so a deep failure is wrapped once per nesting level.
            throw new ClassCastException(Messages.format("insertion.of.illegal.element.1", e.getMessage()));
        }
    }

    public final boolean appendText(TextElement element) {
        BorderStyle newStyle = element.style;

        String text = element.getText();

        if (this.style != null && !this.style.isResolved()) {
            newStyle = this.style.resolveWidth(element.style);
        }

        if (this.size() > 0) {
            try {
                HashMap atts = element.attributes;

                if (atts == null || atts.isEmpty()) {
                    // If the last child is not a TextElement this cast throws, and the empty catch
                    // falls through to appending a new element.
                    TextElement lastElement = (TextElement)this.get(this.size() - 1);

                    FontRef f1 = lastElement.getFont();
                    FontRef f2 = element.getFont();
                    // Fonts are compared only when both are set. A missing font on either side
                    // counts as a match.
                    if( (f1 != null && f2 != null)  ? f1.equals(f2) : true ) {
                       HashMap attrs = lastElement.attributes;
                        boolean hasAttributes = attrs != null && !attrs.isEmpty();

                        if (!hasAttributes) {
                            HashMap attrs2 = element.extras;
                            hasAttributes = attrs2 != null && !attrs2.isEmpty();

                            if (!hasAttributes) {
                                attrs2 = lastElement.extras;
                                hasAttributes = attrs2 != null && !attrs2.isEmpty();

                                if(!hasAttributes) {

                                    // merge into the previous text element when nothing distinguishes them
                                    if ((newStyle == null || newStyle.compareTo(lastElement.style) == 0) && !"".equals(lastElement.getText().trim()) && !"".equals(text.trim())) {
                                        // Whitespace-only text on either side never merges, so it
                                        // always becomes a separate element.
                                        lastElement.cached = null;
                                        lastElement.text.append(text);
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }


            }
            catch (ClassCastException e) {}
        }

        // The new element shares the incoming attributes map itself and takes the incoming font
        // and extras.
        TextElement newElement = new TextElement(text, newStyle);
        newElement.attributes = element.attributes;

        newElement.font = element.getFont();
        newElement.extras = element.getExtras();
        return super.add(newElement);
    }


    public final void addRaw(Element child)
    {
        super.add(child);
    }

    @Override
    public final ArrayList flatten()
    {
        ArrayList flattened = new ArrayList();

        java.util.Iterator i = this.iterator();

        while (i.hasNext()) {
            Element element = (Element)i.next();

            flattened.addAll(element.flatten());
        }

        return flattened;
    }


    @Override
    public final boolean addAll(Collection collection)
    {
        // The method returns true even when addChild refuses null or a child. An illegal type
        // still throws part-way through, leaving the earlier elements added.
        java.util.Iterator i = collection.iterator();

        while (i.hasNext()) {
            this.addChild((Element)i.next());
        }
        return true;
    }

    @Override
    public final boolean accept(ElementVisitor visitor) {
        // An ElementException from the visitor stops the walk at that child and returns false. The
        // children before it have already been visited.
        try {
            java.util.Iterator i = this.iterator();

            while (i.hasNext()) {
                visitor.visit((Element)i.next());
            }
        }
        catch (ElementException e) {
            return false;
        }
        return true;
    }

    public final float measureHeight()
    {
        // A missing style or a size of -1 falls back to 12.
        final float docFontSize = this.style == null ? 12f : this.style.size != -1 ? this.style.size : 12f;

        float height = this.relativeSize * docFontSize;

        // Line spacing is added when the relative height is not positive or lineSpacing is set.
        // With relativeSize 0 and size 10 the result is 0 + 1.5 * 10 = 15. With relativeSize 2 the
        // height stays 20, unless a lineSpacing of 4 makes it 24.
        if (height <= 0f || !Float.isNaN(lineSpacing)) {
            height += this.resolveLineSpacing();
        }
        return  height;
    }

    public final float resolveLineSpacing() {
        // With lineSpacing unset and no style, the result stays NaN, so measureHeight also returns
        // NaN.
        if(Float.isNaN(lineSpacing) && this.style != null)
            return 1.5f * ( this.style.size != -1  ? this.style.size : 12f);
        return lineSpacing;
    }

}
