package app.functions;

public interface ValueMapper {
}
