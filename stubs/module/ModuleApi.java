// Stands for Play services' OptionalModuleApi: a feature served by an optional module.
package module;

public interface ModuleApi {
}
