package app.base;

/**
 * Base of the app's screens as the import fragments see their host.
 */
public class BaseActivity extends base.BaseActivity {
}
