package repository;

public class DocumentsRepository {
}
