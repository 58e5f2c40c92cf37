/*
 * Gives code that has no activity at hand the context cached on the application instance, and uses
 * it to look up strings and inflate layouts. The inflate methods pass down in turn: no parent,
 * then a parent without attaching, then the full three-argument call.
 */
package com.welnetec.major.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;

import com.welnetec.major.MyApplication;

public final class LayoutUtils {

	public static Context getAppContext(){
		return MyApplication.instance.getCachedContext();
	}

	public static String getStringById(@StringRes int stringId){
		return getAppContext().getString(stringId);
	}

	public static View inflateLayout(@LayoutRes int layoutId){
		return inflateLayoutInto(layoutId, null);
	}

	public static View inflateLayoutInto(@LayoutRes int layoutId, ViewGroup parent){
		return inflateLayoutWithAttach(layoutId, parent, false);
	}

	public static View inflateLayoutWithAttach(@LayoutRes int layoutId, ViewGroup parent, boolean attachToParent){
		// The inflater is built from the application context, so inflated views get that context's
		// theme and not any activity's. This works only once MyApplication.instance has been
		// assigned.
		return LayoutInflater.from(getAppContext()).inflate(layoutId, parent, attachToParent);
	}
}
