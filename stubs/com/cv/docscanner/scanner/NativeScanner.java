// Stands for the scanner's native library (com.cv.docscanner.scanner.NativeScanner): finds the
// document's four corners in an edge map, computed in Java.
package com.cv.docscanner.scanner;

import org.opencv.core.Mat;

/** Corner finding on a binary edge map. */
public final class NativeScanner {
    private NativeScanner() {
    }

    /**
     * Finds the largest connected set of edge pixels (non-zero, 8-connected) in the edge map at
     * edgeAddress and returns its extreme corners as x, y pairs in the order top-left, top-right,
     * bottom-right, bottom-left (a walk around the outline, which the caller checks as a contour),
     * in the edge map's pixels; null when no outline is found.
     */
    public static int[] getEPoints2(long edgeAddress, long imageAddress, int mode) {
        Mat edges = Mat.fromAddress(edgeAddress);
        if (edges == null || edges.rows == 0) {
            return null;
        }
        int w = edges.cols, h = edges.rows, ch = edges.channels();
        boolean[] on = new boolean[w * h];
        for (int i = 0; i < w * h; i++) {
            on[i] = edges.data[i * ch] > 127;
        }
        int[] label = new int[w * h];
        int[] queue = new int[w * h];
        int bestLabel = 0, bestSize = 0, next = 0;
        for (int start = 0; start < w * h; start++) {
            if (!on[start] || label[start] != 0) {
                continue;
            }
            next++;
            int head = 0, tail = 0;
            queue[tail++] = start;
            label[start] = next;
            while (head < tail) {
                int p = queue[head++];
                int px = p % w, py = p / w;
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dx = -1; dx <= 1; dx++) {
                        int nx = px + dx, ny = py + dy;
                        if (nx < 0 || ny < 0 || nx >= w || ny >= h) {
                            continue;
                        }
                        int q = ny * w + nx;
                        if (on[q] && label[q] == 0) {
                            label[q] = next;
                            queue[tail++] = q;
                        }
                    }
                }
            }
            if (tail > bestSize) {
                bestSize = tail;
                bestLabel = next;
            }
        }
        if (bestSize < 16) {
            return null;
        }
        int tl = -1, tr = -1, bl = -1, br = -1;
        for (int p = 0; p < w * h; p++) {
            if (label[p] != bestLabel) {
                continue;
            }
            int x = p % w, y = p / w;
            if (tl < 0 || x + y < tl % w + tl / w) tl = p;
            if (br < 0 || x + y > br % w + br / w) br = p;
            if (tr < 0 || x - y > tr % w - tr / w) tr = p;
            if (bl < 0 || x - y < bl % w - bl / w) bl = p;
        }
        return new int[]{tl % w, tl / w, tr % w, tr / w, br % w, br / w, bl % w, bl / w};
    }
}
