package jp.co.valvilio.ichiba.views.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options that keep the {@link GlideOptions} type when chained.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Each override here only narrows the return type to GlideOptions, and the superclass does the
     * work. The casts hold only while the superclass returns this object or a copy of the same
     * class.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions R() {
        return (GlideOptions) super.R();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions S() {
        return (GlideOptions) super.S();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions V(int width, int height) {
        return (GlideOptions) super.V(width, height);
    }

    /**
     * placeholder may be null.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions W(@Nullable Drawable placeholder) {
        return (GlideOptions) super.W(placeholder);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions X(@NonNull Priority priority) {
        return (GlideOptions) super.X(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideOptions c0(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideOptions) super.c0(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions e0(@NonNull Key key) {
        return (GlideOptions) super.e0(key);
    }

    /**
     * sizeMultiplier must stay within 0.0 to 1.0, as the annotation declares.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions f0(@FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideOptions) super.f0(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions g0(boolean skipMemoryCache) {
        return (GlideOptions) super.g0(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions h0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.h0(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions l0(boolean isTransformationRequired) {
        return (GlideOptions) super.l0(isTransformationRequired);
    }

    /**
     * o may be any BaseRequestOptions, not only GlideOptions; the result is still typed as
     * GlideOptions.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideOptions a(@NonNull BaseRequestOptions<?> o) {
        return (GlideOptions) super.a(o);
    }

    @NonNull
    @Override
    public GlideOptions b() {
        return (GlideOptions) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions c() {
        return (GlideOptions) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions d() {
        return (GlideOptions) super.d();
    }

    /**
     * The copy keeps the runtime class, so casting it back to GlideOptions holds.
     */
    @Override
    @CheckResult
    public GlideOptions clone() {
        return (GlideOptions) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions f(@NonNull Class<?> resourceClass) {
        return (GlideOptions) super.f(resourceClass);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions h(@NonNull DiskCacheStrategy strategy) {
        return (GlideOptions) super.h(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions i(@NonNull DownsampleStrategy strategy) {
        return (GlideOptions) super.i(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions j(@Nullable Drawable drawable) {
        return (GlideOptions) super.j(drawable);
    }

    @NonNull
    @Override
    public GlideOptions P() {
        return (GlideOptions) super.P();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideOptions Q() {
        return (GlideOptions) super.Q();
    }
}
