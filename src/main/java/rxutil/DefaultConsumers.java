package rxutil;

public class DefaultConsumers {
}
