/*
 * Implements many small callback interfaces in one class, and the int kind chosen at construction
 * decides which branch getFlagValue takes and what toString reports. The other members form helper
 * groups. One is a plain-socket factory for Apache HTTP params that binds, applies timeouts and
 * closes only the sockets it created when a connect fails. Another is password-based AES
 * encryption whose salt and IV travel in a map. The rest set media sources from an
 * AssetFileDescriptor and adjust Views through a direct call or a reflective lookup done once,
 * keeping the outcome in static fields that every instance shares.
 */
package app.compat;

import backup.BackupUploader;
import values.ValueSupplier;

import provider.Provider;

import layout.PaddingState;

import action.ActionHandler;
import action.SignInTask;

import mapping.Interceptor;
import mapping.Mapper;

import core.ViewSupport;
import core.WindowInsetsSnapshot;

import viewutils.ResultCallback;
import viewutils.ViewTransformHelper;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Matrix;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.view.View;

import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U2_2;
import com.google.android.gms.internal.measurement.V2_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X2_2;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.a3;
import com.google.android.gms.internal.measurement.b3_2;
import com.google.android.gms.internal.measurement.c3_2;
import com.google.android.gms.internal.measurement.d3_2;
import com.google.android.gms.internal.measurement.e3;
import com.google.android.gms.internal.measurement.e4;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.g4_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.gms.internal.measurement.i4_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.l4_2;

import failure.Rethrower;
import failure.CheckedFailure;

import transform.Transformer;

import dynamite.ModuleLoader;
import dynamite.ModuleProvider;

import socket.SocketConnector;

import connection.ConnectTimeoutError;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import checks.Preconditions;

import app.util.HttpParamsReader;
import util.PageData;
import util.PageSource;

import org.apache.http.params.HttpParams;

public class CompatDelegate implements ValueSupplier, BackupUploader, Provider, SocketConnector, Mapper, Interceptor, Transformer, ActionHandler, Rethrower, ModuleProvider, PageSource {
    /**
     * Becomes false after the first NoSuchMethodError from ResultCallback, so both getViewAlpha
     * and setViewAlpha then go straight to the View methods.
     */
    public static boolean alphaApiAvailable = true;
    /**
     * Stays null if the reflective lookup failed; setFrameLookedUp tells that case apart from not
     * having looked yet.
     */
    public static Method setFrameMethod;
    public static boolean setFrameLookedUp;
    /**
     * Stays null if mViewFlags was not found; viewFlagsLookedUp keeps the lookup from being
     * repeated.
     */
    public static Field viewFlagsField;
    public static boolean viewFlagsLookedUp;
    /**
     * Cleared on the first NoSuchMethodError, after which setViewMatrix does nothing.
     */
    public static boolean setMatrixAvailable = true;
    public static boolean setInverseMatrixAvailable = true;
    /**
     * Selects the branch in getFlagValue and the name in toString, for example 28 gives
     * "EmptyAction".
     */
    public final int kind;

    public CompatDelegate(int i) {
        kind = i;
    }

    @Override
    public Object getFlagValue() {
        // Kinds 2 to 13 each read one static supplier; any other kind, including 0, 1 and 28,
        // falls to default. The getClass() calls on the holder and on the value throw
        // NullPointerException when either is null, so a Boolean or Long result is never null.
        switch (kind) {
            default:
                ((X2_2) ((U2_2) V2_2.C.get())).getClass();
                Boolean value = (Boolean) X2_2.a.a();
                value.getClass();
                return value;
            case 2:
                ((S2_2) ((T2_2) Q2_2.C.get())).getClass();
                // String results in cases 2 and 7 skip that null check and may be returned as
                // null.
                return (String) S2_2.X.a();
            case 3:
                ((d3_2) ((a3) b3_2.C.get())).getClass();
                Boolean value2 = (Boolean) d3_2.b.a();
                value2.getClass();
                return value2;
            case 4:
                ((S2_2) ((T2_2) Q2_2.C.get())).getClass();
                Long value3 = (Long) S2_2.u.a();
                value3.getClass();
                return value3;
            case 5:
                ((T3_2) ((Q3_2) R3_2.C.get())).getClass();
                Long value4 = (Long) T3_2.e.a();
                value4.getClass();
                return value4;
            case 6:
                ((S2_2) ((T2_2) Q2_2.C.get())).getClass();
                // The Long is narrowed to int, so a value above Integer.MAX_VALUE wraps around.
                return (int) ((Long) S2_2.m.a()).longValue();
            case 7:
                ((S2_2) ((T2_2) Q2_2.C.get())).getClass();
                return (String) S2_2.f.a();
            case 8:
                ((S2_2) ((T2_2) Q2_2.C.get())).getClass();
                Long value5 = (Long) S2_2.C.a();
                value5.getClass();
                return value5;
            case 9:
                ((l4_2) ((i4_2) j4_2.C.get())).getClass();
                Boolean value6 = (Boolean) l4_2.a.a();
                value6.getClass();
                return value6;
            case 10:
                ((g4_2) ((h4_2) e4.C.get())).getClass();
                Boolean value7 = (Boolean) g4_2.b.a();
                value7.getClass();
                return value7;
            case 11:
                ((N3_2) ((K3_2) L3_2.C.get())).getClass();
                Boolean value8 = (Boolean) N3_2.b.a();
                value8.getClass();
                return value8;
            case 12:
                ((Z3_2) ((W3_2) X3.C.get())).getClass();
                Boolean value9 = (Boolean) Z3_2.d.a();
                value9.getClass();
                return value9;
            case 13:
                ((e3) ((f3_2) c3_2.C.get())).getClass();
                Boolean value10 = (Boolean) e3.a.a();
                value10.getClass();
                return value10;
        }
    }

    @Override
    public String lookupString(String str, String str2) {
        // Always null, whatever the arguments.
        return null;
    }

    @Override
    public WindowInsetsSnapshot applyInsetsPadding(View view, WindowInsetsSnapshot windowInsets, PaddingState reqPadding) {
        // Only bottom is added directly; top padding is left unchanged.
        reqPadding.bottom += windowInsets.getBottom();
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // 1 is View.LAYOUT_DIRECTION_RTL. For example left 10 and right 20 add 10 to start and 20
        // to end in LTR, and 20 to start and 10 to end in RTL.
        boolean isRtl = view.getLayoutDirection() == 1;
        int i2 = windowInsets.getLeft();
        int i3 = windowInsets.getRight();
        reqPadding.start += isRtl ? i3 : i2;
        reqPadding.end += isRtl ? i2 : i3;
        // reqPadding is mutated, so calling this twice with the same state adds the insets twice.
        view.setPaddingRelative(reqPadding.start, reqPadding.top, reqPadding.end, reqPadding.bottom);
        return windowInsets;
    }

    /**
     * Derives a 256-bit AES key from the password with PBKDF2 over a fresh 256-byte salt and 1324
     * iterations, then encrypts with CBC and a fresh 16-byte IV. The same input gives different
     * output on each call, and decryptAes needs the password plus all three map entries.
     */
    public static HashMap encryptAes(String str, byte[] bArr) {
        HashMap hashMap = new HashMap();
        try {
            SecureRandom secureRandom = new SecureRandom();
            byte[] bArr2 = new byte[256];
            secureRandom.nextBytes(bArr2);
            SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(str.toCharArray(), bArr2, 1324, 256)).getEncoded(), "AES");
            SecureRandom secureRandom2 = new SecureRandom();
            byte[] bArr3 = new byte[16];
            secureRandom2.nextBytes(bArr3);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(bArr3);
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            instance.init(1, secretKeySpec, ivParameterSpec);
            // The map entries are only added after doFinal succeeds, so any exception leaves the
            // map returned empty.
            byte[] doFinal = instance.doFinal(bArr);
            hashMap.put("salt", bArr2);
            hashMap.put("iv", bArr3);
            hashMap.put("encrypted", doFinal);
        } catch (Exception unused) {
        }
        return hashMap;
    }

    /**
     * The arguments are ciphertext, salt, IV and password, matching the "encrypted", "salt" and
     * "iv" entries from encryptAes. The key is derived with the same iteration count and length.
     * Any exception, such as a padding failure, yields null.
     */
    public static byte[] decryptAes(byte[] bArr, byte[] bArr2, byte[] bArr3, String str) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(str.toCharArray(), bArr2, 1324, 256)).getEncoded(), "AES");
            Cipher instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
            // Mode 2 is Cipher.DECRYPT_MODE; encryptAes uses 1, ENCRYPT_MODE.
            instance.init(2, secretKeySpec, new IvParameterSpec(bArr3));
            return instance.doFinal(bArr);
        } catch (Exception unused) {
            return null;
        }
    }

    @Override
    public Socket createSocket() {
        Socket socket = new Socket();
        return socket;
    }

    @Override
    public Socket connectSocket(Socket socket, String str, int i2, InetAddress inetAddress, int i3, HttpParams params) throws IOException {
        InetSocketAddress inetSocketAddress = null;
        // A local address is built when either part is given; a null address means the wildcard
        // address and port 0 lets the system pick a port.
        if (inetAddress != null || i3 > 0) {
            inetSocketAddress = new InetSocketAddress(inetAddress, i3 > 0 ? i3 : 0);
        }
        // Resolves the host name here, so an unknown host fails with an IOException before any
        // socket work.
        InetSocketAddress inetSocketAddress2 = new InetSocketAddress(InetAddress.getByName(str), i2);
        return connectSocket(socket, inetSocketAddress2, inetSocketAddress, params);
    }

    @Override
    public Socket connectSocket(Socket socket, InetSocketAddress inetSocketAddress, InetSocketAddress inetSocketAddress2, HttpParams params) throws IOException {
        Preconditions.checkNotNull(params, "HTTP parameters");
        Socket created = null;
        // created remembers whether this method made the socket, so only its own socket is closed
        // on failure and a caller's socket is left open.
        if (socket == null) {
            socket = created = new Socket();
        }
        if (inetSocketAddress2 != null) {
            // Reuse-address must be set before bind to take effect, and it defaults to false.
            socket.setReuseAddress(((org.apache.http.params.a_2) params).b("http.socket.reuseaddr", false));
            socket.bind(inetSocketAddress2);
        }
        // The connect timeout defaults to 0, which Socket.connect treats as no timeout.
        int c2 = ((org.apache.http.params.a_2) params).c(0, "http.connection.timeout");
        int soTimeout = HttpParamsReader.getSoTimeout(params);
        try {
            socket.setSoTimeout(soTimeout);
            socket.connect(inetSocketAddress, c2);
            return socket;
        } catch (SocketTimeoutException unused) {
            if (created != null) {
                created.close();
            }
            throw new ConnectTimeoutError("Connect to " + inetSocketAddress + " timed out");
        } catch (IOException e) {
            if (created != null) {
                created.close();
            }
            throw e;
        }
    }

    @Override
    public Object toPageResult(Object obj) {
        // A non-PageData argument fails with ClassCastException; the fourth constructor argument
        // is always empty.
        PageData pageData = (PageData) obj;
        String str = pageData.text;
        return new session.ClientInfo(str, pageData.bounds, pageData.children, "");
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        // The offset and length restrict reading to the asset's slice of a possibly shared file.
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public int getIdentifier(Context context, String str) {
        return ModuleLoader.lookupIdentifier(context, str);
    }

    @Override
    public Socket createSocket(HttpParams params) {
        // The params are ignored.
        return new Socket();
    }

    @Override
    public boolean isSecure(Socket socket) {
        // Sockets made here are plain, so this is always false.
        return false;
    }

    @Override
    public int getIdentifierFlag(Context context, String str, boolean z) {
        return ModuleLoader.lookupIdentifierFlag(context, str, z);
    }

    public float getViewAlpha(View view) {
        if (alphaApiAvailable) {
            try {
                // A NoSuchMethodError here switches every later call to View.getAlpha.
                return ResultCallback.getAlpha(view);
            } catch (NoSuchMethodError unused) {
                alphaApiAvailable = false;
            }
        }
        return view.getAlpha();
    }

    @Override
    public void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    @Override
    public Object throwUnchecked(CheckedFailure checkedFailure) {
        try {
            // Throwing and catching hands the checked failure to sneakyThrow, so it leaves
            // unwrapped and undeclared; the method never returns. A null argument makes throw
            // raise NullPointerException, which is rethrown the same way.
            throw checkedFailure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public void setViewFrame(View view, int i2, int i3, int i4, int i5) {
        // View.setFrame is hidden, so it is looked up once by reflection
        if (!setFrameLookedUp) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", int.class, int.class, int.class, int.class);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            // Set even when the lookup failed, so a missing method is looked for only once and
            // later calls do nothing.
            setFrameLookedUp = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, i2, i3, i4, i5);
            } catch (IllegalAccessException unused2) {
            } catch (InvocationTargetException e2) {
                // Errors raised inside setFrame come back as their cause wrapped in a
                // RuntimeException; access failures are ignored.
                throw new RuntimeException(e2.getCause());
            }
        }
    }

    public void setViewAlpha(View view, float f) {
        if (alphaApiAvailable) {
            try {
                ResultCallback.setAlpha(view, f);
                // The return skips the fallback, so the alpha is set only once.
                return;
            } catch (NoSuchMethodError unused) {
                alphaApiAvailable = false;
            }
        }
        view.setAlpha(f);
    }

    public void setViewVisibility(View view, int i2) {
        if (!viewFlagsLookedUp) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            // Marked done even when the field is missing, so every later call does nothing.
            viewFlagsLookedUp = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                // clear the visibility bits (0xc) and set the new ones
                field.setInt(view, i2 | (field.getInt(view) & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    public void setViewMatrix(View view, Matrix matrix) {
        if (setMatrixAvailable) {
            try {
                ViewTransformHelper.applyMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                // There is no fallback, so after this flag clears the matrix is never applied.
                setMatrixAvailable = false;
            }
        }
    }

    public void setViewInverseMatrix(View view, Matrix matrix) {
        if (setInverseMatrixAvailable) {
            try {
                ViewTransformHelper.applyInverseMatrix(view, matrix);
            } catch (NoSuchMethodError unused) {
                // Same as setViewMatrix: once cleared, later calls do nothing.
                setInverseMatrixAvailable = false;
            }
        }
    }

    @Override
    public Object resolveAction(SignInTask signInTask) {
        // Always null.
        return null;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 28:
                return "EmptyAction";
            default:
                return super.toString();
        }
    }

    // lets a checked throwable pass through a method that does not declare it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no check happens. Because the caller infers T as
        // RuntimeException, the compiler does not require the checked type to be declared.
        throw (T) thrown;
    }
}
