// Stands for Firebase Installations' FirebaseInstallationsApi (renamed): loadId() = getId() (a task
// giving the installation id String), loadToken() = getToken(false) (a task giving an
// installations.AuthToken).
package identity;

import tasks.SignInTask;

public interface IdSource {
    SignInTask loadId();

    SignInTask loadToken();
}
