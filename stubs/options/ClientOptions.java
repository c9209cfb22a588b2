// Stands for Play services' Api.ApiOptions (renamed): options an API client is built with.
package options;

public class ClientOptions {
}
