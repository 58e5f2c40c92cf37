package com.welnetec.major.view;

/**
 * The same Glide banner loader as BannerImageLoader, under the name the mall home and the needs
 * details screens use.
 */
public class GlideBannerImageLoader extends BannerImageLoader {
}
