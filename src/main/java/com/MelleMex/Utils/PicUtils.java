/*
 * Renders a laid-out view into a bitmap, writes a bitmap as a JPEG into the shared Pictures
 * folder, and asks the media scanner to index a file. The bitmap from viewGet can be passed to
 * downLoadPicToLocal. A non-empty path it returns can then go to broadcastPhotoAlbum so the
 * picture appears in galleries.
 */
package com.MelleMex.Utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 功能：图片工具：截取 View 为图片、保存到相册目录、通知相册刷新
 */
public class PicUtils {

    private static final String TAG = "PicUtils";

    private static class PicUtilsHolder {
        private static final PicUtils INSTANCE = new PicUtils();
    }

    private PicUtils() {
    }

    public static PicUtils getInstance() {
        return PicUtilsHolder.INSTANCE;
    }

    /**
     * 把 View 当前的内容画成 Bitmap，大小为 View 的宽高（View 须已完成布局）
     */
    public Bitmap viewGet(View view) {
        // createBitmap throws IllegalArgumentException when the width or height is 0, as it is
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 把图片以 JPEG 保存到外部存储的 Pictures 目录，返回文件路径；失败返回 ""
     */
    public String downLoadPicToLocal(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        FileOutputStream fos = null;
        try {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // exists is checked first because mkdirs returns false for a directory that is already
            // there.
            if (!dir.exists() && !dir.mkdirs()) {
                return "";
            }
            // Names follow the pattern IMG_<current milliseconds>.jpg, so saves made at different
            // times go to different files.
            File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            fos = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return "";
            }
            fos.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            Utils.LogDD(TAG, e.toString());
            return "";
        } finally {
            // Closing in finally releases the stream on every return path, including the early
            // empty returns.
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e) {
                    Utils.LogDD(TAG, e.toString());
                }
            }
        }
    }

    /**
     * 通知媒体库扫描该文件，使其出现在相册中
     */
    public void broadcastPhotoAlbum(Context context, String path) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }
}
