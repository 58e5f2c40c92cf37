/*
 * Static entry points that forward each call unchanged to the Glide singleton, so callers use one
 * class for setup, teardown, cache directories and starting loads. The init and tearDown calls
 * replace or clear the shared Glide instance that get and every with overload read afterwards. A
 * test should therefore call init before loading and tearDown after it. The with overloads tie the
 * returned manager's lifecycle to the Context, Activity, Fragment or View passed in.
 */
package com.welnetec.major.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

public final class GlideApp {

  /**
   * The private constructor keeps the class purely static.
   */
  private GlideApp() {}

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  @Deprecated
  public static void init(Glide glide) {
    com.bumptech.glide.Glide.init(glide);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    com.bumptech.glide.Glide.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    com.bumptech.glide.Glide.tearDown();
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return com.bumptech.glide.Glide.getPhotoCacheDir(context, cacheName);
  }

  /**
   * Returns the process-wide instance, building it on first use from the context's application.
   * Later calls return the same object until tearDown clears it.
   */
  @NonNull
  public static Glide get(@NonNull Context context) {
    return com.bumptech.glide.Glide.get(context);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void enableHardwareBitmaps() {
    com.bumptech.glide.Glide.enableHardwareBitmaps();
  }

  /**
   * Each with overload casts the manager that Glide returns. The cast throws ClassCastException at
   * runtime if that manager is not a GlideRequests, so these methods depend on Glide being
   * configured to produce that subclass.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) com.bumptech.glide.Glide.with(context);
  }

  @NonNull
  public static GlideRequests with(@NonNull Activity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) com.bumptech.glide.Glide.with(activity);
  }

  @Deprecated
  @NonNull
  public static GlideRequests with(@NonNull android.app.Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) com.bumptech.glide.Glide.with(fragment);
  }

  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) com.bumptech.glide.Glide.with(view);
  }
}
