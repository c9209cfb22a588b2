// Stands for the PDF library's BaseFont reference of a Chunk: names one embedded font.
package app.fonts;

public class FontRef {
    public final String name;

    public FontRef(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FontRef && name.equals(((FontRef) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
