package compat;

public class ResourcesCache {
}
