package com.MelleMex.Img;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * 功能：调用系统相机拍照，照片写入指定文件；把照片文件压缩后转为 Base64<br>
 * 说明：toCamera 之后结果回到 Activity 的 onActivityResult(requestCode, RESULT_OK, ...)，
 * 照片已在传入的路径下，再用 BitmapToBase64(path, maxKb) 取上传用的字符串。
 */
public class CameraPhoto {

    private Activity mActivity;

    public CameraPhoto(Activity activity) {
        mActivity = activity;
    }

    /**
     * 打开系统相机，拍下的照片保存为 path
     *
     * @param path        照片保存路径
     * @param requestCode 回到 onActivityResult 的请求码
     */
    public void toCamera(String path, int requestCode) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 起默认禁止把 file:// Uri 交给其他应用，本应用没有 FileProvider，取消这项检查
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        mActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取照片文件，JPEG 质量从 100 起每次降 10，直到不大于 maxKb（最低 10），再转为 Base64（NO_WRAP）
     *
     * @param path  照片路径
     * @param maxKb 压缩后的大小上限，单位 KB
     * @throws IOException 文件不能解码为图片时
     */
    public String BitmapToBase64(String path, int maxKb) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("无法读取图片: " + path);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        while (baos.size() / 1024 > maxKb && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        bitmap.recycle();
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
