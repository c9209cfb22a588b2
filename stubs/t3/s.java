// Stands for the User Messaging Platform's consent form builder under its machine-made name: what
// a form loader is made from (the application, the background executor, the form loader state,
// the app info, the loader's own provider and the main executor).
package t3;

public final class s {
    public final W7.b_2 application;
    public final K_2 background;
    public final K_2 loaderState;
    public final e_2 appInfo;
    public final g_2 loader;
    public final K_2 main;

    public s(W7.b_2 application, K_2 background, K_2 loaderState, e_2 appInfo, g_2 loader, K_2 main) {
        this.application = application;
        this.background = background;
        this.loaderState = loaderState;
        this.appInfo = appInfo;
        this.loader = loader;
        this.main = main;
    }
}
