/*
 * Wraps one of four delegates, chosen by constructor and recorded in mode. Each operation casts
 * delegate to the type it needs. The context constructor (mode 0) builds the n6.a_2 recognizer
 * that detectBitmap and detectImage drive. The lifecycle constructor (mode 1) obtains a u0.c_2
 * from the ViewModelStore, which dump prints and toString describes. The window layout constructor
 * (mode 2) and the y.d_2 constructor (mode 3) only store their arguments. toString switches on
 * mode to choose its format.
 */
package app.pdf;

import B3.r0_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import androidx.lifecycle.ViewModelStore;

import com.google.android.gms.internal.ads.Kj;
import com.google.android.gms.internal.ads.Q3_2;

import java.io.PrintWriter;
import java.util.concurrent.Executor;

import w3.L4_2;

import app.util.l6_2;

public final class ProcessorWrapper
{
    public final int mode;
    public Object host;
    public Object delegate;


    public ProcessorWrapper(Context context) {
        this.mode = 0;
        host = context;

        final o6.a_2 options = o6.a_2.c;
        final n6.f_2 factory = (n6.f_2) i6.f_2.c().a(n6.f_2.class);
        factory.getClass();
        final n6.b_2 model = (n6.b_2) factory.a.g(options);
        // An executor set in the options takes precedence. Only when it is null is one taken from
        // the factory's selector.
        Executor executor = options.b;
        final i6.d_2 executorSelector = factory.b;
        if (executor != null) {
            executorSelector.getClass();
        } else {
            executor = (Executor) executorSelector.a.get();
        }

       delegate = new n6.a_2(model, executor, l6_2.b(options.b()), options);


    }


    public ProcessorWrapper(androidx.lifecycle.t_2 lifecycleOwner, ViewModelStore store) {
        mode = 1;
        host = lifecycleOwner;
        delegate = (u0.c_2) new q5.f_2(store, u0.c_2.f).J(u0.c_2.class);
    }

        public ProcessorWrapper(y.d_2 source) {
            this.mode = 3;
            delegate = source;
        }

    public ProcessorWrapper(androidx.window.layout.s windowLayout) {
                this.mode = 2;
                this.delegate = new Q3_2();
                host = windowLayout;
                L4_2.b();
    }


    @Override
    public String toString()
    {
        switch(this.mode)
        {

            case 1: {
                // Mode 1 renders as LoaderManager{ownerHash in OwnerSimpleName{classHash}}. The
                // inner hash is the identity hash of the owner's Class object, not of the owner
                // itself.
                StringBuilder sb = new StringBuilder(128);
                sb.append("LoaderManager{");
                sb.append(Integer.toHexString(System.identityHashCode(this)));
                sb.append(" in ");
                androidx.lifecycle.t_2 owner = (androidx.lifecycle.t_2) host;
                Class ownerClass = owner.getClass();
                sb.append(ownerClass.getSimpleName());
                sb.append("{");
                sb.append(Integer.toHexString(System.identityHashCode(ownerClass)));
                sb.append("}}");
                return sb.toString();
            }

            case 3: {
                y.f_2 row = (y.f_2) host;
                String str = "[ ";

                if (row != null) {
                    for (int index = 0; index < 9; index++) {
                        StringBuilder builder = y.e_2.b(str);
                        builder.append(((y.f_2) host).I[index]);
                        builder.append(" ");
                        str = builder.toString();
                    }
                }

                return str + "] " + (y.f_2) host;
            }

            default:
                // Modes 0 and 2 use Object's default form.
                return super.toString();

        }
    }



    public void detectBitmap(final Bitmap bitmap, final ErrorCallback callback) {
        try {
            // The start time, height, width and allocation byte count are handed to k6.a_2.b with
            // a leading 1 before detection begins.
            final long elapsedRealtime = SystemClock.elapsedRealtime();
            final k6.a_2 image = new k6.a_2(bitmap);


            k6.a_2.b(1, elapsedRealtime,
                    bitmap.getHeight(),
                    bitmap.getWidth(),
                    bitmap.getAllocationByteCount());


            this.detectImage( image, callback);

        }
        catch (Exception e) {
            // Only exceptions thrown synchronously reach this catch, and they are reported with a
            // null message. Failures of the running task go through the listeners set in
            // detectImage.
            callback.onError(null);
            e.printStackTrace();
        }
    }


    public  void detectImage( k6.a_2 image, ErrorCallback callback) {
        G3.p_2 task;
        final n6.a_2 recognizer = (n6.a_2) this.delegate;
        // Both checks and task creation run while holding the recognizer's monitor. A rejected
        // input still yields a task, built from an e6.a_2 with a message and a code (14 when
        // closed, 3 when too small), so listeners are attached the same way in every case.
        synchronized (recognizer) {
            if (recognizer.q.get()) {
                task = w3.m_2.d(new e6.a_2("This detector is already closed!", 14));
            }
            else if (image.b < 32 || image.c < 32) {
                // Both size fields must be at least 32: an image with either value at 31 fails
                // with code 3, whatever the other value is.
                task = w3.m_2.d(new e6.a_2(
                        "InputImage width and height should be at least 32!", 3));
            }
            else {
                final r0_2 recognizeTask = new r0_2(22, recognizer, image, false);
                task = recognizer.C.d(recognizer.E, recognizeTask, (A1.b_2) recognizer.D.C);
            }
        }
        final Kj successListener = new Kj(17, this, callback, false);

         task.getClass();
        // The success listener receives this wrapper and the callback and runs on the G3.j.a
        // executor. The failure listener wraps only the callback.
        task.f(G3.j.a, successListener);
        task.d(new p4.f_2(callback));
    }


    public void dump(final String prefix, final PrintWriter printWriter) {
        final u0.c_2 loaderViewModel = (u0.c_2) this.delegate;
        // Nothing is printed, not even the header, when the loader collection is empty.
        if (loaderViewModel.d.g() > 0) {
            printWriter.print(prefix);
            printWriter.println("Loaders:");
            // Entries print at prefix followed by two spaces and '#'. Their details print at
            // prefix plus four spaces, and callback data prints two spaces deeper than that.
            final String innerPrefix = prefix + "    ";
            for (int i = 0; i < loaderViewModel.d.g(); ++i) {
                final u0.a_2 loaderInfo = (u0.a_2) loaderViewModel.d.h(i);
                printWriter.print(prefix);
                printWriter.print("  #");
                printWriter.print(loaderViewModel.d.e(i));
                printWriter.print(": ");
                printWriter.println(loaderInfo.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mId=");
                printWriter.print(loaderInfo.l);
                printWriter.print(" mArgs=");
                printWriter.println(loaderInfo.m);
                printWriter.print(innerPrefix);
                printWriter.print("mLoader=");
                printWriter.println(loaderInfo.n);
                final V2.d_2 loader = loaderInfo.n;
                final String loaderPrefix = w4.c_2.b(innerPrefix, "  ");
               loader.getClass();
                printWriter.print(loaderPrefix);
                printWriter.print("mId=");
                printWriter.print(loader.a);
                printWriter.print(" mListener=");
                printWriter.println(loader.b);
                // The started/content-changed line and the abandoned/reset line each appear only
                // when one of their two flags is set. mProcessingChange and both waiting values
                // are always printed as false.
                if (loader.c || loader.f) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mStarted=");
                    printWriter.print(loader.c);
                    printWriter.print(" mContentChanged=");
                    printWriter.print(loader.f);
                    printWriter.print(" mProcessingChange=");
                    printWriter.println(false);
                }
                if (loader.d || loader.e) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mAbandoned=");
                    printWriter.print(loader.d);
                    printWriter.print(" mReset=");
                    printWriter.println(loader.e);
                }
                if (loader.h != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mTask=");
                    printWriter.print(loader.h);
                    printWriter.print(" waiting=");
                    loader.h.getClass();
                    printWriter.println(false);
                }
                if (loader.i != null) {
                    printWriter.print(loaderPrefix);
                    printWriter.print("mCancellingTask=");
                    printWriter.print(loader.i);
                    printWriter.print(" waiting=");
                    loader.i.getClass();
                    printWriter.println(false);
                }
                if (loaderInfo.p != null) {
                    printWriter.print(innerPrefix);
                    printWriter.print("mCallbacks=");
                    printWriter.println(loaderInfo.p);
                    final u0.b_2 callbacks = loaderInfo.p;
                    final String value = innerPrefix + "  ";
                    callbacks.getClass();
                    printWriter.print(value);
                    printWriter.print("mDeliveredData=");
                    printWriter.println(callbacks.b);
                }
                printWriter.print(innerPrefix);
                printWriter.print("mData=");
                final V2.d_2 dataLoader = loaderInfo.n;
                final Object data = loaderInfo.d();
                dataLoader.getClass();
                // Data is summarised as its class's simple name plus the identity hash of that
                // Class object, not as the data's own string form.
                final StringBuilder sb = new StringBuilder(64);
                if (data == null) {
                    sb.append("null");
                } else {
                        Class dataClass = data.getClass();
                        sb.append(dataClass.getSimpleName());
                        sb.append("{");
                        sb.append(Integer.toHexString(System.identityHashCode(dataClass)));
                        sb.append("}");

                }
                printWriter.println(sb.toString());
                printWriter.print(innerPrefix);
                printWriter.print("mStarted=");
                // mStarted prints true when loaderInfo.c is positive.
                printWriter.println(loaderInfo.c > 0);

            }
        }

    }

}
