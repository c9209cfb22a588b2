/*
 * One class implements a long list of callback and adapter interfaces. The int passed to its
 * constructor picks the behaviour of get() and toString() only; every other method ignores it. The
 * media setup methods wrap a ByteBuffer argument in a ByteBufferDataSource. The static helpers
 * build fixed ad settings, search a newline-separated byte table and fetch a CookieManager, and
 * the remaining methods return fixed answers or have empty bodies. The instances share no state
 * beyond the final mode field, so their methods need no call order.
 */
package app.compat2;

import adcore.AdRuntime;

import adutil.AdLog;

import adcore.AdRuntime.DeviceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;

import app.compat.CompatDelegate;
import app.util.Converter;
import app.util.ListUtils;
import app.util.RawElement;

import backup.BackupUploader;

import ads.AdCallback;

import com.google.android.gms.internal.ads.I7_2;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.measurement.K3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.N3_2;
import com.google.android.gms.internal.measurement.O3_2;
import com.google.android.gms.internal.measurement.P3;
import com.google.android.gms.internal.measurement.Q2_2;
import com.google.android.gms.internal.measurement.Q3_2;
import com.google.android.gms.internal.measurement.R3_2;
import com.google.android.gms.internal.measurement.S2_2;
import com.google.android.gms.internal.measurement.T2_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.X3;
import com.google.android.gms.internal.measurement.Z3_2;
import com.google.android.gms.internal.measurement.i3_2;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.measurement.l3_2;

import common.Category;

import consumers.ItemConsumer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lifecycle.ActivityCallback;

import media.ByteBufferDataSource;
import media.MediaSourceInitializer;

import session.ServerInfo;

import modules.VersionSelector;
import dynamite.loader.VersionSource;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import org.json.JSONObject;

import limits.SessionLimits;

import settings.FeatureFlags;
import settings.Settings;
import settings.SettingsTransform;

import tasks.SignInTask;
import tasks.TaskContinuation;

import taskutil.TaskResults;

import timing.TimeProvider;

public class PlatformHelper
		implements BackupUploader, MediaSourceInitializer, ActivityCallback, ItemConsumer, TaskContinuation, SettingsTransform, VersionSelector, Converter, AdCallback {

	/**
	 * Read only by get() and toString(), and fixed at construction, so one instance always takes
	 * the same branch in both.
	 */
	public final int mode;

	public PlatformHelper(int mode) {
		this.mode = mode;
	}

	@Override
	public void initRetriever(MediaMetadataRetriever retriever, Object obj) {
		// The cast throws ClassCastException unless the caller passes a ByteBuffer; the extractor
		// method below has the same rule.
		ByteBuffer buffer = (ByteBuffer) obj;
		retriever.setDataSource(new ByteBufferDataSource(buffer));
	}

	@Override
	public void initExtractor(MediaExtractor extractor, Object obj) throws IOException {
		ByteBuffer buffer = (ByteBuffer) obj;
		extractor.setDataSource(new ByteBufferDataSource(buffer));
	}

	// Binary search for the labels, joined by dots, among the newline-separated entries of data.
	public static final String binarySearch(byte[] data, byte[][] labels, int labelIndex) {
		// data must hold sorted entries, each ended by a newline (byte 10), the last one included,
		// because the forward scan below stops only at a newline. The labels from labelIndex on
		// are compared as if joined with dots, and the matching entry is returned as UTF-8 text,
		// or null when no entry matches.
		int end;
		int compare;
		int labelByte;
		byte[] marker = {42}; // PublicSuffixDatabase's wildcard label "*"
		int length = data.length;
		int low = 0;
		// low and length bound the byte range still searched: length shrinks to the newline before
		// a rejected entry and low moves past its newline, so each pass drops at least one entry.
		while (low < length) {
			int mid = (low + length) / 2;
			// Walk back from the midpoint to the newline before it, or to -1 at the array start,
			// so that start lands on the first byte of the entry that holds mid.
			while (mid > -1 && data[mid] != 10) {
				mid--;
			}
			int start = mid + 1;
			int offset = 1;
			// offset starts at 1, so every entry is taken to have at least one byte before its
			// newline.
			while (true) {
				end = start + offset;
				if (data[end] == 10) {
					break;
				}
				offset++;
			}
			int entryLength = end - start;
			int label = labelIndex;
			int labelOffset = 0;
			int expectDot = 0;
			int byteIndex = 0;
			// Compare byte by byte. expectDot makes one pass compare '.' (46) between two labels
			// without reading a label byte, and labelOffset is set to -1 so that the increment in
			// that pass brings it to 0 for the next label's first byte.
			while (true) {
				if (expectDot != 0) {
					labelByte = 46;
					expectDot = 0;
				} else {
					byte labelValue = labels[label][labelOffset];
					byte[] table = Category.bytes;
					labelByte = labelValue & 255;
				}
				byte entryByte = data[start + byteIndex];
				byte[] table = Category.bytes;
				compare = labelByte - (entryByte & 255);
				if (compare != 0) {
					break;
				}
				byteIndex++;
				labelOffset++;
				// The end of the entry is tested before the end of the labels, so on a full match
				// this break fires and the length test below decides.
				if (byteIndex == entryLength) {
					break;
				}
				if (labels[label].length == labelOffset) {
					if (label == labels.length - 1) {
						break;
					}
					label++;
					expectDot = 1;
					labelOffset = -1;
				}
			}
			// A negative difference means the labels sort before this entry, so the upper part is
			// dropped.
			if (compare < 0) {
				length = mid;
			} else {
				if (compare > 0) {
					low = end + 1;
				} else {
					// The prefixes are equal, so compare what is left on each side. With entry
					// co.uk and labels co, uk, all five bytes match, both remainders are 0, and
					// co.uk is returned. With labels co, ukx, one label byte is left, so the
					// labels sort later and the search moves right. With labels co alone, the
					// entry has bytes left, so the search moves left.
					int remainingEntry = entryLength - byteIndex;
					int remainingLabels = labels[label].length - labelOffset;
					int labelCount = labels.length;
					for (int next = label + 1; next < labelCount; next++) {
						remainingLabels += labels[next].length;
					}
					if (remainingLabels < remainingEntry) {
						length = mid;
					} else {
						if (remainingLabels <= remainingEntry) {
							Charset charset = StandardCharsets.UTF_8;
							return new String(data, start, entryLength, charset);
						}
						low = end + 1;
					}
				}
			}
		}
		return null;
	}

	/**
	 * timeProvider is not read. The first value is the wall-clock time plus 3,600,000 ms, one hour
	 * ahead, and the other values are constants, so two calls differ only in that time.
	 */
	public static Settings createAdsConfig(TimeProvider timeProvider) {
		SessionLimits sessionLimits = new SessionLimits(8, 3);
		FeatureFlags featureFlags = new FeatureFlags(true, false, false);
		return new Settings(System.currentTimeMillis() + 3600000, sessionLimits, featureFlags, 10.0d, 1.2d, 60);
	}

	public static CookieManager getCookieManager() {
		int myUid;
		DeviceUtils utils = AdRuntime.instance.deviceUtils;
		myUid = android.os.Process.myUid();
		// Root and system processes get no CookieManager.
		boolean isPrivilegedUid = true;
		// UIDs 0 and 1000 are the Android root and system UIDs.
		if (myUid != 0 && myUid != 1000) {
			isPrivilegedUid = false;
		}
		if (isPrivilegedUid) {
			return null;
		}
		// Any Throwable from getInstance is logged, reported under the
		// ApiLevelUtil.getCookieManager tag and turned into null, so callers must handle null from
		// both return paths.
		try {
			return CookieManager.getInstance();
		} catch (Throwable t) {
			AdLog.remoteError();
			AdRuntime.instance.exceptionReporter.report("ApiLevelUtil.getCookieManager", t);
			return null;
		}
	}

	/**
	 * The input is ignored but must be null or a Void, or the cast throws; the result is always
	 * built from Boolean.TRUE.
	 */
	@Override
	public SignInTask then(Object obj) {
		Void unused = (Void) obj;
		return TaskResults.forValue(Boolean.TRUE);
	}

	/**
	 * The type of the result depends on mode: Long for 1 and 3, Integer for 2, 4, 6 and 10, String
	 * for 5, 7 and 8, Boolean otherwise. Callers must cast to match. Any mode not listed, 0
	 * included, takes the default branch.
	 */
	// Supplier.get: the measurement flag's value.
	public Object get() {
		// Each branch first calls get() on a static holder and casts the result, which throws
		// ClassCastException on a wrong type, then reads one static value. The getClass() calls on
		// values throw NullPointerException on null, so the Long and Boolean branches never return
		// null, while the String branches can.
		switch (mode) {
			case 1: {
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				Long value = (Long) S2_2.a.a();
				value.getClass();
				return value;
			}
			case 2:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				// Cases 2, 4, 6 and 10 narrow the Long to int, so a value outside the int range
				// wraps: 4294967297 becomes 1. A null value throws NullPointerException on
				// unboxing.
				return (int) ((Long) S2_2.n.a()).longValue();
			case 3: {
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				Long value = (Long) S2_2.g.a();
				value.getClass();
				return value;
			}
			case 4:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				return (int) ((Long) S2_2.V.a()).longValue();
			case 5:
				((T3_2) ((Q3_2) R3_2.C.get())).getClass();
				return (String) T3_2.f.a();
			case 6:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				return (int) ((Long) S2_2.q.a()).longValue();
			case 7:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				return (String) S2_2.B.a();
			case 8:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				return (String) S2_2.E.a();
			case 9: {
				((O3_2) ((P3) M3_2.C.get())).getClass();
				Boolean flag = (Boolean) O3_2.a.a();
				flag.getClass();
				return flag;
			}
			case 10:
				((S2_2) ((T2_2) Q2_2.C.get())).getClass();
				return (int) ((Long) S2_2.O.a()).longValue();
			case 11: {
				((N3_2) ((K3_2) L3_2.C.get())).getClass();
				Boolean flag = (Boolean) N3_2.a.a();
				flag.getClass();
				return flag;
			}
			case 12: {
				((Z3_2) ((W3_2) X3.C.get())).getClass();
				Boolean flag = (Boolean) Z3_2.c.a();
				flag.getClass();
				return flag;
			}
			default: {
				((k3_2) ((l3_2) i3_2.C.get())).getClass();
				Boolean flag = (Boolean) k3_2.a.a();
				flag.getClass();
				return flag;
			}
		}
	}

	/**
	 * Activity events reach this empty body and are dropped.
	 */
	@Override
	public void onActivity(Activity activity) {
	}

	/**
	 * The JSON is never read, so parsed settings always equal createAdsConfig's fixed values with
	 * a fresh time.
	 */
	@Override
	public Settings parseSettings(TimeProvider timeProvider, JSONObject json) {
		return createAdsConfig(timeProvider);
	}

	public void initialize(Context context) {
	}

	/**
	 * Returns 1.0 whatever the inputs are.
	 */
	public float height(float value, float textSize) {
		return 1.0f;
	}

	/**
	 * The remote version is asked for first, and the local one only when the remote answer is 0.
	 * The last field is set to 1 for a nonzero remote version and to -1 for a nonzero local one,
	 * and keeps its default when both are 0. For example, remote 0 and local 7 stores 7 and sets
	 * -1.
	 */
	@Override
	public v_2 select(Context context, String name, VersionSource versions) {
		v_2 result = new v_2();
		int remoteVersion = versions.getRemoteVersion(context, name, true);
		result.c = remoteVersion;
		if (remoteVersion != 0) {
			result.d = 1;
		} else {
			int localVersion = versions.getLocalVersion(context, name);
			result.b = localVersion;
			if (localVersion != 0) {
				result.d = -1;
			}
		}
		return result;
	}

	/**
	 * Returns 0 without reading the AudioManager.
	 */
	public int parser(AudioManager audioManager) {
		return 0;
	}

	@Override
	public Object convert(Object obj) {
		// obj must be a RawElement. Its text, bounds, points and detail go straight into the new
		// ServerInfo, while its items list, replaced by an empty list when null, is only passed
		// through the transform.
		RawElement element;
		String text;
		element = (RawElement) obj;
		text = element.text;
		ServerInfo info = new ServerInfo(text, element.bounds, element.points, element.detail);
		List list = element.items;
		if (list == null) {
			list = new ArrayList();
		}
		// The transformed list is not kept.
		ListUtils.transform(list, new CompatDelegate(27));
		return info;
	}

	/**
	 * The Context's "phone" system service must be a TelephonyManager, or the cast throws; the raw
	 * network type code is returned unchanged.
	 */
	public int port(Context context) {
		Object systemService = context.getSystemService("phone");
		return ((TelephonyManager) systemService).getNetworkType();
	}

	/**
	 * Always false; neither argument is read.
	 */
	public boolean type(Activity activity, Configuration configuration) {
		return false;
	}

	public void prepare(Activity activity) {
	}

	/**
	 * The app_package and app_uid extras name this app, taken from the activity, so that the
	 * settings screen opens on this app's notification page.
	 */
	public Intent getNotificationSettingsIntent(Activity activity) {
		Intent intent = new Intent();
		intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
		intent.putExtra("app_package", activity.getPackageName());
		intent.putExtra("app_uid", activity.getApplicationInfo().uid);
		return intent;
	}

	/**
	 * Always false; the context is not read.
	 */
	public boolean view(Context context) {
		return false;
	}

	/**
	 * Items handed to this consumer are discarded in every mode.
	 */
	@Override
	public void accept(Object obj) {
	}

	/**
	 * Ignores both arguments and always reports the unknown network type.
	 */
	public I7_2 getNetworkTypeEnum(Context context, TelephonyManager manager) {
		return I7_2.ENUM_UNKNOWN;
	}

	@Override
	public String toString() {
		// Only mode 28 has its own name; every other mode falls back to Object's
		// class-name-and-hash string.
		switch (mode) {
			case 28:
				return "EmptyConsumer";
			default:
				return super.toString();
		}
	}

}
