package com.welrerel.app.manage;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.widget.ImageView;

import com.welrerel.app.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Static helpers that wrap Glide so every caller loads images into an ImageView with the same
 * settings, and every load here turns off the cross-fade transition.
 */
public class ImageLoadManager {


    /**
     * All three resource constants point at the launcher icon, so loading, error and empty states
     * look the same until they are changed.
     */
    public static final int IMAGE_LOADING_RESID = R.mipmap.ic_launcher;
    public static final int IMAGE_LOAD_ERROR_RESID = R.mipmap.ic_launcher;
    public static final int IMAGE_LOAD_EMPTY = R.mipmap.ic_launcher;

    /**
     * 请求默认配置的RequestOptions
     */
    private static final RequestOptions IMAGE_LOAD_REQUEST_OPTIONS =
            new RequestOptions().fitCenter().fallback(IMAGE_LOADING_RESID).placeholder(IMAGE_LOADING_RESID).
                    error(IMAGE_LOAD_ERROR_RESID);

    /**
     * Unlike the default options, this has no placeholder, so the view keeps whatever it showed
     * before until the load succeeds; a null model shows the fallback and a failure shows the
     * error image.
     */
    private static final RequestOptions LOAD_REQUEST_OPTIONS_WITH_APP_LOGO =
            new RequestOptions().fitCenter().fallback(IMAGE_LOADING_RESID).error(IMAGE_LOAD_ERROR_RESID);


    /**
     * 图片加载（或其他类型的资源）
     *
     * @param context   上下文信息
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImage(Context context, Object model, ImageView imageView) {
        // With dontTransition the result replaces the view content at once; these basic overloads
        // apply no placeholder, error or scaling options.
        Glide.with(context).load(model).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），默认填充App Logo
     *
     * @param context   上下文信息
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImageWithAppLogo(Context context, Object model, ImageView imageView) {
        // The transition is set before apply, and apply merges in only the logo options, so the
        // fallback image is used when model is null.
        Glide.with(context).load(model).transition(new DrawableTransitionOptions().dontTransition()).
                apply(LOAD_REQUEST_OPTIONS_WITH_APP_LOGO).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源）
     *
     * @param fragment  Fragment
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImage(Fragment fragment, Object model, ImageView imageView) {
        // Binding to the Fragment ties the request to that fragment's lifecycle, so the load stops
        // when the fragment is destroyed.
        Glide.with(fragment).load(model).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源）
     *
     * @param activity  Activity
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImage(Activity activity, Object model, ImageView imageView) {
        // Binding to the Activity ties the request to that activity's lifecycle rather than to a
        // Fragment or the application.
        Glide.with(activity).load(model).transition(new DrawableTransitionOptions().dontTransition()).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），跳过使用缓存
     *
     * @param context   上下文信息
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImageWithSkipCache(Context context, Object model, ImageView imageView) {
        // Both caches are turned off, so each call fetches and decodes the source again; this fits
        // content that changes under the same model.
        Glide.with(context).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），跳过使用缓存
     *
     * @param fragment  Fragment
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImageWithSkipCache(Fragment fragment, Object model, ImageView imageView) {
        Glide.with(fragment).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），跳过使用缓存
     *
     * @param activity  Activity
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayImageWithSkipCache(Activity activity, Object model, ImageView imageView) {
        Glide.with(activity).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imageView);
    }


    /**
     * 图片加载（或其他类型的资源），居中裁剪
     *
     * @param activity  Activity
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayCircleImage(Activity activity, Object model, ImageView imageView) {
        // Despite the name, only centerCrop is applied, so the image fills the view and is cropped
        // with no circular mask.
        Glide.with(activity).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），居中裁剪
     *
     * @param fragment  Fragment
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayCircleImage(Fragment fragment, Object model, ImageView imageView) {
        Glide.with(fragment).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /**
     * 图片加载（或其他类型的资源），居中裁剪
     *
     * @param context   Context
     * @param model     图片url或uri或文件or网络url或uri
     * @param imageView 待显示imageView
     */
    public static void displayCircleImage(Context context, Object model, ImageView imageView) {
        Glide.with(context).load(model).transition(new DrawableTransitionOptions().dontTransition())
                .apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
