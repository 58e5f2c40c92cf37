package com.welnetec.major.photoView.interfaces;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 传给 PhotoViewActivity 的图片地址列表（extra "photo"）
 */
public class Bean implements Serializable {

    private List<String> photo = new ArrayList<>();

    public List<String> getPhoto() {
        return photo;
    }

    /**
     * The list travels in an Intent extra, so it must itself be Serializable, as ArrayList is.
     */
    public void setPhoto(List<String> photo) {
        this.photo = photo;
    }
}
