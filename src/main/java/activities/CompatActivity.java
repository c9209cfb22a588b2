package activities;

/**
 * Base of the app's screens as the pages adapter sees its context.
 */
public class CompatActivity extends app.base.BaseActivity {
}
