// Stands for the PDF library's ElementListener: receives the elements a group is made of.
package app.richtext;

public interface ElementVisitor {
    void visit(Element element) throws ElementException;
}
