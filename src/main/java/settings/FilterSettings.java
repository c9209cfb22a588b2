package settings;

public class FilterSettings {
}
