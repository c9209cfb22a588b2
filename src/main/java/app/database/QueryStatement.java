package app.database;

public class QueryStatement {
}
