/*
 * Turns a ShareData into an Umeng web share and starts it at once. When a listener is given, the
 * Umeng callback relays each event to it with the app's Platform value rather than Umeng's media
 * type.
 */
package com.welnetec.major.widget;

import android.app.Activity;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享
 */
public final class UmengClient {

    /**
     * Shares the data as a web page to the platform. The listener may be null.
     */
    public static void share(Activity activity, Platform platform, UmengShare.ShareData data, UmengShare.OnShareListener listener) {
        // Link, title and description are passed as stored, including null for any left unset.
        UMWeb web = new UMWeb(data.getShareUrl());
        web.setTitle(data.getShareTitle());
        web.setDescription(data.getShareDescription());
        // A thumbnail is added only when a logo is set, built with the context the ShareData
        // holds.
        if (!TextUtils.isEmpty(data.getShareLogo())) {
            web.setThumb(new UMImage(data.getContext(), data.getShareLogo()));
        }
        new ShareAction(activity)
                .setPlatform(toShareMedia(platform))
                .withMedia(web)
                .setCallback(listener == null ? null : new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {
                        listener.onStart(platform);
                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {
                        listener.onSucceed(platform);
                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable t) {
                        listener.onError(platform, t);
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {
                        listener.onCancel(platform);
                    }
                })
                .share();
    }

    private static SHARE_MEDIA toShareMedia(Platform platform) {
        // A null platform throws NullPointerException here, before anything is shared.
        switch (platform) {
            case CIRCLE:
                return SHARE_MEDIA.WEIXIN_CIRCLE;
            case QQ:
                return SHARE_MEDIA.QQ;
            case WECHAT:
            // WECHAT and any value without its own case go to WeChat friends.
            default:
                return SHARE_MEDIA.WEIXIN;
        }
    }
}
