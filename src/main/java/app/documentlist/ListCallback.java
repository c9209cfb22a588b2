package app.documentlist;

public class ListCallback {
}
