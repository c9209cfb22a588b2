/*
 * Puts many one-method interfaces on a single class, with the final kind field choosing behaviour
 * where methods differ: getFlagValue and toString switch on it, and most other methods are no-ops
 * or return null whatever kind is. fromAttributes reads margins, colours, stroke width and shape
 * ids from a style resource and passes them to the six-argument constructor, which fixes kind at
 * 24 and checks the four margins. The remaining methods adapt platform and library calls: they
 * feed a ParcelFileDescriptor to media readers, summarise a ListPreference, fetch package
 * signatures, choose between a local and a remote version, and resolve the user principal of an
 * HTTP exchange from target auth, then proxy auth, then the TLS session.
 */
package app.calendar;

import com.galdetro.documentscanner.R;

import backup.BackupUploader;

import media.MediaInitializer;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.S3_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.V3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.k4_2;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;

import java.io.IOException;
import java.io.Serializable;
import java.security.MessageDigest;
import java.security.Principal;

import javax.net.ssl.SSLSession;

import org.apache.http.auth.AuthScheme;
import org.apache.http.auth.AuthState;
import org.apache.http.auth.Credentials;

import options.ClientOptions;

import checks.ArgumentChecks;

import app.util.ColorResources;

import actions.Action;
import app.io.LabelSource;
import client.ClientContext;
import conn.ManagedConnection;
import connimpl.SecureConnection;
import drawing.ShapeModel;
import dynamite.loader.VersionPolicy;
import dynamite.loader.VersionSource;
import events.EventListener;
import http.TokenHandler;
import keys.KeyUpdater;
import prefs.SummarySource;
import protocol.AttributeContext;
import styles.Styleables;
import tasks.PendingTask;
import tasks.TaskContinuation;
import values.ValueSupplier;

public class CalendarItemStyle
implements BackupUploader,
Action,
MediaInitializer,
EventListener,
SummarySource,
TaskContinuation,
TokenHandler,
LabelSource,
ValueSupplier,
VersionPolicy,
KeyUpdater{
    public static CalendarItemStyle noOpAction;
    public static CalendarItemStyle defaultAction;

    /**
     * The caller picks kind here, and kind decides which branch getFlagValue and toString take.
     */
    public CalendarItemStyle(int kind) {
        this.kind = kind;
    }

    /**
     * Fixes kind at 24, which no switch in this class names, so getFlagValue takes its default
     * branch and toString falls back to Object's form.
     */
    public CalendarItemStyle(ColorStateList fillColor,  ColorStateList strokeColor,  ColorStateList textColor, int strokeWidth,  ShapeModel shapeAppearanceModel,  Rect margins) {
        this.kind = 24;

        ArgumentChecks.checkDimension(margins.left);
        ArgumentChecks.checkDimension(margins.top);
        ArgumentChecks.checkDimension(margins.right);
        ArgumentChecks.checkDimension(margins.bottom);

    }

    /**
     * Fixes kind at 18, which is also handled only by the default branches.
     */
    public CalendarItemStyle(com.google.android.gms.internal.auth.l_2 authClient, ClientOptions options) {
        this.kind = 18;
    }

    /**
     * Reads every attribute from one TypedArray and builds the style through the six-argument
     * constructor. require rejects a styleResId of 0 with the message shown, and it does so before
     * any attribute is read.
     */
    public static CalendarItemStyle fromAttributes(Context context, int styleResId) {
        ArgumentChecks.require(
                "Cannot create a CalendarItemStyle with a styleResId of 0",
                styleResId != 0);
        TypedArray styledAttributes =
                context.obtainStyledAttributes(styleResId, Styleables.calendarItem);
        // The styleable indices do not follow Rect order: start is 0, end is 1, top is 2 and
        // bottom is 3. Each missing attribute yields 0, and getDimensionPixelOffset truncates the
        // dimension to whole pixels.
        int calendarItemMarginStart =
                styledAttributes.getDimensionPixelOffset(
                        0, 0);
        int calendarItemMarginTop =
                styledAttributes.getDimensionPixelOffset(
                        2, 0);
        int calendarItemMarginEnd =
                styledAttributes.getDimensionPixelOffset(
                        1, 0);
        int calendarItemMarginBottom =
                styledAttributes.getDimensionPixelOffset(
                        3, 0);
        // Start and end go into Rect's left and right slots, so margins.left holds the start
        // margin whatever the layout direction.
        Rect margins =
                new Rect(
                        calendarItemMarginStart,
                        calendarItemMarginTop,
                        calendarItemMarginEnd,
                        calendarItemMarginBottom);

        // Fill, text and stroke colours come from indices 4, 7 and 9 through ColorResources, which
        // receives the context as well as the array.
        ColorStateList itemFillColorStateList =
                ColorResources.getColorStateList(context, styledAttributes, 4);

        ColorStateList itemStrokeColorStateList =
                ColorResources.getColorStateList(
                        context,
                        styledAttributes,
                        9);

        ColorStateList itemTextColorStateList =
                ColorResources.getColorStateList(context, styledAttributes, 7);

        // getDimensionPixelSize rounds rather than truncates, and a missing stroke width gives 0.
        int itemStrokeWidth =
                styledAttributes.getDimensionPixelSize(8, 0);

        // Both ids default to 0 when unset, and the builder receives the base appearance and its
        // overlay together.
        int itemShapeAppearance =
                styledAttributes.getResourceId(5, 0);
        int itemShapeAppearanceOverlay =
                styledAttributes.getResourceId(
                        6, 0);
        ShapeModel shapeAppearanceModel =
                ShapeModel.builder(
                                context, itemShapeAppearance, itemShapeAppearanceOverlay)
                        .build();

        // Recycling hands the array back to the platform, so every read above must come first; a
        // read moved below this line would use a recycled array.
        styledAttributes.recycle();

        return new CalendarItemStyle(
                itemFillColorStateList,
                itemStrokeColorStateList,
                itemTextColorStateList,
                itemStrokeWidth,
                shapeAppearanceModel,
                margins);
    }

    /**
     * Set once in each constructor: 24 and 18 for the fixed constructors, and any value for the
     * int one.
     */
    public final int kind;

    /**
     * Finishes the task only when it is not already done, so a completed task is left alone. The
     * continuation result is always null.
     */
    @Override
    public Object process(PendingTask source) {
        if (!source.isDone()) {
            source.finish();
        }
        return null;
    }



    @Override
    public void disconnect() {

    }

    /**
     * Each branch calls get() on a static C holder, casts the result twice, reads one field, calls
     * a() on it and unboxes. The boxed type differs by kind: kinds 1, 6, 10 and default give
     * Integer, kind 2 gives a String, kinds 3, 4 and 5 give a Long, and kinds 7, 8, 9, 11 and 12
     * give a Boolean.
     */
    @Override
    public Object getFlagValue() {
        switch(kind) {
            // The int cast keeps only the low 32 bits of the long, so 4294967297 comes back as 1.
            case 1: {
                return ((int) ((Long) ((S2_2)((T2_2)Q2_2.C.get())).T.a()).longValue());
            }

            case 2: {
                return (String) ((S2_2)((T2_2)Q2_2.C.get())).j.a();
            }

            case 3: {
                return ((Long) ((S2_2)((T2_2)Q2_2.C.get())).t.a()).longValue();
            }

            case 4: {
                return ((Long) ((S2_2)((T2_2)Q2_2.C.get())).S.a()).longValue();
            }

            case 5: {
                return ((Long) ((T3_2)((Q3_2)R3_2.C.get())).b.a()).longValue();
            }

            case 6: {
                return ((int) ((Long) ((S2_2)((T2_2)Q2_2.C.get())).c.a()).longValue());
            }

            case 7: {
                return ((Boolean) ((w3_2)((x3_2)u3_2.C.get())).a.a()).booleanValue();
            }

            case 8: {
                return ((Boolean) ((U3_2)((V3_2)S3_2.C.get())).a.a()).booleanValue();
            }

            case 9: {
                return ((Boolean) ((m4_2)((n4_2)k4_2.C.get())).a.a()).booleanValue();
            }

            case 10: {
                return ((int) ((Long) ((S2_2)((T2_2)Q2_2.C.get())).M.a()).longValue());
            }

            case 11: {
                return ((Boolean) ((Z3_2)((W3_2)X3.C.get())).e.a()).booleanValue();
            }

            case 12: {
                return ((Boolean) ((Z3_2)((W3_2)X3.C.get())).a.a()).booleanValue();
            }

            // Every kind without its own case lands here, including 18 and 24 from the fixed
            // constructors.
            default: {
                return (int)((Long) ((S2_2) ((T2_2) Q2_2.C.get())).L.a()).longValue();
            }
        }
    }

    /**
     * Only kind 22 has a custom name; every other kind uses Object's class-name-and-hash form.
     */
    @Override
    public String toString() {
        switch(kind) {
            case 22:return "EmptyAction";
        }

        return super.toString();
    }

    /**
     * Returns null for every kind, so callers get no label.
     */
    @Override
    public String getLabel() {
        return null;
    }

    /**
     * This is a no-op, as are disconnect, onRecord, onAttach, handleEvent and updateDigest; none
     * of them reads kind.
     */
    @Override
    public void run() {
    }

    /**
     * The file argument must be a ParcelFileDescriptor; anything else fails the cast with
     * ClassCastException before the retriever is touched.
     */
    @Override
    public void setMetadataSource(MediaMetadataRetriever mediaMetadataRetriever, Object file) {
        mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) file).getFileDescriptor());
    }

    @Override
    public void onRecord(long patientId, String data) {
    }

    /**
     * The preference must be a ListPreference. TextUtils.isEmpty treats a null entry like an empty
     * one, so an unselected list shows the not_set string instead of a blank summary.
     */
    @Override
    public CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        return TextUtils.isEmpty(listPreference.getEntry())
                ? listPreference.getContext().getString(R.string.not_set)
                : listPreference.getEntry();
    }

    public void onAttach(Activity activity) {
    }

    /**
     * Follows the same descriptor rule as setMetadataSource, and an I/O failure from setDataSource
     * propagates as IOException.
     */
    @Override
    public void setExtractorSource(MediaExtractor extractor, Object videoFile) throws IOException {
        extractor.setDataSource(((ParcelFileDescriptor)videoFile).getFileDescriptor());
    }

    /**
     * Each of the three map getters returns null rather than an empty array, so callers must check
     * for null.
     */
    public SparseIntArray[] getEmptyMap() {
        return null;
    }

    public SparseIntArray[] getActivityMap(final Activity activity) {
        return null;
    }

    /**
     * Queries the package manager with the GET_SIGNATURES flag and returns its signatures array; a
     * package that is not installed raises NameNotFoundException.
     */
    public Signature[] getSignatures(final PackageManager pm, final String packageName) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public SparseIntArray[] getDefaultMap() {
        return null;
    }

    /**
     * Tries three sources in turn and stops at the first principal found: the target auth state,
     * then the proxy auth state, then the local principal of the TLS session. A scheme counts only
     * if it is complete and connection-based, and the method returns null when no source gives a
     * principal.
     */
    public Principal getUserPrincipal(AttributeContext context) {
        ClientContext localContext = ClientContext.from(context);
        final AuthState targetAuthState = localContext.getTargetAuthState();
        Principal principal = null;
        // The proxy state is consulted only inside this branch, so a missing target auth state
        // goes straight to the TLS step.
        if (targetAuthState != null) {
            final AuthScheme targetAuthScheme = targetAuthState.getAuthScheme();
            Principal targetPrincipal = null;
            if (targetAuthScheme != null && targetAuthScheme.isComplete() && targetAuthScheme.isConnectionBased()) {
                final Credentials creds = targetAuthState.getCredentials();
                if (creds != null) {
                    targetPrincipal = creds.getUserPrincipal();
                }
            }
            // Falls back to the proxy credentials only when the target gave no principal
            if (targetPrincipal == null) {
                final AuthState proxyAuthState = localContext.getProxyAuthState();
                final AuthScheme authScheme = proxyAuthState.getAuthScheme();
                if (authScheme != null && authScheme.isComplete() && authScheme.isConnectionBased()) {
                    final Credentials creds2 = proxyAuthState.getCredentials();
                    if (creds2 != null) {
                        principal = creds2.getUserPrincipal();
                    }
                }
            } else {
                principal = targetPrincipal;
            }
        }
        // The connection is looked up under the http.connection attribute. Only an open
        // SecureConnection is asked for its session, and a null session leaves the result null.
        if (principal == null) {
            final ManagedConnection conn = (ManagedConnection) localContext.getAttribute("http.connection", ManagedConnection.class);
            if (conn.isOpen() && conn instanceof SecureConnection) {
                final SSLSession sslsession = ((SecureConnection) conn).getSslSession();
                if (sslsession != null) {
                    principal = sslsession.getLocalPrincipal();
                }
            }
        }
        return principal;
    }

    @Override
    public void handleEvent(final int i, final Serializable serializable) {
    }


    @Override
    public void updateDigest(final byte[] bytes, final Object o, final MessageDigest messageDigest) {
    }

    /**
     * Stores the local version in b, the remote version in c and a choice in d. The choice is 0
     * when both versions are 0, -1 when local is at least remote, and 1 otherwise: local 3 and
     * remote 5 give 1, 5 and 5 give -1, and local 0 with remote 2 gives 1.
     */
    @Override
    public com.google.android.gms.internal.ads.v_2 createResult(final Context context, final String s, final VersionSource obj) {
        final com.google.android.gms.internal.ads.v_2 selection = new com.google.android.gms.internal.ads.v_2();
        final int d = obj.getLocalVersion(context, s);
        selection.b = d;
        final int e = obj.getRemoteVersion(context, s, true);
        selection.c = e;
        final int b = selection.b;
        int choice = 0;
        if (b != 0 || e != 0) {
            if (b >= e) {
                choice = -1;
            } else {
                choice = 1;
            }
        }
        selection.d = choice;
        return selection;
    }
}
