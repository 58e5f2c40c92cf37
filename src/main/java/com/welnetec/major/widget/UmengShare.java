/*
 * Holds the two types the share path exchanges: ShareData, filled by callers through its public
 * setters and read by UmengClient, and OnShareListener, which UmengClient calls back. Only the URL
 * getter is public; the other getters are visible within this package only.
 */
package com.welnetec.major.widget;

import android.content.Context;

/**
 * 友盟分享的数据和回调
 */
public final class UmengShare {

    /**
     * A web page to share: its link, title, description and the logo shown beside them.
     */
    public static final class ShareData {
        /**
         * Fixed at construction and used to build the thumbnail image.
         */
        private final Context context;
        /**
         * The share fields stay null until set.
         */
        private String shareUrl;
        private String shareTitle;
        private String shareDescription;
        private String shareLogo;

        public ShareData(Context context) {
            this.context = context;
        }

        Context getContext() {
            return context;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        String getShareDescription() {
            return shareDescription;
        }

        public void setShareDescription(String shareDescription) {
            this.shareDescription = shareDescription;
        }

        String getShareLogo() {
            return shareLogo;
        }

        public void setShareLogo(String shareLogo) {
            this.shareLogo = shareLogo;
        }
    }

    /**
     * 分享回调; onStart comes first, then exactly one of the other three.
     */
    public interface OnShareListener {

        /**
         * platform is the value passed to UmengClient.share, not the media type Umeng reports.
         */
        void onStart(Platform platform);

        void onSucceed(Platform platform);

        void onError(Platform platform, Throwable t);

        void onCancel(Platform platform);
    }
}
