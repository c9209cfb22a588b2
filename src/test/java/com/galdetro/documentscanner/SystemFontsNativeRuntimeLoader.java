package com.galdetro.documentscanner;

import java.io.IOException;
import java.net.URL;
import java.util.Enumeration;

import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader;

/**
 * Robolectric's native runtime (GraphicsMode NATIVE) copies the system fonts from the class-path
 * resource "fonts/". The app has a Java package named fonts (fonts.FontHandle), and target/classes
 * comes first on the class path, so that folder hid the fonts and Typeface failed to start. While
 * the runtime loads, "fonts/" is resolved to the one in a jar (Robolectric's font archive).
 */
public class SystemFontsNativeRuntimeLoader extends DefaultNativeRuntimeLoader {

    @Override
    public synchronized void ensureLoaded() {
        Thread thread = Thread.currentThread();
        ClassLoader previous = thread.getContextClassLoader();
        ClassLoader base = previous != null ? previous : getClass().getClassLoader();
        thread.setContextClassLoader(new ClassLoader(base) {
            @Override
            public URL getResource(String name) {
                if (name.startsWith("fonts/")) {
                    try {
                        Enumeration<URL> found = base.getResources(name);
                        while (found.hasMoreElements()) {
                            URL url = found.nextElement();
                            if ("jar".equals(url.getProtocol())) {
                                return url;
                            }
                        }
                    } catch (IOException e) {
                        // fall back to the usual lookup
                    }
                }
                return base.getResource(name);
            }
        });
        try {
            super.ensureLoaded();
        } finally {
            thread.setContextClassLoader(previous);
        }
    }
}
