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

    /** The category of a category-table row (the DAO's Document: id in order, icon in category). */
    public static Category fromRow(Document row) {
        return row == null ? null : new Category(row.id, row.name, row.category, row.color);
    }

    /** This category as a category-table row (the DAO's Document). */
    public Document toRow() {
        Document row = new Document();
        row.id = id;
        row.name = name;
        row.category = icon;
        row.color = color;
        return row;
    }
}
