/*
 * Runs the main screen around a navigation drawer. setupToolbar finds the drawer and navigation
 * view, builds the configuration from three top-level destination ids plus the drawer, and
 * registers destination listeners for the action bar and the navigation view.
 * onNavigationItemSelected handles some drawer items itself: it opens settings, PDF settings,
 * backup and subscription screens for a result, offers a language picker, and forwards other ids
 * to a dispatcher. A launched screen's item stays disabled until onResume re-enables every item,
 * and onActivityResult closes the drawer and re-checks the catalog entry. G handles Up using the
 * drawer, the controller's back stack and any deep-link extras, and onCreate applies the saved
 * language and may run a data migration.
 */
package com.galdetro.documentscanner;

import app.dispatch.ActionBarDestinationListener;
import app.dispatch.ActionDispatcher;
import app.dispatch.NavigationViewDestinationListener;

import collections.MutableLists;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.window.layout.s;

import widgets.OpenableLayout;

import com.google.android.gms.internal.auth.l_2;
import com.google.android.material.navigation.NavigationView;

import menus.NavigationItemListener;

import app.scan.callbacks.BaseDocumentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

import categories.CategoryDeleteListener;
import categories.CategoryEditListener;
import categories.CategorySelectionListener;
import categories.DocumentDeleteListener;
import categories.DocumentEditListener;
import categories.DocumentSelectionListener;

import bundles.BundleBuilder;

import navigation.Destination;
import navigation.DestinationEntry;
import navigation.DestinationGraph;
import navigation.LinkMatch;
import navigation.NavigationController;

import app.util.LocaleHelper;
import app.util.StartDestinations;
import app.util.ActivityNavigation;

import core.DatabaseHolder;
import deeplink.DeepLinkBuilder;
import dialogs.DialogBuilder;
import listeners.DeleteConfirmListener;
import compat.AlertParams;
import sql.SqlConnection;
import tuples.ValuePair;

public class MainActivity extends BaseDocumentActivity implements NavigationItemListener, CategoryEditListener,
        CategoryDeleteListener, DocumentEditListener, DocumentDeleteListener, CategorySelectionListener,
        DocumentSelectionListener {

    /**
     * Null until setupToolbar assigns it; initViews, onActivityResult and onResume all dereference
     * it.
     */
    public NavigationView navigationView;
    public OpenableLayout drawerLayout;
    /**
     * Built in setupToolbar from the three top-level ids and the drawer; G takes its drawer back
     * out of it and calls its r check on the current destination.
     */
    public l_2 configuration;
    /**
     * Receives the drawer ids that onNavigationItemSelected does not match itself; while it is
     * still null those ids are simply reported as handled.
     */
    private NavigationView.OnNavigationItemSelectedListener destinationDispatcher;

    // Navigates up: opens the drawer at a top-level destination, otherwise walks up the graph,
    // relaunching the task when the activity was started from a deep link.
    @Override
    public boolean G() {
        NavigationController controller = ActivityNavigation.findController(this);
        l_2 config = this.configuration;
        Destination currentDestination = controller.getCurrentDestination();
        OpenableLayout openable = (OpenableLayout) config.D;
        // The drawer opens only when there is a drawer, a current destination, and the
        // configuration's r check passes for it. If any of the three fails, control goes to
        // back-stack handling instead.
        if (openable == null || currentDestination == null || !config.r(currentDestination)) {
            // A back stack of exactly one destination leaves nothing to pop, so Up has to rebuild
            // a parent task. A deeper stack just pops the current destination in the else branch
            // below.
            if (controller.getDestinationCountOnBackStack() == 1) {
                int i = 0;
                Activity activity = controller.activity;
                Intent launchIntent;
                // The extras are null when there is no activity or no launch intent; that case is
                // treated like a launch without a deepLinkIds list.
                Bundle bundle = (activity == null || (launchIntent = activity.getIntent()) == null) ? null : launchIntent.getExtras();
                // Without a deepLinkIds extra, the loop walks up from the current destination to
                // the first ancestor graph whose start destination is not the child just left,
                // then relaunches a task at that ancestor.
                if ((bundle != null ? bundle.getIntArray("android-support-nav:controller:deepLinkIds") : null) == null) {
                    currentDestination = controller.getCurrentDestination();
                    int childId = currentDestination.id;
                    // Example: if the current destination is its graph's start destination, that
                    // graph is skipped and its id becomes the child for the next level. If every
                    // ancestor starts with the child, the loop ends without relaunching.
                    for (DestinationGraph parent = currentDestination.parent; parent != null; parent = parent.parent) {
                        if (parent.startDestinationId != childId) {
                            Bundle args = new Bundle();
                            // When the activity was opened with a data URI, the new task receives
                            // the original intent plus any arguments matched from the graph's deep
                            // links.
                            if (activity != null && activity.getIntent() != null && activity.getIntent().getData() != null) {
                                args.putParcelable("android-support-nav:controller:deepLinkIntent", activity.getIntent());
                                DestinationGraph graph = controller.graph;
                                Intent intent = activity.getIntent();
                                LinkMatch match = graph.matchDeepLink(new s(intent));
                                if ((match != null ? match.arguments : null) != null) {
                                    args.putAll(match.destination.addDefaultArguments(match.arguments));
                                }
                            }
                            DeepLinkBuilder builder = new DeepLinkBuilder(controller);
                            int parentId = parent.id;
                            ArrayList destinations = (ArrayList) builder.destinations;
                            // The builder's destination list is reduced to just the chosen parent
                            // graph before the extras are attached.
                            destinations.clear();
                            destinations.add(new DestinationEntry(parentId, null));
                            if (((DestinationGraph) builder.graph) != null) {
                                builder.verifyDestinations();
                            }
                            ((Intent) builder.intent).putExtra("android-support-nav:controller:deepLinkExtras", args);
                            // The rebuilt task is started and this activity finishes; returning
                            // true marks Up as handled.
                            builder.createTaskStack().startActivities();
                            if (activity != null) {
                                activity.finish();
                            }
                            return true;
                        }
                        childId = parent.id;
                    }
                } else if (controller.deepLinkHandled) {
                    Intent deepLinkIntent = activity.getIntent();
                    Bundle extras = deepLinkIntent.getExtras();
                    int[] deepLinkIdArray = extras.getIntArray("android-support-nav:controller:deepLinkIds");
                    ArrayList deepLinkIds = new ArrayList(deepLinkIdArray.length);
                    int length = deepLinkIdArray.length;
                    int index = 0;
                    while (index < length) {
                        deepLinkIds.add(Integer.valueOf(deepLinkIdArray[index]));
                        index++;
                    }
                    ArrayList deepLinkArgs = extras.getParcelableArrayList("android-support-nav:controller:deepLinkArgs");
                    // The last id and its argument bundle belong to the leaf, and the remaining
                    // ids are parents. For example, ids [10, 20, 30] give leaf 30 and parents [10,
                    // 20].
                    int leafDestinationId = ((Number) MutableLists.removeLast(deepLinkIds)).intValue();
                    Bundle lastArgs = deepLinkArgs != null ? (Bundle) MutableLists.removeLast(deepLinkArgs) : null;
                    // A single id leaves no parents, so nothing is relaunched and control falls
                    // through to the superclass.
                    if (!deepLinkIds.isEmpty()) {
                        Destination destination = NavigationController.findDestination(controller.getGraph(), leafDestinationId);
                        // When the leaf is a graph, the code compares against that graph's start
                        // destination, found through StartDestinations.
                        if (destination instanceof DestinationGraph) {
                            int marker = DestinationGraph.COMPANION_MARKER;
                            leafDestinationId = StartDestinations.find((DestinationGraph) destination).id;
                        }
                        Destination current = controller.getCurrentDestination();
                        // The task is relaunched only while the current destination is still the
                        // deep-linked leaf; otherwise Up falls through to the superclass.
                        if (current != null && leafDestinationId == current.id) {
                            DeepLinkBuilder linkBuilder = new DeepLinkBuilder(controller);
                            // The new task's extras hold the original intent, merged with any
                            // extras stored alongside the deep link.
                            Bundle extrasBundle = BundleBuilder.bundleOf(new ValuePair("android-support-nav:controller:deepLinkIntent", deepLinkIntent));
                            Bundle deepLinkExtras = extras.getBundle("android-support-nav:controller:deepLinkExtras");
                            if (deepLinkExtras != null) {
                                extrasBundle.putAll(deepLinkExtras);
                            }
                            ((Intent) linkBuilder.intent).putExtra("android-support-nav:controller:deepLinkExtras", extrasBundle);
                            // Parents are added in order, and the i-th argument bundle goes with
                            // the i-th id. The two lists stay aligned because each lost only its
                            // last element.
                            for (Object obj : deepLinkIds) {
                                int nextIndex = i + 1;
                                int destinationId = ((Number) obj).intValue();
                                Bundle destinationArgs = deepLinkArgs != null ? (Bundle) deepLinkArgs.get(i) : null;
                                ((ArrayList) linkBuilder.destinations).add(new DestinationEntry(destinationId, destinationArgs));
                                if (((DestinationGraph) linkBuilder.graph) != null) {
                                    linkBuilder.verifyDestinations();
                                }
                                i = nextIndex;
                            }
                            linkBuilder.createTaskStack().startActivities();
                            activity.finish();
                            return true;
                        }
                    }
                }
            } else if (!controller.backStack.isEmpty()) {
                Destination current = controller.getCurrentDestination();
                if (controller.popBackStack(current.id, true, false) && controller.dispatchDestinationChanged()) {
                    return true;
                }
            }
            // Every path not handled above ends here and defers to the superclass's Up handling.
            if (super.G()) {
                return true;
            }
            return false;
        }
        openable.open();
        return true;
    }

    @Override
    public int getStartPosition() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {
        // The catalog entry starts checked; onActivityResult restores this same entry after a
        // launched screen returns.
        navigationView.setNavigationItemSelectedListener(this);
        navigationView.getMenu().findItem(R.id.navcatalog).setChecked(true);
    }

    @Override
    public void setupToolbar() {
        super.setupToolbar();
        // The drawer is looked up before the configuration is built, because the configuration
        // captures it.
        drawerLayout = (OpenableLayout) findViewById(R.id.drawer_layout);
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // These three drawer ids make up the top-level set handed to the configuration.
        int[] topLevelDestinations = {R.id.navcatalog, R.id.navgallery, R.id.navcontact};
        HashSet topLevelIds = new HashSet();
        for (int i = 0; i < 3; i++) {
            topLevelIds.add(Integer.valueOf(topLevelDestinations[i]));
        }
        OpenableLayout openable = this.drawerLayout;
        this.configuration = new l_2(1, topLevelIds, openable);
        NavigationController controller = ActivityNavigation.findController(this);
        l_2 config = this.configuration;
        controller.addDestinationListener(new ActionBarDestinationListener(this, config));
        NavigationView navView = this.navigationView;
        // Both this call and initViews set the activity as the item listener. It forwards the ids it
        // does not handle itself to this dispatcher.
        destinationDispatcher = new ActionDispatcher(0, controller, navView);
        navView.setNavigationItemSelectedListener(this);
        // The navigation view's destination listener holds it only through a WeakReference, so the
        // listener does not keep the view reachable.
        WeakReference viewReference = new WeakReference(navView);
        controller.addDestinationListener(new NavigationViewDestinationListener(viewReference, controller));
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        // The item is disabled before launching and stays disabled until onResume re-enables all
        // items, which blocks a second launch from the same item. Request code 7000 is one of the
        // four that onActivityResult reacts to.
        if (menuItem.getItemId() == R.id.nav_settings) {
            menuItem.setEnabled(false);
            startActivityForResult(new Intent(this, SettingsActivity.class), 7000);

        } else if (menuItem.getItemId() == R.id.navcatalog) {
            ((DrawerLayout) drawerLayout).closeDrawers();

        } else if (menuItem.getItemId() == R.id.nav_pdf_settings) {
            menuItem.setEnabled(false);
            startActivityForResult(new Intent(this, PDFSettingsActivity.class), 8000);

        } else if (menuItem.getItemId() == R.id.nav_backup) {
            menuItem.setEnabled(false);
            startActivityForResult(new Intent(this, GoogleDriveBackupActivity.class), 9000);

        } else if (menuItem.getItemId() == R.id.nav_pro) {
            menuItem.setEnabled(false);
            Intent intent = new Intent(MainActivity.this, SubscriptionActivity.class);
            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing subscription activity to the front
            // instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, 10000);
        } else if (menuItem.getItemId() == R.id.navlanguage) {
            // The codes run parallel to languageNames by position, so "English" at index 0 pairs
            // with "en" and "Urdu" at index 3 with "ur". The listener receives the codes array.
            final String[] langCodes = {"en", "fr", "de", "ur"};
            DialogBuilder langMaterialAlertDialog = new DialogBuilder(MainActivity.this);
            AlertParams alertParams = (AlertParams) langMaterialAlertDialog.params;
            alertParams.title = "Choose language...";
            String[] languageNames = {"English", "French", "German", "Urdu"};
            DeleteConfirmListener listener = new DeleteConfirmListener(2, MainActivity.this, langCodes, false);
            alertParams.items = languageNames;
            alertParams.itemClickListener = listener;
            langMaterialAlertDialog.create().show();
        } else if (destinationDispatcher != null) {
            return destinationDispatcher.onNavigationItemSelected(menuItem);
        }
        // Reports the item as handled for every id listed here.
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Exceptions from the superclass or the view calls are caught and printed rather than
        // propagated.
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            // OK and CANCELED results are treated alike. Only request codes 7000, 8000, 9000 and
            // 10000 reset the drawer, and any other code is ignored.
            if (resultCode == RESULT_OK || resultCode == RESULT_CANCELED) {
                if (requestCode == 7000 || requestCode == 8000
                        || requestCode == 9000 || requestCode == 10000) {
                    ((DrawerLayout) drawerLayout).closeDrawers();
                    navigationView.setCheckedItem(R.id.navcatalog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Locale defaultLocale = Locale.getDefault();
        // A saved LANG preference wins; without one, the device locale's language is used, so a
        // French device with no saved choice yields "fr".
        String langCode = PreferenceManager.getDefaultSharedPreferences(this).getString("LANG", defaultLocale.getLanguage());
        Context wrapContext = LocaleHelper.wrap(this, langCode);
        // The wrapped context's configuration is copied into this activity's resources, so later
        // resource lookups use the chosen language.
        getResources().updateConfiguration(wrapContext.getResources().getConfiguration(), wrapContext.getResources().getDisplayMetrics());
        DatabaseHolder holder = database;
        SqlConnection connection = holder.connection;
        // The migration runs only when the connection is open, the schema version is 4, documents
        // exist and there are no pages. Short-circuit evaluation means the two count queries run
        // only after the connection and version checks pass.
        if (connection != null && connection.isOpen() && database.getOpenHelper().getWritableDatabase().getVersion() == 4
                && database.documentDao().countDocuments().intValue() > 0 &&
                database.pageDao().countPages().intValue() <= 0) {
            migrator.migrate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Menu menu = navigationView.getMenu();
        // Re-enables every drawer item, undoing the setEnabled(false) done in
        // onNavigationItemSelected when a screen was launched.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setEnabled(true);
        }
    }
}
