package app.database;

public class Database {
}
