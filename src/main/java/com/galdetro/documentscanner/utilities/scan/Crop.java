/*
 * Runs an edge-detection graph through TensorFlow on one image and turns its output map into a 256
 * by 256 bitmap; separately it clamps, scales and checks four document corners. detectEdges
 * flattens the bitmap into a normalized BGR float tensor and feeds it, with a scalar false
 * training flag, into the inference holder. It then registers the output node, runs the session
 * through native handles and reads the output back by its fetch position. The pixel, input and
 * output arrays are instance fields reallocated on each call, while pixelScale is static and so
 * shared by every instance. adjustCorners leaves corner ordering and the validity test to the
 * polygon view.
 */
package com.galdetro.documentscanner.utilities.scan;

import context.ContextHolder;

import runner.TfGraph;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import vision.Point2D;

import vision.PointMat;

import tensor.TensorDataType;
import tensor.OperationOutput;
import tensor.GraphRunHandle;

import host.HostContext;

import app.core.ResourceHolder;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.tensorflow.Operation;
import org.tensorflow.Session;
import org.tensorflow.Tensor;

import app.image.ImageFilter;

import naming.TensorName;

public class Crop {
    /**
     * Shared by every instance; detectEdges sets it to 255 before dividing, so that method never
     * divides by the starting 128.
     */
    public static float pixelScale = 128f;
    public final ContextHolder contextHolder;
    public final PolygonView polygonView;
    public final ImageFilter detectorParams;
    public final ResourceHolder tfInference;

    /**
     * These three arrays are replaced by fresh ones on each detectEdges call, so they only ever
     * hold data for the most recent image.
     */
    public int[] pixels;
    public float[] inputBuffer;
    public float[] outputMap;
    public int index = 0;

    public Crop(Context context) {
        contextHolder = new ContextHolder(context);
        polygonView = new PolygonView(context);
        detectorParams = new ImageFilter(10.0, 50.0, 0.4);
        // The context must be a HostContext, because its assets are reached through this cast; any
        // other Context fails here with a ClassCastException.
        tfInference = new ResourceHolder(((HostContext) contextHolder.context).getAssets());
    }

    /**
     * detectEdges reads these entries by position: the first receives the image tensor and the
     * second the boolean training flag.
     */
    public static final String[] INPUT_NODES = new String[]{"hed_input:0", "is_training:0"};
    public static final String[] OUTPUT_NODES = new String[]{"hed/dsn_fuse/conv2d/BiasAdd:0"};


    public final Bitmap detectEdges(Bitmap bitmap) {
        final int size = 256;

        // The buffers are sized for a fixed 256 by 256 input, so the bitmap must hold no more than
        // 65536 pixels for getPixels to fit them.
        pixels = new int[size * size];
        inputBuffer = new float[size * size * 3];
        outputMap = new float[size * size];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The source bitmap is recycled here, so the caller must not read or draw it after this
        // call.
        bitmap.recycle();
        pixelScale = 255f;

        // The model takes normalized channels in BGR order.
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel fills three consecutive slots with blue first; for example red 255, green
            // 0, blue 128 at i = 256 (row 1, column 0) puts 0.502, 0 and 1.0 into slots 768, 769
            // and 770.
            int pixel = pixels[i];
            inputBuffer[i * 3 + 2] = (float) Color.red(pixel) / pixelScale;
            inputBuffer[i * 3 + 1] = (float) Color.green(pixel) / pixelScale;
            inputBuffer[i * 3] = (float) Color.blue(pixel) / pixelScale;
        }
        String inputName = INPUT_NODES[0];
        // The shape is batch, height, width and channels, [1, 256, 256, 3], which matches the
        // 196608 floats in inputBuffer.
        long[] shape = new long[4];
        shape[0] = 1;
        shape[1] = size;
        shape[2] = size;
        shape[3] = 3;
        ResourceHolder inference = tfInference;
        FloatBuffer fBuffer = FloatBuffer.wrap(inputBuffer);
        // Allocates a float tensor of that shape, sized to the floats remaining in the buffer,
        // then copies the normalized pixels into its backing buffer.
        Tensor inputTensor = Tensor.a(TensorDataType.FLOAT, shape, fBuffer.remaining());
        inputTensor.b().asFloatBuffer().put(fBuffer);
        inference.feed(inputName, inputTensor);
        String trainingName = INPUT_NODES[1];
        // An empty shape makes the training flag a scalar.
        long[] scalarShape = new long[0];
        boolean[] flags = trainingFlag;
        byte[] flagBytes = new byte[flags.length];
        // Each boolean is packed as one byte, 1 for true and 0 for false, so the single false
        // entry becomes one zero byte.
        for (int i = 0; i < flags.length; i++) {
            flagBytes[i] = flags[i] ? (byte) 1 : (byte) 0;
        }
        ByteBuffer flagBuffer = ByteBuffer.wrap(flagBytes);
        TensorDataType boolType = (TensorDataType) TensorDataType.typeMap.get(Boolean.class);
        if (boolType == null) {
            throw new IllegalArgumentException(Boolean.class.getName() + " objects cannot be used as elements in a TensorFlow Tensor");
        }
        int numElements;
        // The element count is the byte count divided by the type's element size, so a one-byte
        // element turns the single flag byte into one element; a size that does not divide the
        // byte count is rejected.
        if (boolType != TensorDataType.STRING) {
            int elementSize = boolType.byteSize;
            if (elementSize < 0) {
                throw new IllegalArgumentException("STRING tensors do not have a fixed element size");
            } else if (flagBuffer.remaining() % elementSize != 0) {
                throw new IllegalArgumentException(String.format("ByteBuffer with %d bytes is not compatible with a %s Tensor (%d bytes/element)", flagBuffer.remaining(), boolType.toString(), elementSize));
            }
            numElements = flagBuffer.remaining() / elementSize;
        } else {
            numElements = flagBuffer.remaining();
        }
        Tensor flagTensor = Tensor.a(boolType, scalarShape, numElements);
        flagTensor.b().put(flagBuffer);
        inference.feed(trainingName, flagTensor);

        String[] fetchNodes = OUTPUT_NODES;
        // Each node name goes into payload and its resolved operation output into runner.outputs
        // in the same step, so position n in payload later identifies result n.
        inference.clearResults();
        ArrayList<String> fetchNames = (ArrayList<String>) inference.payload;
        for (String node : fetchNodes) {
            fetchNames.add(node);
            // The node string is split into an operation name and an output index; the trailing :0
            // selects output 0 of the BiasAdd operation.
            TensorName tensorName = TensorName.parse(node);
            TfGraph runner = (TfGraph) inference.model;
            Operation operation = runner.operationByName(tensorName.opName);
            ((ArrayList<OperationOutput>) runner.outputs).add(new OperationOutput(operation, tensorName.outputIndex));
        }

        Session session = (Session) inference.session;
        try {
            TfGraph runner = (TfGraph) inference.model;
            ArrayList<Tensor> inputTensors = (ArrayList<Tensor>) runner.inputTensors;
            long[] inputTensorHandles = new long[inputTensors.size()];
            ArrayList<OperationOutput> inputs = (ArrayList<OperationOutput>) runner.inputs;
            long[] inputOpHandles = new long[inputs.size()];
            int[] inputOpIndices = new int[inputs.size()];
            ArrayList<OperationOutput> outputs = (ArrayList<OperationOutput>) runner.outputs;
            long[] outputOpHandles = new long[outputs.size()];
            int[] outputOpIndices = new int[outputs.size()];
            ArrayList<Operation> targets = (ArrayList<Operation>) runner.targets;
            long[] targetOpHandles = new long[targets.size()];
            long[] outputTensorHandles = new long[outputs.size()];

            // Each list is flattened into parallel arrays of native handles and output indices,
            // keeping list order so every handle stays paired with its index.
            int n = 0;
            for (Tensor tensor : inputTensors) {
                inputTensorHandles[n] = tensor.q;
                n++;
            }
            n = 0;
            for (OperationOutput input : inputs) {
                inputOpHandles[n] = input.operation.a;
                inputOpIndices[n] = input.index;
                n++;
            }
            n = 0;
            for (OperationOutput output : outputs) {
                outputOpHandles[n] = output.operation.a;
                outputOpIndices[n] = output.index;
                n++;
            }
            n = 0;
            for (Operation target : targets) {
                targetOpHandles[n] = target.a;
                n++;
            }

            // The finally block closes the run handle whether or not the native run throws.
            GraphRunHandle handle = new GraphRunHandle(runner);
            try {
                // The native call fills outputTensorHandles with one handle per registered output,
                // in the same order as outputs.
                Session.a(((Session) runner.session).E, (byte[]) runner.runOptions, inputTensorHandles, inputOpHandles,
                        inputOpIndices, outputOpHandles, outputOpIndices, targetOpHandles, false, outputTensorHandles);
            } finally {
                handle.close();
            }

            ArrayList<Tensor> results = new ArrayList<>();
            for (int i = 0; i < outputTensorHandles.length; i++) {
                try {
                    // Wraps each native output handle in a Tensor, keeping the outputs order.
                    results.add(Tensor.c(outputTensorHandles[i]));
                } catch (Exception e) {
                    // Release the tensors already created before giving up.
                    for (Tensor tensor : results) {
                        tensor.close();
                    }
                    results.clear();
                    throw e;
                }
            }
            // Results are stored only once every output handle has been wrapped.
            inference.results = results;
        } catch (RuntimeException e) {
            TextUtils.join(", ", (ArrayList) inference.target);
            TextUtils.join(", ", fetchNames);
            throw e;
        } finally {
            // Feeds are cleared on success and on failure alike, so the next call starts with no
            // leftover inputs, and the model field is replaced by a new object built from the same
            // session.
            inference.clearFeeds();
            inference.model = new W4.b_2(session);
        }

        String outputName = OUTPUT_NODES[0];
        FloatBuffer output = FloatBuffer.wrap(outputMap);
        int position = 0;
        // Finds the output by scanning payload for its name and using the matching position to
        // index results, which relies on the pairing set up during registration.
        for (String node : (ArrayList<String>) inference.payload) {
            if (node.equals(outputName)) {
                Tensor outputTensor = ((ArrayList<Tensor>) inference.results).get(position);
                // Only float tensors can be copied into the float output map, and any other type
                // is rejected.
                if (outputTensor.C != TensorDataType.FLOAT) {
                    throw new IllegalArgumentException("cannot use " + output.getClass().getName() + " with Tensor of type " + outputTensor.C);
                }
                output.put(outputTensor.b().asFloatBuffer());
                // The map is written back as a fixed 256 by 256 RGB_565 bitmap in row-major order,
                // so row i, column j sits at index size * i + j.
                Bitmap bitmap1 = Bitmap.createBitmap(size, size, Bitmap.Config.RGB_565);
                int[] p = new int[size * size];
                for (int i = 0; i < size; i++) {
                    for (int j = 0; j < size; j++) {
                        p[size * i + j] = (int) outputMap[size * i + j] * 255;
                    }
                }
                bitmap1.setPixels(p, 0, size, 0, 0, size, size);
                return bitmap1;
            }
            position++;
        }
        // Reached only when the output node name is absent from payload.
        throw new RuntimeException("Node '" + outputName + "' was not provided to run(), so it cannot be read");
    }

    /**
     * Holds the single value fed as the scalar is_training input, which is false here.
     */
    public final boolean[] trainingFlag = new boolean[]{
            false,
    };

    public final Point2D[] adjustCorners(Point2D[] corners, double bitmapWidth, double bitmapHeight, int rotation) {
        // Anything other than exactly four corners yields null rather than a partial quad.
        if (corners == null || corners.length != 4)
            return null;

        // Each coordinate is clamped into 0 to 256 in place, so the caller's Point2D objects
        // change as well; for example (300, -5) becomes (256, 0).
        for (Point2D c : corners) {
            if (c.x > 256)
                c.x = 256;
            if (c.y > 256)
                c.y = 256;
            if (c.x < 0)
                c.x = 0;
            if (c.y < 0)
                c.y = 0;
        }

        Point2D[] points = new Point2D[corners.length];
        points[0] = corners[0];
        points[1] = corners[1];
        points[2] = corners[2];
        points[3] = corners[3];
        PointMat mat = new PointMat(points);
        double scaleX = bitmapWidth;
        double scaleY = bitmapHeight;
        // A quarter turn swaps the axes the points are scaled by.
        if (Math.abs(rotation) == 90 || Math.abs(rotation) == 270) {
            scaleX = bitmapHeight;
            scaleY = bitmapWidth;
        }
        List<Point2D> points2 = Arrays.asList(mat.toPoints());
        ArrayList<Point2D> scaledPoints = new ArrayList<>();
        for (Point2D p : points2) {
            scaledPoints.add(new Point2D(p.x * scaleX, p.y * scaleY));
        }
        mat = new PointMat();
        mat.setPoints(scaledPoints.toArray(new Point2D[0]));
        Point2D[] orderedPoints = mat.toPoints();
        // The polygon view orders the scaled corners, and the quad is returned only if it passes
        // the view's validity check against the scaled extents; otherwise the method returns null.
        Point2D[] quad = polygonView.orderCorners(orderedPoints);
        return polygonView.isValidQuad(quad, scaleX, scaleY) ? quad : null;
    }

}
