package app.core;

/**
 * A document category as the pages screen shows it in its header: a name, a drawable name and a
 * colour.
 */
public class Category {
    public int id;
    public String name;
    public String icon;
    public int color;

    public Category() {
    }

    public Category(int id, String name, String icon, int color) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.color = color;
    }
}
