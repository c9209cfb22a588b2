/*
 * Applies OpenCV-based effects to Mat images using the brightness, contrast, blend and scale
 * fields. Each instance method works on a copy or a new Mat and returns it. adjust and softFocus
 * delegate to the static helpers. When a native or memory error or any exception is thrown, it is
 * caught and the Mat is returned in whatever state it had reached, which may still be empty.
 */
package app.image;

import app.paging.ContextHolder;

import ba.a_2;
import ba.e_2;

import java.util.ArrayList;

import org.opencv.core.Core;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public final class ImageFilter {
  public double brightness;
  public double contrast;
  /**
   * A weight used by smooth (times 100), softFocus (times 5), sketch and pencilDraw.
   */
  public double blend;
  /**
   * Multiplies the sizes and radii in sketch and pencilDraw; 1.0 gives 30, 19 and 3 as the base
   * values.
   */
  public double scale = 1.0d;

  public ImageFilter(double brightness, double contrast, double blend) {
    this.brightness = brightness;
    this.contrast = contrast;
    this.blend = blend;
  }

  /**
   * Each value v becomes alpha * v + beta. Brightness 51 gives alpha 0.8, so 0 becomes 51 and 255
   * stays 255; brightness -51 gives alpha 0.8 with no offset, so 255 becomes 204 and 0 stays 0.
   */
  public static Mat adjustBrightnessContrast(Mat src, double brightness, double contrast) {
    Mat dst = new Mat();
    double alpha = 1.0D;
    double beta = 0.0D;
    if (brightness > 0d) {
      alpha = ((double) 255 - brightness) / (double) 255;
      beta = brightness;
    } else if (brightness < 0d) {
      alpha = (brightness + (double) 255) / (double) 255;
    }
    try {
      Core.addWeighted(src, alpha, src, 0.0, beta, dst);
      // Contrast is capped at 130 and pivots around 127. For contrast 64 the factor is
      // 191*131/(67*127), about 2.94, and the offset is about -246.5, so 127 stays 127 and 150
      // becomes about 194. For contrast -64 the factor drops to about 0.33.
      if (contrast != 0.0d) {
        double min = Math.min(contrast, 130.0);
        double factor = (127.0 + min) * 131.0 / ((131.0 - min) * 127.0);
        Core.addWeighted(dst, factor, dst, 0.0, (1.0 - factor) * 127.0, dst);
      }
    } catch (NoClassDefFoundError | UnsatisfiedLinkError | OutOfMemoryError ex) {
    } catch (Exception ignored) {
    }
    return dst;
  }

  /**
   * Weighted difference of the image and a filtered copy:
   * dst = (1 + amount) * src - amount * filtered(src), with negative amounts treated as 0.
   */
  public static Mat boostDetail(Mat src, double amount) {
    // Negative amounts give a = 0, so the output equals src. Amount 5 gives 6*src - 5*filtered.
    double a = Math.max(0.0d, amount);
    Mat blurred = new Mat();
    Imgproc.a(src, blurred, new e_2(0.0d, 0.0d), 3.0d);
    Mat sharpened = new Mat(src.l(), a_2.a);
    Core.addWeighted(src, 1.0d + a, blurred, -a, 0.0d, sharpened);
    return sharpened;
  }

  public final Mat smooth(Mat src) {
    Mat dst = src.clone();
    try {
      Imgproc.d(dst, dst, 7);
      // A blend of 0.3 passes 30 as the first argument.
      Imgproc.i(100d * blend, 8, dst, dst);
    } catch (NoClassDefFoundError | UnsatisfiedLinkError | OutOfMemoryError ex) {
    } catch (Exception ignored) {
    }
    return dst;
  }

  public final Mat adjust(Mat src) {
    return adjustBrightnessContrast(src, brightness, contrast);
  }

  public final Mat softFocus(Mat src) {
    Mat dst = src.clone();
    try {
      Imgproc.d(dst, dst, 7);
      // A blend of 0.4 gives a detail amount of 2.
      dst = boostDetail(dst, 5d * blend);
    } catch (NoClassDefFoundError | UnsatisfiedLinkError | OutOfMemoryError ex) {
    } catch (Exception ignored) {
    }
    return dst;
  }

  public final Mat sketch(Mat src) {
    Mat dst = new Mat();
    try {
      Mat copy = src.clone();
      Imgproc.a(copy, copy, new e_2(3d, 3d), 0.0);
      Mat gray = new Mat();
      Imgproc.d(copy, gray, 6);
      Mat inverted = new Mat();
      Imgproc.d(copy, inverted, 44);
      ArrayList channels = new ArrayList(3);
      Core.d(channels, inverted);
      Mat equalized = new Mat();
      // With scale 1 this gives 30, 19 and 30. With scale 0.05, blockSize is round(0.95) = 1, and
      // diff is held at a floor of 3.
      int blurSize = ContextHolder.roundToInt(scale * 30d);
      int blockSize = Math.max((int) Math.round(scale * 19d), 1);
      int diff = Math.max(blurSize, 3);
      Imgproc.b(blockSize, diff, (Mat) channels.get(0), equalized);
      Imgproc.g(equalized, equalized, ContextHolder.roundToInt(3d));
      double blurRadius = scale * 3d;
      // The 0.5 threshold skips this pass when scale is below about 0.17, so no zero-size kernel
      // is built.
      if (blurRadius >= 0.5d) {
        int size = ContextHolder.roundToInt(blurRadius);
        Imgproc.a(equalized, equalized, new e_2(size, size), 0.0);
      }
      // The expression reduces to blend: equalized is weighted by blend and gray by 1 - blend, so
      // 0.7 gives a 70/30 mix.
      double alpha = (blend - 0.5d) + 0.5d;
      Core.addWeighted(equalized, alpha, gray, 1.0 - alpha, 0.0, dst);
      double dilateRadius = scale * 1d;
      // This pass runs only when scale is at least 0.5.
      if (dilateRadius >= 0.5d) {
        int size2 = ContextHolder.roundToInt(dilateRadius);
        Imgproc.a(dst, dst, new e_2(size2, size2), 0.0);
      }
      equalized.j();
      gray.j();
      copy.j();
      channels.clear();
      inverted.j();
      Core.c(dst, dst);
    } catch (NoClassDefFoundError | UnsatisfiedLinkError | OutOfMemoryError ex) {
    } catch (Exception ignored) {
    }
    return dst;
  }

  /**
   * This method follows the same steps as sketch, but its radii grow with the square of scale, and
   * only channel 0 is blended.
   */
  public final Mat pencilDraw(Mat src) {
    Mat dst = new Mat();
    try {
      Imgproc.d(src, dst, 45);
      ArrayList channels = new ArrayList(3);
      Core.d(channels, dst);
      Mat equalized = new Mat();
      int blurSize = ContextHolder.roundToInt(scale * 30d);
      int blockSize = Math.max((int) Math.round(scale * 19d), 1);
      int diff = Math.max(blurSize, 3);
      Imgproc.b(blockSize, diff, (Mat) channels.get(0), equalized);
      Imgproc.g(equalized, equalized, ContextHolder.roundToInt(3d));
      // With scale 0.5 this radius is 0.75, so this pass runs; the later 0.25 radius falls below
      // 0.5 and that pass is skipped.
      double blurRadius = 3d * scale * scale;
      if (blurRadius >= 0.5d) {
        int size = ContextHolder.roundToInt(blurRadius);
        Imgproc.a(equalized, equalized, new e_2(size, size), 0.0);
      }
      Mat blended = new Mat();
      Core.addWeighted(equalized, blend, (Mat) channels.get(0), 1.0d - blend, 0.0, blended);
      // Only the first channel is replaced by the blend of equalized and the original; the other
      // two channels pass through unchanged when the list is written back into dst.
      channels.set(0, blended);
      Core.b(channels, dst);
      Imgproc.d(dst, dst, 57);
      double openRadius = 1d * scale * scale;
      if (openRadius >= 0.5d) {
        int size2 = ContextHolder.roundToInt(openRadius);
        Imgproc.a(dst, dst, new e_2(size2, size2), 0.0);
      }
      Core.c(dst, dst);
      equalized.j();
      blended.j();
      channels.clear();
    } catch (NoClassDefFoundError | UnsatisfiedLinkError | OutOfMemoryError ex) {
    } catch (Exception ignored) {
    }
    return dst;
  }
}
