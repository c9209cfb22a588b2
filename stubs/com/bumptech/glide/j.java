// Stands for Glide's RequestBuilder under a machine-made name: wraps the real RequestBuilder and
// routes the machine-named calls (C load, a apply, d diskCacheStrategy, e downsample, q
// skipMemoryCache, f dontTransform, p signature, B listener, A into(ImageView), z into(target)).
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

@SuppressWarnings({"rawtypes", "unchecked"})
public class j {
    public RequestBuilder builder;

    public j(RequestBuilder builder) {
        this.builder = builder;
    }

    /** load(model). */
    public j C(Object model) {
        builder = builder.load(model);
        return this;
    }

    /** apply(options). */
    public j a(BaseRequestOptions options) {
        builder = builder.apply(options);
        return this;
    }

    /** diskCacheStrategy. */
    public j d(DiskCacheStrategy strategy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(strategy);
        return this;
    }

    /** downsample. */
    public j e(DownsampleStrategy strategy) {
        builder = (RequestBuilder) builder.downsample(strategy);
        return this;
    }

    /** set(option, value). */
    public j o(com.bumptech.glide.load.Option option, Object value) {
        builder = (RequestBuilder) builder.set(option, value);
        return this;
    }

    /** skipMemoryCache. */
    public j q(boolean skip) {
        builder = (RequestBuilder) builder.skipMemoryCache(skip);
        return this;
    }

    /** dontTransform: the image as decoded. */
    public j f() {
        builder = (RequestBuilder) builder.dontTransform();
        return this;
    }

    /** signature(key). */
    public j p(Key key) {
        builder = (RequestBuilder) builder.signature(key);
        return this;
    }

    /** listener. */
    public j B(RequestListener listener) {
        builder = builder.listener(listener);
        return this;
    }

    /** addListener(listener): one more listener beside those set before. */
    public j v(RequestListener listener) {
        builder = builder.addListener(listener);
        return this;
    }

    /** optionalCenterInside: a message image is scaled to fit inside its view. */
    public j k() {
        builder = (RequestBuilder) builder.optionalCenterInside();
        return this;
    }

    /** into(view). */
    public Object A(ImageView view) {
        return builder.into(view);
    }

    /** into(target), with listener added (the options argument is this request). */
    public Target z(Target target, RequestListener listener, Object options, Executor executor) {
        if (listener != null) {
            builder = builder.addListener(listener);
        }
        return builder.into(target);
    }
}
