// Stands for Google Sign-In's Auth: the sign-in API descriptor.
package authapi;

import apidef.ApiDescriptor;

public final class AuthApis {
    public static final ApiDescriptor SIGN_IN_API = new ApiDescriptor("Auth.GOOGLE_SIGN_IN_API");

    private AuthApis() {
    }
}
