/*
 * Runs one of two unrelated jobs, chosen by kind: kind 1 turns a bitmap into a filtered, saved
 * document page, and any other kind applies a computed diff to a PagingListManager. The scan path
 * warps the image to four corners, upscales and rotates it, applies the SelectionState mode and
 * adjustments, then either saves the page and starts text recognition or posts a ScanProgressTask
 * through the activity's main handler. The diff path checks the generation, swaps the new list
 * into the manager, reports changes to the update callback, replays recorded operations, restores
 * a load position and notifies the manager. The six Object fields are cast back per kind, so each
 * constructor fixes which types they hold.
 */
package app.paging;

import android.graphics.Bitmap;
import android.os.Handler;

import com.galdetro.documentscanner.ScanActivity;
import com.galdetro.documentscanner.utilities.scan.Crop;
import com.galdetro.documentscanner.utilities.scan.PolygonView;

import app.core.Document2;
import app.image.ImageFilter;
import util.ImageWarper;
import app.scan.callbacks.ScanProgressTask;
import app.scan.callbacks.PageSaveCallback;
import helpers.ContextHolder;
import app.selection.SelectionState;
import app.provider.DocumentScanner;
import vision.Point2D;
import vision.PointMat;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

import w3.V2_2;

public final class ScanOrDiffTask implements Runnable {

    /* Shared fields; their meaning depends on kind (0 = diff, 1 = scan) */
    public final Object owner;      // ScanActivity when kind==1, PagingListManager when kind==0
    public final Object snapshot;   // Bitmap (scan) or new PageStore (diff)
    public final Object result;     // SelectionState (scan) or new snapshot PageStore (diff)
    public final Object listener;   // PageResult (diff) or DocumentScanner (scan)
    public final Object callbackData; // PageStore (diff) or Document2 (scan)
    public final Object counter;    // RecordingCallback (diff) or AtomicInteger (scan)
    /**
     * Selects the branch in run; only 1 scans, every other value runs the diff branch.
     */
    public final int kind;
    /**
     * Compared with pm.f in the diff branch; in the scan branch it is passed on to
     * ScanProgressTask and PageSaveCallback.
     */
    public final int generation;

    /* Diff task constructor */
    public ScanOrDiffTask(PagingListManager owner, int generation,
            PageStore snapshot, PageStore newSnapshot,
            PageResult result, RecordingCallback recordingCallback,
            PageStore callback) {
        // This mapping must match the casts in run's diff branch: snapshot becomes pm.d, result
        // supplies the new listState, listener is the PageResult, counter the recording callback,
        // callbackData the store whose position is read.
        this.kind = 0;
        this.owner = owner;
        this.generation = generation;
        this.snapshot = snapshot;
        this.result = newSnapshot;
        this.listener = result;
        this.counter = recordingCallback;
        this.callbackData = callback;
    }

    /* Scan task constructor */
    public ScanOrDiffTask(ScanActivity owner, Bitmap bitmap,
            SelectionState config, Document2 labeledCount,
            DocumentScanner pageSource, AtomicInteger counter, int generation) {
        // Arguments land in the shared fields in the layout the scan branch casts back; any
        // mismatch fails with ClassCastException there.
        this.kind = 1;
        this.owner = owner;
        this.snapshot = bitmap;
        this.result = config;
        this.callbackData = labeledCount;
        this.listener = pageSource;
        this.counter = counter;
        this.generation = generation;
    }

    @Override
    public final void run() {
        if (this.kind == 1) {
            /* ===== SCAN ===== */
            ScanActivity activity = (ScanActivity) owner;
            Bitmap bitmap = (Bitmap) snapshot;
            SelectionState config = (SelectionState) result;
            Document2 labeledCount = (Document2) callbackData;
            DocumentScanner pageSource = (DocumentScanner) listener;
            AtomicInteger counter = (AtomicInteger) this.counter;
            int generation = this.generation;

            // Falls back to ScanActivity.defaultCorners when detection returns null, so the warp
            // below still has corners.
            Point2D[] corners = activity.detectCorners(bitmap, 1.0, 1.0);
            if (corners == null) {
                corners = ScanActivity.defaultCorners(1.0, 1.0);
            }
            Crop crop = activity.cropper;
            float[] xPoints = PolygonView.toXArray(corners);
            float[] yPoints = PolygonView.toYArray(corners);
            // Corners are treated as lying on a 256-unit grid and scaled per axis to pixels; a
            // 1024-pixel-wide bitmap gives imgScaleX 4.0, so x 64 becomes 256, and dividing by
            // 256.0 keeps fractions such as 3.90625 for width 1000.
            float imgScaleX = (float) (bitmap.getWidth() / 256.0);
            float imgScaleY = (float) (bitmap.getHeight() / 256.0);
            Mat scannedMat = ContextHolder.bitmapToMat(bitmap);
            int rotationAngle = activity.rotationAngle;
            // Indices 0 to 3 are read from both arrays, so toXArray and toYArray must return at
            // least four entries in the same order.
            float ROI_x1 = xPoints[0] * imgScaleX;
            float ROI_x2 = xPoints[1] * imgScaleX;
            float ROI_x3 = xPoints[2] * imgScaleX;
            float ROI_x4 = xPoints[3] * imgScaleX;
            float ROI_y1 = yPoints[0] * imgScaleY;
            float ROI_y2 = yPoints[1] * imgScaleY;
            float ROI_y3 = yPoints[2] * imgScaleY;
            float ROI_y4 = yPoints[3] * imgScaleY;
            // The source matrix is rotated by the negative angle through a Bitmap round trip
            // before warping; the crop is turned by the angle again after the upscale.
            if (rotationAngle != 0) {
                scannedMat = ContextHolder.bitmapToMat(ContextHolder.rotateBitmap(ContextHolder.matToBitmap(scannedMat), rotationAngle * -1));
            }
            PointMat rect = new PointMat(new Point2D(ROI_x1, ROI_y1), new Point2D(ROI_x2, ROI_y2),
                    new Point2D(ROI_x3, ROI_y3), new Point2D(ROI_x4, ROI_y4));
            // Everything below works on croppedMat, not on scannedMat.
            Mat croppedMat = ImageWarper.warp(scannedMat, rect);
            // Small crops are enlarged so the larger of o() and g() reaches 1500: for 1000 and 750
            // the factor is 1.5, giving a target of 1500 by 1125; crops at 1500 or more keep their
            // size.
            if (Math.max(croppedMat.o(), croppedMat.g()) < 1500) {
                double scaleUp = 1500.0 / Math.max(croppedMat.o(), croppedMat.g());
                Imgproc.h(croppedMat, croppedMat,
                        new ba.e_2(croppedMat.o() * scaleUp, croppedMat.g() * scaleUp), 2);
            }
            int finalRotation = activity.rotationAngle;
            if (finalRotation != 0) {
                croppedMat = ContextHolder.bitmapToMat(ContextHolder.rotateBitmap(ContextHolder.matToBitmap(croppedMat), finalRotation));
            }
            ImageFilter filters = crop.detectorParams;
            int outWidth = croppedMat.o();
            int outHeight = croppedMat.g();
            filters.getClass();
            // The shared ImageFilter's scale is set from this crop before any filter runs: a
            // larger side of 4032 gives 1.0, 2016 gives 0.5, and the cast to double keeps the
            // fraction.
            filters.scale = (double) Math.max(outWidth, outHeight) / 4032;

            SelectionState finalConfig = config;
            Mat processedMat;
            // The modes are AfterCropActivity.processByMode's: 4 smooth, 3 soft focus, 2 sketch,
            // 1 pencil drawing.
            switch (finalConfig.selectedPosition) {
                case 4:
                    processedMat = filters.smooth(croppedMat);
                    break;
                case 3:
                    processedMat = filters.softFocus(croppedMat);
                    break;
                case 2:
                    processedMat = filters.sketch(croppedMat);
                    break;
                case 1:
                    processedMat = filters.pencilDraw(croppedMat);
                    break;
                // Any other selectedPosition, including 0, leaves the crop unfiltered.
                default:
                    processedMat = croppedMat;
                    break;
            }
            // Runs only when either value is non-zero; adjustBrightnessContrast takes brightness
            // first, then contrast.
            if (finalConfig.contrast != 0.0F || finalConfig.brightness != 0.0F) {
                double cValue = finalConfig.contrast;
                double bValue = finalConfig.brightness;
                processedMat = ImageFilter.adjustBrightnessContrast(processedMat, bValue, cValue);
            }
            // Sharpness is a percentage turned into a fraction, so 50 becomes 0.5; zero or
            // negative skips boostDetail.
            if (finalConfig.sharpness > 0.0F) {
                double imageValue = finalConfig.sharpness;
                imageValue = imageValue / 100;
                processedMat = ImageFilter.boostDetail(processedMat, imageValue);
            }
            Bitmap resultBitmap = ContextHolder.matToBitmap(processedMat);
            processedMat.j();
            Handler mainHandler = activity.mainHandler;
            if (resultBitmap != null) {
                // The page count is raised before saving and stays raised even when saveScan
                // returns null, so a count of 2 saves this page as number 3.
                int labeledCountVal = labeledCount.count + 1;
                labeledCount.count = labeledCountVal;
                Object localPageResult = pageSource.saveScan(resultBitmap,
                        labeledCount.getName(), labeledCountVal);
                // A null from saveScan (the image file was not written) is reported and takes the
                // same path as a failed conversion, so no page is recorded.
                if (localPageResult == null) {
                    System.err.println("ScanOrDiffTask: page image " + labeledCountVal + " was not saved");
                    counter.addAndGet(1);
                    mainHandler.post(new ScanProgressTask(activity, counter, pageSource, labeledCount,
                            generation, finalConfig, 2));
                    return;
                }
                // Built from the already-raised count, so a count of 3 gives "3-Scan".
                String imagePath = labeledCount.count + "-" + "Scan";
                // Text recognition runs on the page; its callback stores the page row and posts
                // the next image.
                activity.scanHelper.detectBitmap(resultBitmap, new PageSaveCallback(activity, imagePath, labeledCount,
                        generation, counter, pageSource, finalConfig));
            } else {
                // A failed conversion, like a failed save above, raises the counter here. It posts
                // status 1 and saves nothing.
                counter.addAndGet(1);
                mainHandler.post(new ScanProgressTask(activity, counter, pageSource, labeledCount,
                        generation, finalConfig, 2));
            }
        } else {
            /* ===== DIFF ===== */
            PagingListManager pm = (PagingListManager) owner;
            PageResult result = (PageResult) listener;
            RecordingCallback recordingCallback = (RecordingCallback) counter;
            PageStore newSnapshot = (PageStore) this.result;
            PageStore callback = (PageStore) callbackData;
            int generation = this.generation;

            // Returns before touching any state unless pm.f still equals the generation given at
            // construction.
            if (pm.f != generation) return;

            PagedListState oldList = callback.listState;
            // Read before pm.d changes, so it reflects the list before this update: leadingCount
            // 10 and positionOffset 3 give 13.
            int position = oldList.leadingCount + oldList.positionOffset;
            PageStore newList = (PageStore) snapshot;

            newList.getClass();
            PageStore previousSnapshot = (PageStore) pm.e;
            // pm.e must be set and pm.d null on entry, else this throws; both are swapped below,
            // pm.d to newList and pm.e to null, so running the same task twice would throw.
            if (previousSnapshot == null || pm.d != null) {
                throw new IllegalStateException("must be in snapshot state to apply diff");
            }
            pm.d = newList;
            StateDispatchFunction listener = pm.loadStateListener;
            listener.getClass();
            ArrayList listeners = newList.loadStateListeners;
            // C8.r_2.l runs on the listener list with AttachmentHelper.INSTANCE first; then a
            // WeakReference to pm.loadStateListener is added and newList.dispatchLoadState is
            // called with it.
            C8.r_2.l(listeners, AttachmentHelper.INSTANCE);
            listeners.add(new WeakReference(listener));
            newList.dispatchLoadState(listener);
            pm.e = null;

            androidx.recyclerview.widget.H_2 listUpdateCallback = pm.getUpdateCallback();
            PagedListState oldSnapshot = previousSnapshot.listState;
            oldSnapshot.getClass();
            PagedListState newSnapshotList = newSnapshot.listState;
            androidx.recyclerview.widget.n_2 resultContainer = (androidx.recyclerview.widget.n_2) result.diffResult;
            // true replays the computed diff with placeholder fixups; false takes the range-based
            // path, which uses only leading, storage and size counts.
            boolean hasDiff = result.hasDiffResult;
            if (hasDiff) {
                DiffCallbackData diffCallback = new DiffCallbackData(oldSnapshot, newSnapshotList, listUpdateCallback);
                resultContainer.getClass();
                androidx.recyclerview.widget.e_2 batchingCallback;
                // Reuses diffCallback when it already is an e_2, otherwise wraps it.
                if ((Object) diffCallback instanceof androidx.recyclerview.widget.e_2) {
                    batchingCallback = (androidx.recyclerview.widget.e_2) (Object) diffCallback;
                } else {
                    batchingCallback = new androidx.recyclerview.widget.e_2(diffCallback);
                }
                // Walk the diagonals from the end, dispatching removals, insertions, moves and changes
                ArrayDeque postponedUpdates = new ArrayDeque<>();
                List diagonals = (List) resultContainer.d;
                int diagonalIndex = diagonals.size() - 1;
                int oldPos = resultContainer.a;
                int newPos = resultContainer.b;
                // Starts at resultContainer.a and drops by one per unmatched old entry and rises
                // by one per unmatched new entry, so derived positions follow the list as reported
                // so far.
                int currentSize = oldPos;
                while (diagonalIndex >= 0) {
                    androidx.recyclerview.widget.m_2 diagonal = (androidx.recyclerview.widget.m_2) diagonals.get(diagonalIndex);
                    int diagonalX = diagonal.a;
                    int diagonalSize = diagonal.c;
                    int diagonalEndX = diagonalX + diagonalSize;
                    int diagonalY = diagonal.b;
                    int diagonalEndY = diagonalY + diagonalSize;
                    int[] oldStatuses;
                    PagedDiffCallback itemCallback;
                    while (true) {
                        oldStatuses = (int[]) resultContainer.e;
                        itemCallback = (PagedDiffCallback) resultContainer.g;
                        // Old entries past the current diagonal's end are handled one at a time
                        // from the back until oldPos reaches diagonalEndX.
                        if (oldPos <= diagonalEndX) {
                            break;
                        }
                        oldPos--;
                        int status = oldStatuses[oldPos];
                        // Bits 4 or 8 mark an entry with a counterpart at status >> 4, e.g. status
                        // 0x35 has bit 4 and counterpart 3. If the counterpart is already
                        // postponed, b is called with a position from currentSize and the stored
                        // value, plus d with a payload when bit 4 is set; otherwise this entry is
                        // postponed.
                        if ((status & 0xc) != 0) {
                            int matchPos = status >> 4;
                            androidx.recyclerview.widget.o_2 update = androidx.recyclerview.widget.n_2.c(postponedUpdates,
                                    matchPos, false);
                            if (update != null) {
                                // With currentSize 10 and a postponed update whose b is 2,
                                // movedPos is 10 - 2 - 1 = 7.
                                int movedPos = currentSize - update.b - 1;
                                batchingCallback.b(oldPos, movedPos);
                                if ((status & 4) != 0) {
                                    batchingCallback.d(movedPos, 1, itemCallback.getChangePayload(oldPos, matchPos));
                                }
                            } else {
                                postponedUpdates.add(new androidx.recyclerview.widget.o_2(oldPos, currentSize - oldPos - 1, true));
                            }
                        } else {
                            // An old entry with neither bit goes through a(oldPos, 1) and shrinks
                            // currentSize.
                            batchingCallback.a(oldPos, 1);
                            currentSize--;
                        }
                    }
                    // New entries past the diagonal are walked backwards the same way; their calls
                    // use oldPos, the old-side position the loop above stopped at.
                    while (newPos > diagonalEndY) {
                        newPos--;
                        int status = ((int[]) resultContainer.f)[newPos];
                        if ((status & 0xc) != 0) {
                            int matchPos = status >> 4;
                            androidx.recyclerview.widget.o_2 update = androidx.recyclerview.widget.n_2.c(postponedUpdates,
                                    matchPos, true);
                            if (update == null) {
                                postponedUpdates.add(new androidx.recyclerview.widget.o_2(newPos, currentSize - oldPos, false));
                            } else {
                                batchingCallback.b(currentSize - update.b - 1, oldPos);
                                if ((status & 4) != 0) {
                                    batchingCallback.d(oldPos, 1, itemCallback.getChangePayload(matchPos, newPos));
                                }
                            }
                        } else {
                            // Unmatched new entries go through c(oldPos, 1) and grow currentSize.
                            batchingCallback.c(oldPos, 1);
                            currentSize++;
                        }
                    }
                    int oldIndex;
                    // Diagonal entries pair one to one; only pairs whose low four status bits
                    // equal 2 get a d call with their change payload.
                    oldPos = oldIndex = diagonal.a;
                    int newIndex = diagonalY;
                    for (int k = 0; k < diagonalSize; k++) {
                        if ((oldStatuses[oldIndex] & 0xf) == 2) {
                            batchingCallback.d(oldIndex, 1, itemCallback.getChangePayload(oldIndex, newIndex));
                        }
                        oldIndex++;
                        newIndex++;
                    }
                    diagonalIndex--;
                    // The next, earlier diagonal starts from this diagonal's start on both sides.
                    newPos = diagonalY;
                }
                // Called once after all diagonals, before placeholder counts are reconciled
                // directly on listUpdateCallback.
                batchingCallback.e();
                // With old and callback leading counts of 5 and a new one of 8, d marks positions
                // 0 to 4 with the position-change payload, then c(0, 3); with a new count of 2,
                // a(0, 3) runs and the remaining 2 positions get the payload.
                int leadingUnchanged = Math.min(oldSnapshot.leadingCount, diffCallback.leadingCount);
                int leadingDelta = newSnapshotList.leadingCount - diffCallback.leadingCount;
                PlaceholderChange positionChange = PlaceholderChange.PLACEHOLDER_POSITION_CHANGE;
                if (leadingDelta > 0) {
                    if (leadingUnchanged > 0) {
                        listUpdateCallback.d(0, leadingUnchanged, positionChange);
                    }
                    listUpdateCallback.c(0, leadingDelta);
                } else if (leadingDelta < 0) {
                    listUpdateCallback.a(0, -leadingDelta);
                    int remaining = leadingUnchanged + leadingDelta;
                    if (remaining > 0) {
                        listUpdateCallback.d(0, remaining, positionChange);
                    }
                }
                // Updated before the trailing math, so trailingStart uses the new leading count.
                diffCallback.leadingCount = newSnapshotList.leadingCount;
                int trailingUnchanged = Math.min(oldSnapshot.trailingCount, diffCallback.trailingCount);
                int newTrailing = newSnapshotList.trailingCount;
                int currentTrailing = diffCallback.trailingCount;
                int trailingDelta = newTrailing - currentTrailing;
                // trailingStart is the list end by diffCallback's counts: leading 2, storage 10,
                // trailing 4 give 16, so growing trailing by 3 calls c(16, 3), while shrinking by
                // 1 calls a(15, 1) and cuts trailingUnchanged by one.
                int trailingStart = diffCallback.leadingCount + diffCallback.storageCount + currentTrailing;
                int changeStart = trailingStart - trailingUnchanged;
                // Fixed before the trailing change; unchanged trailing entries get the
                // position-change payload only when changeStart differs from the old size minus
                // trailingUnchanged.
                boolean positionMoved = changeStart != oldSnapshot.getSize() - trailingUnchanged;
                if (trailingDelta > 0) {
                    listUpdateCallback.c(trailingStart, trailingDelta);
                } else if (trailingDelta < 0) {
                    listUpdateCallback.a(trailingStart + trailingDelta, -trailingDelta);
                    trailingUnchanged += trailingDelta;
                }
                if (trailingUnchanged > 0 && positionMoved) {
                    listUpdateCallback.d(changeStart, trailingUnchanged, positionChange);
                }
                diffCallback.trailingCount = newSnapshotList.trailingCount;
            } else {
                // Only the overlap of the loaded ranges [leadingCount, leadingCount +
                // storageCount) is compared: old 10..30 and new 20..40 give 20 and 30, so a(20,
                // 10) then c(20, 10) cover the 10 shared positions; disjoint ranges give a count
                // of zero or less and skip this.
                int prependInserted = Math.max(oldSnapshot.leadingCount, newSnapshotList.leadingCount);
                int appendInserted = Math.min(oldSnapshot.leadingCount + oldSnapshot.storageCount,
                        newSnapshotList.leadingCount + newSnapshotList.storageCount);

                int removeCount = appendInserted - prependInserted;
                if (removeCount > 0) {
                    listUpdateCallback.a(prependInserted, removeCount);
                    listUpdateCallback.c(prependInserted, removeCount);
                }

                // The bounds are put in order so the trimming below also works when the ranges do
                // not meet.
                int cartesianInsertedStart = Math.min(prependInserted, appendInserted);
                int cartesianInsertedEnd = Math.max(prependInserted, appendInserted);
                // Old loaded items outside the overlap, clamped to the new size, are marked
                // ITEM_TO_PLACEHOLDER; in the example d(10, 10, ITEM_TO_PLACEHOLDER) covers 10 to
                // 19 and nothing follows 30.
                int oldStart = oldSnapshot.leadingCount;
                int newSize = newSnapshotList.getSize();
                if (oldStart > newSize) oldStart = newSize;
                int oldEnd = oldSnapshot.leadingCount + oldSnapshot.storageCount;
                int newEnd = newSnapshotList.getSize();
                if (oldEnd > newEnd) oldEnd = newEnd;
                PlaceholderChange itemToPlaceholder = PlaceholderChange.ITEM_TO_PLACEHOLDER;
                int delta = cartesianInsertedStart - oldStart;
                if (delta > 0) {
                    listUpdateCallback.d(oldStart, delta, itemToPlaceholder);
                }
                int delta2 = oldEnd - cartesianInsertedEnd;
                if (delta2 > 0) {
                    listUpdateCallback.d(cartesianInsertedEnd, delta2, itemToPlaceholder);
                }
                // New loaded items outside the overlap, clamped to the old size, are marked
                // PLACEHOLDER_TO_ITEM; with an old size of 50 the example gives d(30, 10,
                // PLACEHOLDER_TO_ITEM).
                int newStart = newSnapshotList.leadingCount;
                int oldSize = oldSnapshot.getSize();
                if (newStart > oldSize) newStart = oldSize;
                int newEnd2 = newSnapshotList.leadingCount + newSnapshotList.storageCount;
                int oldSize2 = oldSnapshot.getSize();
                if (newEnd2 > oldSize2) newEnd2 = oldSize2;
                PlaceholderChange placeholderToItem = PlaceholderChange.PLACEHOLDER_TO_ITEM;
                delta = cartesianInsertedStart - newStart;
                if (delta > 0) {
                    listUpdateCallback.d(newStart, delta, placeholderToItem);
                }
                delta2 = newEnd2 - cartesianInsertedEnd;
                if (delta2 > 0) {
                    listUpdateCallback.d(cartesianInsertedEnd, delta2, placeholderToItem);
                }
                // Size differences are settled at the old list's end: 50 to 60 calls c(50, 10), 50
                // to 45 calls a(45, 5).
                int sizeChange = newSnapshotList.getSize() - oldSnapshot.getSize();
                if (sizeChange > 0) {
                    listUpdateCallback.c(oldSnapshot.getSize(), sizeChange);
                } else if (sizeChange < 0) {
                    listUpdateCallback.a(oldSnapshot.getSize() + sizeChange, -sizeChange);
                }
            }

            // Replay the recorded operations (kind, position, count) onto the list callback
            RecordingCallback applyTo = pm.pagedListCallback;
            applyTo.getClass();
            // Kind 0 maps to onChanged, 1 to onInserted and 2 to onRemoved; any other value throws
            // after earlier entries were already applied.
            ArrayList operations = (ArrayList) recordingCallback.operations;
            int i = 0;
            int e = operations.size();
            T8.a_2 loopOp = V2_2.d(3, V2_2.e(i, e));
            int q = loopOp.q;
            int lastIndex = loopOp.C;
            int step = loopOp.D;
            // The loop runs from loopOp.q to loopOp.C in steps of loopOp.D and is skipped when q
            // lies past C for the sign of D.
            if (step > 0 && q <= lastIndex || step < 0 && lastIndex <= q) {
                while (true) {
                    int index = q;
                    i = ((Number) operations.get(index)).intValue();
                    if (i == 0) {
                        int pos = ((Number) operations.get(index + 1)).intValue();
                        e = ((Number) operations.get(index + 2)).intValue();
                        applyTo.onChanged(pos, e);
                    } else if (i == 1) {
                        int pos = ((Number) operations.get(index + 1)).intValue();
                        e = ((Number) operations.get(index + 2)).intValue();
                        applyTo.onInserted(pos, e);
                    } else if (i == 2) {
                        int pos = ((Number) operations.get(index + 1)).intValue();
                        e = ((Number) operations.get(index + 2)).intValue();
                        applyTo.onRemoved(pos, e);
                    } else {
                        throw new IllegalStateException("Unexpected recording value");
                    }
                    if (index == lastIndex) break;
                    q += step;
                }
            }
            // Emptied after replay so these operations are not replayed again.
            operations.clear();

            // applyTo is attached to newList only after the recorded operations were replayed onto
            // it.
            newList.addCallback(applyTo);
            // An empty newList gets no load position.
            if (!newList.isEmpty()) {
                int newPosition;
                findPosition: {
                    if (hasDiff) {
                        // A surviving item is sought only when the saved position lay inside the
                        // old loaded storage.
                        int oldIndex = position - oldSnapshot.leadingCount;
                        if (oldIndex >= 0 && oldIndex < oldSnapshot.storageCount) {
                            // Search alternately around the old index for an item that survived the diff
                            for (int attempt = 0; attempt < 30; attempt++) {
                                // Offsets run 0, 0, 1, -1, 2, -2 up to 14, -14 around oldIndex, so
                                // oldIndex 5 tries 5, 5, 6, 4, 7, 3; indices outside the old
                                // storage are skipped.
                                int itemIndex = attempt / 2 * (attempt % 2 == 1 ? -1 : 1) + oldIndex;
                                if (itemIndex >= 0 && itemIndex < oldSnapshot.storageCount) {
                                    int mappedIndex = resultContainer.b(itemIndex);
                                    // -1 means no counterpart; the first hit gives the new
                                    // leadingCount plus the mapped index, e.g. 4 + 7 = 11.
                                    if (mappedIndex != -1) {
                                        newPosition = newSnapshotList.leadingCount + mappedIndex;
                                        break findPosition;
                                    }
                                }
                            }
                        }
                    }
                    // Without a hit, or without a diff, the old position goes to V2_2.b with the
                    // range 0 to the new size.
                    newPosition = V2_2.b(position, V2_2.e(0, newSnapshotList.getSize()));
                }
                // The chosen position is passed with newList's size minus one to V2_2.a before
                // setLoadPosition.
                newList.setLoadPosition(V2_2.a(newPosition, newList.listState.getSize() - 1));
            }

            // Runs last, with the former pm.e list and pm.d, which now holds newList.
            pm.onListUpdated(previousSnapshot, pm.d);
        }
    }
}
