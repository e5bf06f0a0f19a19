/*
 * Picture helpers: resolving a gallery Uri to a file path, shrinking a bitmap into a JPEG file
 * near a size target, and turning a bitmap into Base64 JPEG text. getPathFromUri depends on
 * posProfitsApplication.INSTANCE being set, because it queries through that context's
 * ContentResolver.
 */
package com.melnenia.posprofits.Utils;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.melnenia.posprofits.posProfitsApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片文件工具：相册Uri转路径、质量压缩、转Base64。
 */
public class FileUtil {

    /**
     * 质量压缩的目标大小（KB）
     */
    private static final int MAX_SIZE_KB = 100;

    /**
     * 相册返回的Uri转成文件路径
     */
    public static String getPathFromUri(Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file: Uri already holds the path. Every other scheme is looked up through the
        // MediaStore DATA column, and the result stays null if the cursor is null or has no rows.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = posProfitsApplication.INSTANCE.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
            cursor.close();
        }
        return path;
    }

    /**
     * 质量压缩：JPEG质量从100起每次降10，直到不大于 MAX_SIZE_KB（最低10），写入file
     */
    public static void qualityCompress(Bitmap bmp, File file) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Sizes are compared in whole KB, using integer division. For example, a 350 KB image at
        // quality 100 is retried at 90, 80 and so on until it is at most 100 KB. If it never gets
        // there, quality 10 is written whatever its size.
        while (baos.size() / 1024 > MAX_SIZE_KB && quality > 10) {
            // Without reset, each compress would append to the bytes from the earlier quality, and
            // the size check would only grow.
            baos.reset();
            quality -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Overwrites any existing file, and the stream is closed in finally even if the write
        // throws.
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            fos.close();
        }
    }

    /**
     * Bitmap转Base64字符串（JPEG），bitmap为空时返回null
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        // NO_WRAP produces a single line with no line breaks. Quality 100 means no size reduction
        // is applied here.
        return Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
    }
}
