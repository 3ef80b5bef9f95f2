/*
 * Image helpers for uploads and screenshots. saveBitmap decodes a file at reduced size and lowers
 * the JPEG quality toward a byte limit. viewSaveToImage draws a view, or every item of a
 * RecyclerView's adapter, plus an optional footer into bitmaps. It stacks them into one tall white
 * image and passes it to bitmapSaveToImage, which reports through Callback. filtImage and getPath
 * merge PictureSelector results into the upload list without duplicate paths.
 */
package com.fy.yft.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fy.yft.entiy.ImageInfoBean;
import com.fy.yft.puzzle.RecyclerViewAdapter;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片处理：压缩待上传的大图、把控件画成图片保存、把选图结果并入上传列表。
 */
public class ImageUtils {

    public interface Callback {
        void onSuccess();

        void onFailed(Exception e);
    }

    /**
     * 把大图压到 size 字节以内，写到缓存目录，返回新文件路径；图片解不出来时返回原路径。
     *
     * @param isSuccess 原图已小于 size（不缩小尺寸，只降质量）
     * @param option    原图大小是 size 的倍数，按倍数 + 1 缩小尺寸
     */
    public static String saveBitmap(Context context, String imgPath, long size, boolean isSuccess, int option) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Option 2 gives a sample size of 3, decoding at a fraction of each side.
        options.inSampleSize = isSuccess ? 1 : option + 1;
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, options);
        if (bitmap == null) return imgPath;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Quality drops by 10 from 100 and stops at 10 even if the output is still larger than
        // size.
        while (out.size() > size && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        bitmap.recycle();
        // The name comes from the source file name, so the same source overwrites its earlier
        // upload copy.
        File file = new File(context.getCacheDir(), "upload_" + new File(imgPath).getName());
        try (FileOutputStream fos = new FileOutputStream(file)) {
            out.writeTo(fos);
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return imgPath;
        }
    }

    /**
     * 把控件（RecyclerView 则是它的全部条目）画成一张长图，footer 不为空时接在下面，保存到 file。
     * 在后台线程调用：长图的条目用 RecyclerViewAdapter.onBindViewSync 同步取图。
     */
    public static void viewSaveToImage(View view, View footer, File file, Callback callback) {
        try {
            List<Bitmap> parts = new ArrayList<>();
            if (view instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) view;
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                // Binds every adapter position, not only the visible rows; a null adapter adds no
                // parts.
                for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                    // Fresh holders are created, so the rows on screen are left untouched.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                    // RecyclerViewAdapter binds through onBindViewSync so the row is complete
                    // before it is drawn; other adapters use the normal bind.
                    if (adapter instanceof RecyclerViewAdapter) {
                        ((RecyclerViewAdapter) adapter).onBindViewSync((RecyclerViewAdapter.VH) holder, i);
                    } else {
                        adapter.bindViewHolder(holder, i);
                    }
                    View item = holder.itemView;
                    // Measured at the list's exact width with unlimited height, so each row takes
                    // its natural height before it is laid out and drawn.
                    item.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    item.layout(0, 0, item.getMeasuredWidth(), item.getMeasuredHeight());
                    parts.add(loadBitmapFromView(item));
                }
            } else {
                parts.add(loadBitmapFromView(view));
            }
            if (footer != null) parts.add(loadBitmapFromView(footer));
            // Canvas width is the widest part and its height is the sum of the parts. Parts of
            // 1080x300, 1080x300 and 1080x200 give 1080x800.
            int width = 0, height = 0;
            for (Bitmap part : parts) {
                width = Math.max(width, part.getWidth());
                height += part.getHeight();
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            int top = 0;
            // Parts are drawn top to bottom at x 0 and recycled once copied.
            for (Bitmap part : parts) {
                canvas.drawBitmap(part, 0, top, null);
                top += part.getHeight();
                part.recycle();
            }
            // Runs synchronously, so the callback fires on the calling thread.
            bitmapSaveToImage(bitmap, file, callback);
        } catch (Exception e) {
            // Any exception, such as createBitmap rejecting a zero width or height, goes to
            // onFailed.
            callback.onFailed(e);
        }
    }

    /**
     * 按控件当前的宽高把它画到白底的图上（控件需已测量、布局）。
     */
    public static Bitmap loadBitmapFromView(View view) {
        // An unmeasured view has zero width or height, and createBitmap then throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 以 JPEG 写入 file，结果经 callback 通知。
     */
    public static void bitmapSaveToImage(Bitmap bitmap, File file, Callback callback) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The callback fires only after the bytes are written and flushed; failures to open or
            // write go to onFailed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            callback.onSuccess();
        } catch (IOException e) {
            callback.onFailed(e);
        }
    }

    /**
     * 把选图结果并入上传列表：已在列表里的路径跳过，其余新建条目，type 记为图片分类。
     */
    public static void filtImage(List<ImageInfoBean> upList, List<LocalMedia> medias, String type) {
        if (medias == null) return;
        for (LocalMedia media : medias) {
            String path = getPath(media);
            boolean exist = false;
            for (ImageInfoBean bean : upList) {
                // TextUtils.equals treats two null paths as equal. Each media item is checked
                // against the whole list, including entries added earlier in this loop.
                if (TextUtils.equals(path, bean.getPath())) {
                    exist = true;
                    break;
                }
            }
            if (exist) continue;
            ImageInfoBean bean = new ImageInfoBean();
            bean.setPath(path);
            bean.setLocalMedia(media);
            bean.setType(type);
            upList.add(bean);
        }
    }

    /**
     * 选图结果的文件路径：压缩图、裁剪图、原文件路径依次优先。
     */
    public static String getPath(LocalMedia media) {
        // Empty strings count as absent, so an empty compress path falls through to the cropped
        // path.
        if (!TextUtils.isEmpty(media.getCompressPath())) return media.getCompressPath();
        if (!TextUtils.isEmpty(media.getCutPath())) return media.getCutPath();
        return TextUtils.isEmpty(media.getRealPath()) ? media.getPath() : media.getRealPath();
    }
}
