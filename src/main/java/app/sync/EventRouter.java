/*
 * Routes callbacks from many unrelated interfaces through one class, where the constructor's
 * target and mode decide what each call casts target to and, in accept and onFailure, which branch
 * runs. accept reacts to a campaign response, either collecting image URLs to preload (mode 0) or
 * updating the device's fresh-install and test-device flags (any other mode). attach reads every
 * document that needs a Drive change inside one database transaction. It then starts a Drive
 * delete, folder create or rename per document, handing each result to an UploadCallback together
 * with a mode-10 router that wraps the same FutureCompleter. The remaining handlers each cast
 * target to one fixed type, so a router only works for the interface whose target type it was
 * built with.
 */
package app.sync;

import app.ads.bridge.AdCommand;
import app.async.FutureCompleter;
import app.async.FutureResolver;
import app.core.Document2;
import app.core.DocumentDao;
import app.paging.ContextHolder;
import app.pdf.ShareDialogCallback;
import app.pdf.SwitchedTask;
import app.pdf.ViewCallback;
import app.scan.callbacks.SignInCallback;
import app.util.DateConverter;
import app.util.Logger2;
import app.work.TaskRunnable;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.n_2;

import callbacks.ScheduleCallback;
import campaigns.CampaignContent;

import cloud.zenvevia.BooleanCallback;
import cloud.zenvevia.CreateOrRenameTask;
import cloud.zenvevia.DriveBackupManager;
import cloud.zenvevia.DriveClient;
import cloud.zenvevia.IdCallback;
import cloud.zenvevia.SyncCallback;
import cloud.zenvevia.UploadAdapter;
import cloud.zenvevia.UploadCallback;

import com.galdetro.documentscanner.SubscriptionActivity;
import com.galdetro.documentscanner.utilities.gdrive.DocumentSync;

import consent.ConsentManager;
import persistence.Database;
import database.SqlQuery;
import delivery.EventTransport;
import flows.FlowEmitter;
import functions.ValueConsumer;
import holders.ListenerHolder;
import inject.ProviderHandler;
import inject.ValueProvider;
import listeners.AdCommandListener;
import media.MediaItem;
import reactive.EmitterSource;
import responses.CampaignResponse;
import sqlite.CursorColumns;
import sqlite.QueryRunner;
import tasks.CompletionListener;
import tasks.FailureListener;
import tasks.ResultCallback;
import tasks.SignInTask;
import tasks.TaskExecutors;
import transport.EventPriority;
import transport.TransportEvent;
import ui.DialogController;
import ui.FormListener;
import ui.MenuController;
import work.SuccessResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

/**
 * One instance answers whichever interface its caller uses; calling a method whose expected target
 * type differs from the stored target fails with ClassCastException.
 */
public final class EventRouter implements ValueConsumer, ProviderHandler, AdCommandListener, ShareDialogCallback, ViewCallback, EmitterSource, FutureResolver, SyncCallback, FailureListener, CompletionListener {
    /**
     * Only accept and onFailure branch on mode; the other handlers ignore it.
     */
    public final int mode;
    /**
     * Cast afresh on every call to the type the called handler needs.
     */
    public final Object target;

    public EventRouter(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

	@Override
	public final void accept(Object obj0) {
		// Both branches read the same response contents; the cast happens before the switch, so
		// any other argument type fails in either mode.
		CampaignResponse response = (CampaignResponse) obj0;
		switch (mode) {
			case 0: {
				ImagePreloader preloader = (ImagePreloader) target;
				preloader.getClass();
				// A set, so a URL shared by several media items is handed to the loader once.
				HashSet hashSet = new HashSet();
				Iterator it = response.getContents().iterator();
				while (it.hasNext()) {
					for (MediaItem image : (Iterable<MediaItem>) ((CampaignContent) it.next()).getMediaItems()) {
						// TextUtils.isEmpty is true for both null and "", so media without a
						// usable URL is skipped.
						if (!TextUtils.isEmpty(image.getImage().getUrl())) {
							hashSet.add(image.getImage().getUrl());
						}
					}
				}
				// Only logs when more than 50 distinct URLs are collected; the whole set is still
				// preloaded.
				if (hashSet.size() > 50) Logger2.info();
				hashSet.toString();
				Logger2.debug();
				preloader.loader.preload(hashSet);
				break;
			}
			default: {
				DeviceFlags flags = (DeviceFlags) target;
				// Once a device is marked as a test device, later responses are ignored entirely,
				// including the fetch count below.
				if (flags.testDevice) return;
				boolean freshInstall = flags.freshInstall;
				FlagStore store = flags.prefs;
				// A fresh install stops counting as one after five fetches
				if (freshInstall && ++flags.fetchCount >= 5) {
					flags.freshInstall = false;
					// Writes the cleared flag to the store as well as the field, so both hold the
					// same value.
					store.putBoolean("fresh_install", false);
				}
				Iterator it = response.getContents().iterator();
				while (it.hasNext()) {
					CampaignContent images = (CampaignContent) it.next();
					// The first test campaign found marks the device and returns, so the rest of
					// the contents are not examined.
					if (images.isTest()) {
						flags.testDevice = true;
						store.putBoolean("test_device", true);
						Logger2.info();
						return;
					}
				}
				break;
			}
		}
	}

	/**
	 * Without an account the handler is completed with success at once; otherwise it is left for
	 * the Drive callbacks to finish. Any Throwable, checked or not, leaves through rethrow.
	 */
	@Override
	public final Object attach(FutureCompleter handler) {
		try {
			DocumentSync documentSync = (DocumentSync) target;
			if (documentSync.account != null) {
				// The local documentDao is the folderDao field; the query and every write below
				// use it, while documentSync.documentDao is only passed to n_2.
				DocumentDao documentDao = documentSync.folderDao;
				n_2 syncState = new n_2(
                    documentSync.googleDriveHelper, 
                    documentSync.preferences, 
                    documentDao, 
                    documentSync.documentDao
                );
				// finishStep, finishCallback and runner travel together into every UploadCallback
				// and every syncState.a call, so all items share them.
				SwitchedTask finishStep = new SwitchedTask(
                    13, documentSync, handler
                );
				EventRouter finishCallback = new EventRouter(handler, 10);
				TaskRunnable runner = new TaskRunnable(
                    syncState, finishStep, finishCallback, 10
                );
				documentDao.getClass();
				// Selects rows changed since their last upload or never uploaded, plus deleted
				// rows still linked to a Drive folder that changed since upload.
				final SqlQuery query = SqlQuery.acquire(0, "SELECT * FROM document WHERE (last_modified > last_uploaded OR last_uploaded IS NULL) OR (deleted = 1 AND google_drive_folder_id IS NOT NULL AND last_modified > last_uploaded)");
				final Database database = (Database) documentDao.database;
				database.assertNotMainThread();
				// setTransactionSuccessful is reached only if every row is read; the finally
				// blocks still close the cursor, release the query and end the transaction when
				// reading throws.
				database.beginTransaction();
				ArrayList<Document2> list;
				try {
					final Cursor cursor = QueryRunner.query(database, query, false);
					try {
						// Columns are looked up by name once, so the order that SELECT * returns
						// does not matter.
						final int n3 = CursorColumns.indexOf(cursor, "id");
						final int n4 = CursorColumns.indexOf(cursor, "name");
						final int n5 = CursorColumns.indexOf(cursor, "icon");
						final int n6 = CursorColumns.indexOf(cursor, "description");
						final int n7 = CursorColumns.indexOf(cursor, "content");
						final int n8 = CursorColumns.indexOf(cursor, "category_id");
						final int n9 = CursorColumns.indexOf(cursor, "count");
						final int n10 = CursorColumns.indexOf(cursor, "locked");
						final int n11 = CursorColumns.indexOf(cursor, "last_modified");
						final int n12 = CursorColumns.indexOf(cursor, "last_uploaded");
						final int n13 = CursorColumns.indexOf(cursor, "created_at");
						final int n14 = CursorColumns.indexOf(cursor, "deleted");
						final int n15 = CursorColumns.indexOf(cursor, "google_drive_folder_id");
						list = new ArrayList<Document2>(cursor.getCount());
						while (cursor.moveToNext()) {
							final Document2 e = new Document2();
							e.id = cursor.getInt(n3);
							// Text columns are null-checked; integer and flag columns are read
							// directly without a null check.
							e.name = cursor.isNull(n4) ? null : cursor.getString(n4);
							e.icon = cursor.getInt(n5);
							e.description = (cursor.isNull(n6) ? null : cursor.getString(n6));
							e.content = (cursor.isNull(n7) ? null : cursor.getString(n7));
							e.categoryId = cursor.getInt(n8);
							e.count = cursor.getInt(n9);
							// Flags are stored as integers; any nonzero value reads as true.
							e.locked = (cursor.getInt(n10) != 0);
							// DateConverter receives a Long or null for each timestamp column.
							e.lastModified = DateConverter.fromTimestamp(cursor.isNull(n11) ? null : cursor.getLong(n11));
							e.lastUploaded = DateConverter.fromTimestamp(cursor.isNull(n12) ? null : cursor.getLong(n12));
							e.createdAt = DateConverter.fromTimestamp(cursor.isNull(n13) ? null : cursor.getLong(n13));
							e.deleted = (cursor.getInt(n14) != 0);
							e.googleDriveFolderId = (cursor.isNull(n15) ? null : cursor.getString(n15));
							list.add(e);
						}
						database.setTransactionSuccessful();
					}
					finally {
						cursor.close();
						query.release();
					}
				}
				finally {
					database.endTransaction();
				}
				// The total is added to syncState.a before any per-item work starts.
				syncState.a += list.size();
				list.size();
				// With no rows, syncState.a is called once directly and attach returns without
				// touching the handler.
				if (list.isEmpty()) {
					syncState.a(finishStep, finishCallback, runner);
					return null;
				}
				Iterator<Document2> iterator = list.iterator();
				while (iterator.hasNext()) {
					Document2 item = iterator.next();
					int id = item.id;
					boolean deleted = item.deleted;
					ContextHolder context = (ContextHolder) syncState.e;
					DriveBackupManager driveBackupManager = (DriveBackupManager) syncState.d;
					// Four cases: deleted without a folder id is settled locally; deleted with one
					// deletes the Drive file; not deleted without one creates a folder; otherwise
					// the existing folder is renamed.
					if (deleted) {
						String googleDriveFolderId = item.googleDriveFolderId;
						if (googleDriveFolderId == null || googleDriveFolderId.isEmpty()) {
							// Stamping lastUploaded with the current time and writing the row back
							// means last_modified > last_uploaded no longer holds, unless
							// last_modified lies in the future, so the row drops out of the next
							// query.
							syncState.b++;
							context.getClass();
							item.lastUploaded = ContextHolder.now();
							documentDao.insertDocument(item);
							syncState.a(finishStep, finishCallback, runner);
						} else {
							driveBackupManager.deleteFile(item.googleDriveFolderId, new UploadCallback(
                                syncState, item, finishStep, finishCallback, runner
                            ));
						}
					} else {
						String googleDriveFolderId2 = item.googleDriveFolderId;
						if (googleDriveFolderId2 == null || googleDriveFolderId2.isEmpty()) {
							// The parent id comes from preferences; when the key is absent, null
							// is passed on.
							driveBackupManager.createFolder(item.getName(), context.getString("GOOGLE_BACKUP_FOLDER_ID_KEY", null), new UploadCallback(
                                syncState, finishStep, finishCallback, runner, item
                            ));
						} else {
							String googleDriveFolderId3 = item.googleDriveFolderId;
							String name3 = item.getName();
							// Argument order selects a different UploadCallback constructor than
							// the createFolder branch uses.
							UploadCallback callback = new UploadCallback(
                                syncState, item, finishStep, finishCallback, runner
                            );
							DriveClient driveClient2 = driveBackupManager.driveClient;
							// With no DriveClient, nothing is scheduled and the callback is not
							// invoked for this item.
							if (driveClient2 != null) {
								ResultCallback completion = new ResultCallback();
								// The rename runs on the client's executor; completion.task
								// receives its outcome.
								CreateOrRenameTask createOrRenameTask = new CreateOrRenameTask(
                                    driveClient2, name3, googleDriveFolderId3, completion, 1
                                );
								driveClient2.executor.execute(createOrRenameTask);
								UploadAdapter adapter = new UploadAdapter(callback);
								SignInTask signInTask = completion.task;
								signInTask.getClass();
								// Success is delivered on TaskExecutors.main, while the failure
								// listener is added without an executor; both adapters wrap the
								// same callback.
								signInTask.addOnSuccessListener(TaskExecutors.main, adapter);
								UploadAdapter adapter2 = new UploadAdapter(callback);
								signInTask.addOnFailureListener(adapter2);
							}
						}
					}
				}
				// Completion of the handler is left to the callbacks created above.
				return null;
			}
			handler.set(new SuccessResult());
			return null;
		}
		catch (Throwable th) {
			// rethrow lets checked exceptions escape without declaring them.
			throw rethrow(th);
		}
	}


	 /**
	  * Either way the dialog is dismissed afterwards: true shows the consent form, false opens
	  * SubscriptionActivity.
	  */
	 @Override
    public void onShareChoice(boolean share, View proceed, DialogInterface dialog) {
        Activity activity = (Activity) target;
        if (share) {
            ConsentManager manager =
                    ConsentManager.getInstance(activity.getApplicationContext());
            FormListener listener = new FormListener(activity, 1);
            manager.getClass();

            ConsentManager.showForm(
                    activity,
                    listener
            );

        } else {
            Intent intent = new Intent(
                    activity, SubscriptionActivity.class
            );

            // REORDER_TO_FRONT brings an existing SubscriptionActivity forward instead of stacking
            // a new one.
            intent.setFlags(
                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            );

            // The return value is ignored, and so is the request code 0.
            activity.startActivityIfNeeded(intent, 0);
        }
        dialog.dismiss();
    }
    /**
     * Used by the mode-10 router built in attach, whose target is the FutureCompleter passed to
     * attach.
     */
    @Override
    public void onSyncFinished() {
		SuccessResult result = new SuccessResult();
        ((FutureCompleter) target).set(result);
    }

    @Override
    public void onViewClick(View view) {
		((DialogController) target).setShowing(false);
    }

	/**
	 * Target must itself be an EventRouter, and that router's target must be a MenuController.
	 */
	@Override
    public void onAdCommand(AdCommand adCommand) {
		((EventRouter) target).refreshState(adCommand);
    }

    /**
     * Both checks run independently, so a single call can both refresh the controller and
     * invalidate the options menu; adCommand is only null-checked.
     */
    public void refreshState(AdCommand adCommand) {
		MenuController controller = (MenuController) target;
		if (adCommand != null) {
			controller.getClass();
		}
		if (controller.state.flags.isChanged()) {
			controller.refresh();
		}
		if (controller.state.needsMenuUpdate()) {
            controller.activity.invalidateOptionsMenu();

		}
    }

	/**
	 * Calls provider.get once per call and overwrites any earlier value in the holder.
	 */
	@Override
    public void handle(ValueProvider provider) {
        LazyHolder holder = (LazyHolder) target;
        holder.getClass();
        holder.value = provider.get();
    }
	/**
	 * On success the task's Boolean is passed on. On failure the result is true only when the
	 * exception message contains "not found" in any case, for example "Folder Not Found"; a
	 * missing exception or message gives false.
	 */
	@Override
    public void onComplete(SignInTask signInTask) {
        boolean successful = signInTask.isSuccessful();
        BooleanCallback booleanCallback = (BooleanCallback) target;
        if (successful) {
            Boolean bool = (Boolean) signInTask.getResult();
            booleanCallback.onBoolResult(bool);
        } else {
            signInTask.getException();
            boolean z = signInTask.getException() != null && signInTask.getException().getMessage() != null
                    && signInTask.getException().getMessage().toLowerCase().contains("not found");
            booleanCallback.onBoolResult(z);
        }
    }

    @Override
	public void subscribe(FlowEmitter value) {
		((StreamListener) ((ListenerHolder) target).listener).getClass();
	}

    /**
     * Mode 12 reports to a SignInCallback and every other mode to an IdCallback, both with null; a
     * null target is skipped, and the exception itself is not passed on.
     */
    @Override
    public void onFailure(Exception exception) {
		switch (mode) {
			case 12:
				SignInCallback signInCallback = (SignInCallback) target;
				if (signInCallback != null) {
					signInCallback.handleSignInResult(null);
				}
				break;
			default:
				IdCallback idCallback = (IdCallback) target;
				if (idCallback != null) {
					idCallback.onIdResult(null);
				}
				break;
		}
    }
	/**
	 * Wraps the bytes in a DEFAULT-priority TransportEvent and schedules it on the target
	 * transport with a ScheduleCallback built with 17.
	 */
	public void storeBytes(byte[] bytes) {
        TransportEvent event = new TransportEvent(bytes, EventPriority.DEFAULT);
        ScheduleCallback callback = new ScheduleCallback(17);
        ((EventTransport) target).schedule(event, callback);
    }
	/**
	 * The unchecked cast to T is erased, so any Throwable is thrown without a throws clause; the
	 * return type lets callers write throw rethrow(th).
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
		throw (T) th;
	}
}
