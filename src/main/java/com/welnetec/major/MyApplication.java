/*
 * Sets up the app process and the libraries it uses. A static block gives every SmartRefreshLayout
 * its default header, footer and settings. attachBaseContext stops the finalizer watchdog daemon,
 * and onCreate then sets appContext, runs initApplication, optionally initialises the SDK, and
 * configures dialogs, LiveEventBus and the rich-text image loader, in that order. Lifecycle
 * callbacks keep the static activityStack of created, not yet destroyed activities, which the
 * finishActivitiesExcept* methods walk and then empty. The class also forwards memory callbacks to
 * Glide and supplies the CameraX and picture-selector configuration.
 */
package com.welnetec.major;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.camera2.Camera2Config;
import androidx.camera.core.CameraXConfig;

import com.bumptech.glide.request.target.SimpleTarget;
import com.welnetec.major.biller.BillingHomeActivity;
import com.welnetec.major.biller.TakerActivity;
import com.welnetec.major.config.AppConfig;
import com.welnetec.major.config.ProgressManagerImpl;
import com.welnetec.major.config.SurfaceRenderViewFactory;
import com.welnetec.major.glide.GlideApp;
import com.welnetec.major.glide.TransformationScale;
import com.welnetec.major.pictureSelector.PictureSelectorEngineImp;
import com.welnetec.major.utils.Logger;
import com.welnetec.major.utils.SpUtils;
import com.welnetec.major.widget.ConfigSdk;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.kongzue.dialog.util.DialogSettings;
import com.luck.picture.lib.app.IApp;
import com.luck.picture.lib.app.PictureAppMaster;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.ns.yc.yccustomtextlib.edit.view.HyperImageView;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.tencent.mmkv.MMKV;

import com.getkeepsafe.relinker.ReLinker;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import me.jessyan.autosize.AutoSizeConfig;

import rich.text.editor.image.loader.manager.ImageLoaderManager;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class MyApplication extends Application implements CameraXConfig.Provider, IApp {

    /**
     * Assigned in initApplication during onCreate, so it is null before the application has been
     * created.
     */
    public static MyApplication instance;

    /**
     * Stays null until the first onActivityCreated callback creates it; afterwards it holds every
     * created activity until its onActivityDestroyed.
     */
    private static ArrayList<Activity> activityStack;

    public Context appContext;

    /**
     * onCreate sets appContext to this, so the getApplicationContext fallback only matters for
     * calls made before onCreate, such as from attachBaseContext.
     */
    public Context getCachedContext() {
        if (appContext == null) {
            appContext = getApplicationContext();
        }
        return appContext;
    }

    /**
     * Reset to false on every process start by initApplication; no other writer appears in this
     * class.
     */
    public static boolean isSelected;

    public static boolean isSdkReady;

    static {
        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            // Runs for each refresh layout that builds a default header, so every layout gets
            // these primary colours along with a MaterialHeader.
            layout.setPrimaryColorsId(R.color.text_color_white, R.color.text_color_black);
            return new MaterialHeader(context);

        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            // Translate style moves the footer together with the content instead of keeping it
            // fixed behind it.
            ClassicsFooter classicsFooter = new ClassicsFooter(context).setSpinnerStyle(SpinnerStyle.Translate);
            return classicsFooter;
        });
        //设置全局的默认属性
        SmartRefreshLayout.setDefaultRefreshInitializer((context, layout) -> {
            // Applied to every SmartRefreshLayout: refresh and load-more stay on, but auto
            // load-more, over-scroll drag and bounce are off, and load-more still works when the
            // content does not fill the screen.
            layout.setEnableScrollContentWhenLoaded(false).setEnableHeaderTranslationContent(true).setEnableOverScrollDrag(false).setEnableRefresh(true).setEnableLoadMore(true).setEnableAutoLoadMore(false).setEnableLoadMoreWhenContentNotFull(true).setEnableOverScrollBounce(false);
        });
    }

    /**
     * Compares exact classes, so a subclass of TakerActivity is finished as well. finish only asks
     * each activity to close; onActivityDestroyed later removes it from the list.
     */
    public static void finishActivitiesExceptTaker() {
        for (Activity temp : activityStack) {
            final Class<TakerActivity> takerActivityClass = TakerActivity.class;
            Class<? extends Activity> aClass = temp.getClass();
            if (!takerActivityClass.equals(aClass)) {
                temp.finish();
                Logger.debug("", "关闭的activity==========" + temp.getClass());
            }
        }
        // Clearing drops the kept TakerActivity as well, so later finish calls no longer reach it,
        // and its eventual destroy callback removes nothing.
        activityStack.clear();
    }

    /**
     * Same walk as finishActivitiesExceptTaker, but the one class spared is BillingHomeActivity.
     */
    public static void finishActivitiesExceptBillingHome() {
        for (Activity temp : activityStack) {
            final Class<BillingHomeActivity> billingHomeActivityClass = BillingHomeActivity.class;
            Class<? extends Activity> aClass = temp.getClass();
            if (!billingHomeActivityClass.equals(aClass)) {
                temp.finish();
                Logger.debug("关闭finish", "关闭的activity==========" + temp.getClass());
            }
        }
        activityStack.clear();
    }

    /**
     * Behaves exactly like finishActivitiesExceptTaker; only the log tag differs.
     */
    public static void finishActivitiesExceptTakerAndLog() {
        for (Activity temp : activityStack) {
            final Class<TakerActivity> takerActivityClass = TakerActivity.class;
            Class<? extends Activity> aClass = temp.getClass();
            if (!takerActivityClass.equals(aClass)) {
                temp.finish();
                Logger.debug("关闭finish", "关闭的activity==========" + temp.getClass());
            }
        }
        activityStack.clear();
    }

    /**
     * MMKV is initialised before the video player, the picture selector and the SpUtils writes
     * that follow.
     */
    private void initApplication() {
        instance = this;
        isSelected = false;
        isSdkReady = false;
        initMmkv();
        initVideoPlayer();//初始化视屏播放器
        PictureAppMaster.getInstance().setApp(this);//初始化图片选择器
        // Both stored flags go back to false on every process start, so any value saved in an
        // earlier run is discarded.
        SpUtils.getInstance().putBoolean("ISSELECTED", false);
        SpUtils.getInstance().putBoolean("SELECT", false);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);//屏蔽应用内字体大小
        // Only the created and destroyed callbacks do work; the list therefore tracks creation
        // rather than which activity is visible.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                //保存在缓存中
                if (activityStack == null) {
                    activityStack = new ArrayList<>();
                }
                activityStack.add(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // ArrayList.remove(Object) uses equals, which Activity inherits from Object, so
                // exactly this instance is removed.
                activityStack.remove(activity);
            }
        });
    }

    /**
     * 图片加载
     */
    private void initImageLoader() {
        // Every image the rich-text editor asks for is handed to loadHyperImage along with its
        // requested height.
        ImageLoaderManager.getInstance().setImageLoader((path, imageView, imageHeight) -> loadHyperImage(path, imageView, imageHeight));
    }

    private void initMmkv() {
        // On API 19 MMKV.s gets an explicit files/mmkv root and a MMKV.b_2 whose loadLibrary loads
        // native libraries through ReLinker; every other API level calls MMKV.q with the context.
        if (Build.VERSION.SDK_INT == 19) {
            MMKV.s(getFilesDir().getAbsolutePath() + "/" + "mmkv", new MMKV.b_2() {
                @Override
                public void loadLibrary(String libName) {
                    ReLinker.loadLibrary(getCachedContext(), libName);
                }
            });
        } else {
            MMKV.q(getCachedContext());
        }
    }

    /**
     * 按配置初始化sdk
     */
    private void initSdkIfEnabled() {
        // Defaults to false when "INITSdk" was never stored, so ConfigSdk.initSdk runs only after
        // something has saved true; the log line therefore always shows true.
        boolean isTrue = SpUtils.getInstance().getBoolean("INITSdk", false);
        if (isTrue) {
            ConfigSdk.initSdk(this);
            Logger.debug("", "初始化sdk===============" + isTrue);
        }
    }


    private void initVideoPlayer() {
        // Player logging follows AppConfig.isDebug(); the configuration uses the IJK player, the
        // surface render view and ProgressManagerImpl.
        VideoViewConfig config = VideoViewConfig.newBuilder()
                .setLogEnabled(AppConfig.isDebug())
                .setPlayerFactory(IjkPlayerFactory.create())
                .setRenderViewFactory(SurfaceRenderViewFactory.create())
                .setProgressManager(new ProgressManagerImpl())
                .build();
        VideoViewManager.setConfig(config);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so the watchdog is stopped before any other
        // setup here.
        disableFinalizerWatchdog();
    }

    @SuppressWarnings("unchecked")
    private void disableFinalizerWatchdog() {
        try {
            // Any Throwable, including a missing class or member on a runtime that lacks them, is
            // caught and printed, so startup continues either way.
            Class clazz = Class.forName("java.lang.Daemons$FinalizerWatchdogDaemon");

            // stop is declared on the daemon's superclass rather than on FinalizerWatchdogDaemon,
            // hence the getSuperclass lookup.
            Method method = clazz.getSuperclass().getDeclaredMethod("stop");
            method.setAccessible(true);

            Field field = clazz.getDeclaredField("INSTANCE");
            field.setAccessible(true);
            // INSTANCE is a static field, so get(null) reads it, and stop is invoked on that
            // instance.
            method.invoke(field.get(null));

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public CameraXConfig getCameraXConfig() {
        // Starts from the Camera2 defaults and only raises CameraX logging to ERROR.
        return CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig())
                .setMinimumLoggingLevel(Log.ERROR).build();
    }

    @Override
    public PictureSelectorEngine getPictureSelectorEngine() {
        // Each call builds a new engine instance; nothing is cached.
        return new PictureSelectorEngineImp();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before initApplication so that getCachedContext, used during MMKV setup, returns the
        // application itself.
        appContext = this;
        initApplication();//初始化应用程序
        initSdkIfEnabled();//初始化sdk
        DialogSettings.c = DialogSettings.STYLE.STYLE_IOS;
        // autoClear, the application context and debug-only logging are applied to LiveEventBus's
        // global configuration.
        LiveEventBus.config().autoClear(true).setContext(this).enableLogger(AppConfig.isDebug());
        initImageLoader();//初始化图片加载器
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Glide is told about low memory and trim levels so it can shed its caches along with the
        // app.
        GlideApp.get(this).onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        GlideApp.get(this).onTrimMemory(level);
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    private void loadHyperImage(String path, HyperImageView imageView, int imageHeight) {
        Log.e("---", "imageHeight: " + imageHeight);
        if (path.startsWith("http://") || path.startsWith("https://")) {//判断是不是网络图片
            GlideApp.with(getApplicationContext()).asBitmap().load(path).dontAnimate().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                    // For a network image the bitmap from the first load is not used directly; the
                    // path is loaded a second time, either center-cropped into the view or through
                    // TransformationScale.
                    if (imageHeight > 0) {//有传递图片高度
                        // Only RelativeLayout or FrameLayout params are replaced, with
                        // MATCH_PARENT width, imageHeight pixels of height and a 10 px bottom
                        // margin; any other params type is left unchanged.
                        if (imageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                            lp.bottomMargin = 10;
                            imageView.setLayoutParams(lp);
                        } else if (imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, imageHeight);
                            lp.bottomMargin = 10;
                            imageView.setLayoutParams(lp);
                        }
                        GlideApp.with(getApplicationContext()).asBitmap().load(path).centerCrop().placeholder(R.drawable.img_load_fail).error(R.drawable.img_load_fail).into(imageView);//加载图片
                    } else {
                        GlideApp.with(getApplicationContext()).asBitmap().load(path).placeholder(R.drawable.img_load_fail).error(R.drawable.img_load_fail).into(new TransformationScale(imageView));//加载图片
                    }
                }
            });

        } else {//为本地图片
            if (imageHeight > 0) {
                // For a local image with a positive imageHeight, the value itself is ignored: the
                // height is derived from the decoded bitmap in the callback below.
                GlideApp.with(getApplicationContext()).asBitmap().load(path).centerCrop().placeholder(R.drawable.img_load_fail).error(R.drawable.img_load_fail).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
                        int w = resource.getWidth();
                        int h = resource.getHeight();
                        // height begins as the bitmap's pixel height and is replaced when one of
                        // the branches below caps or raises it.
                        int height = h;
                        com.ns.yc.yccustomtextlib.utils.b_2.a("本地图片--3--" + h + "----" + w);
                        imageView.setImageBitmap(resource);
                        final ViewParent parent = imageView.getParent();
                        // With L = a_2.c(appContext, 100) and U = a_2.c(appContext, 200): h > U
                        // gives U, L < h < U keeps h, and anything else gives L. For example, with
                        // L=300 and U=600, h=450 stays 450, h=900 becomes 600, and h=600 fails
                        // both strict tests, so it becomes 300.
                        if (h > com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 200.0F)) {//高于200dp时把父布局高度限制为200dp
                            if (parent instanceof RelativeLayout) {
                                RelativeLayout layout = (RelativeLayout) parent;
                                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                                layoutParams.height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 200.0F);
                                layout.setLayoutParams(layoutParams);
                            } else if (parent instanceof FrameLayout) {
                                FrameLayout layout = (FrameLayout) parent;
                                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                                layoutParams.height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 200.0F);
                                layout.setLayoutParams(layoutParams);
                                com.ns.yc.yccustomtextlib.utils.b_2.a("本地图片--4--");
                            }
                            // height becomes U even when the parent is neither a RelativeLayout
                            // nor a FrameLayout and its own height was left alone.
                            height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 200.0F);
                        } else if (h > com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 100.0F) && h < com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 200.0F)) {//在100dp和200dp之间时不改父布局
                            com.ns.yc.yccustomtextlib.utils.b_2.a("本地图片--5--");

                        } else {//其余情况把父布局高度设为100dp
                            if (parent instanceof RelativeLayout) {
                                RelativeLayout layout = (RelativeLayout) parent;
                                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                                layoutParams.height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 100.0F);
                                layout.setLayoutParams(layoutParams);
                            } else if (parent instanceof FrameLayout) {
                                FrameLayout layout = (FrameLayout) parent;
                                ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
                                layoutParams.height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 100.0F);
                                layout.setLayoutParams(layoutParams);
                                com.ns.yc.yccustomtextlib.utils.b_2.a("本地图片--6--");
                            }
                            // This branch also catches h equal to U or at most L, so small bitmaps
                            // are raised to L rather than kept at their own height.
                            height = com.ns.yc.yccustomtextlib.utils.a_2.c(appContext, 100.0F);
                        }
                        // The image view takes the chosen height with MATCH_PARENT width and a 10
                        // px bottom margin, but only when its params are RelativeLayout or
                        // FrameLayout params.
                        if (imageView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            lp.bottomMargin = 10;
                            imageView.setLayoutParams(lp);
                        } else if (imageView.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                            lp.bottomMargin = 10;
                            imageView.setLayoutParams(lp);
                        }

                    }
                });
            } else {
                // Without a positive height, a local image is loaded straight through
                // TransformationScale with no extra sizing here.
                GlideApp.with(getApplicationContext()).asBitmap().load(path).placeholder(R.drawable.img_load_fail).error(R.drawable.img_load_fail).into(new TransformationScale(imageView));//加载图片
            }
        }
    }
}
