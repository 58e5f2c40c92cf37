/*
 * Opens the picture selector for picking or previewing pictures, and reuses one image loader and
 * one compressor taken from PictureSelectorEngineImp. Both pick methods start from the same
 * gallery model, capped at a number of choices and a media type. They differ only in how the
 * result returns: through the activity's result under a request code, or through a listener. The
 * preview keeps a GridImageAdapter in step with deletions made inside it.
 */
package com.welnetec.major.pictureSelector;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.welnetec.major.adapter.GridImageAdapter;

import java.util.ArrayList;

/**
 * 图片选择: opens the picture selector for choosing or previewing pictures.
 */
public class PictureSelectorUtils {

    /**
     * Lazily created on first getInstance and kept for the life of the process.
     */
    private static PictureSelectorUtils instance;

    /**
     * Built once in the constructor and set on every selector this class opens.
     */
    private final ImageEngine mImageEngine;
    private final CompressFileEngine mCompressEngine;

    private PictureSelectorUtils() {
        PictureSelectorEngineImp engine = new PictureSelectorEngineImp();
        mImageEngine = engine.createImageLoaderEngine();
        mCompressEngine = engine.createCompressFileEngine();
    }

    public static synchronized PictureSelectorUtils getInstance(Context context) {
        if (instance == null) {
            instance = new PictureSelectorUtils();
        }
        return instance;
    }

    /**
     * 打开相册; the choice comes back to the activity's onActivityResult under
     * PictureConfig.CHOOSE_REQUEST. The adapter's pictures, if given, start out chosen.
     *
     * @param chooseMode SelectMimeType, e.g. 1 for images
     */
    public void openPicture(Context context, int maxSelectNum, int chooseMode, GridImageAdapter adapter) {
        PictureSelectionModel model = gallery(context, maxSelectNum, chooseMode);
        if (adapter != null) {
            // Passing the adapter's current list lets the selector show those pictures as already
            // checked, so the result reflects the full new choice.
            model.setSelectedData(adapter.getData());
        }
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 打开相册; the chosen pictures are handed to the listener, which is not called when the user
     * backs out.
     */
    public void openPictureSelect(Context context, int maxSelectNum, int chooseMode, OnPictureSelectListener listener) {
        gallery(context, maxSelectNum, chooseMode).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // The listener gets the whole chosen list; a backed-out pick ends in the empty
                // onCancel below.
                listener.onResult(result);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * 预览; deleting a picture in the preview removes it from the adapter too.
     */
    public void openPreview(Activity activity, int position, RecyclerView recyclerView, GridImageAdapter adapter) {
        PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(mImageEngine)
                .isPreviewZoomEffect(true, recyclerView)
                .setExternalPreviewEventListener(new OnExternalPreviewEventListener() {
                    @Override
                    public void onPreviewDelete(int index) {
                        // The adapter's list changes first and is then announced for that index,
                        // so the RecyclerView removes only that row and the item count it reads
                        // next is already smaller.
                        adapter.remove(index);
                        adapter.notifyItemRemoved(index);
                    }

                    @Override
                    public boolean onLongPressDownload(Context context, LocalMedia media) {
                        return false;
                    }
                })
                .startActivityPreview(position, true, adapter.getData());
    }

    /**
     * Shared setup for both pick methods: the media type, the shared engines and the cap on how
     * many items may be chosen.
     */
    private PictureSelectionModel gallery(Context context, int maxSelectNum, int chooseMode) {
        return PictureSelector.create(context)
                .openGallery(chooseMode)
                .setImageEngine(mImageEngine)
                .setCompressEngine(mCompressEngine)
                .setMaxSelectNum(maxSelectNum);
    }

    public interface OnPictureSelectListener {
        void onResult(ArrayList<LocalMedia> result);
    }
}
