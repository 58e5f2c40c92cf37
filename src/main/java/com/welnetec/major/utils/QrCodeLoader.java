/*
 * Makes a QR code bitmap off the main thread and shows it in an image view. loadQrCode starts an
 * AsyncTask. Its background step encodes the content at 150 dp converted to pixels, in a fixed
 * colour, and its post-execute step runs on the UI thread and sets the bitmap.
 */
package com.welnetec.major.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.welnetec.major.zxingnew.qrcode.core.QrCodeDimens;
import com.welnetec.major.zxingnew.qrcode.zxing.QrEncoder;

/**
 * 描述 二维码异步获取
 */
public class QrCodeLoader {
    @SuppressLint("StaticFieldLeak")
    public static void loadQrCode(Context context, String content, ImageView imageView) {
        // 创建异步任务以在后台线程中生成二维码
        AsyncTask<Void, Void, Bitmap> asyncTask = new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                // 使用QrCodeDimens工具类计算二维码尺寸，并解析颜色代码。在后台生成二维码
                return QrEncoder.encodeQrCode(content, QrCodeDimens.dpToPx(context, 150.0F),
                        Color.parseColor("#333333"));
            }
            @Override
            protected void onPostExecute(Bitmap bitmap) {
                // 在UI线程中更新ImageView以显示二维码
                if (bitmap != null) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        };
        // 异步执行生成二维码的任务
        asyncTask.execute();
    }
}
