/*
 * Previews a local file. A name ending in .pdf opens a read-only descriptor and a PdfRenderer, and
 * a RecyclerView then renders each page into a bitmap as its row is bound, so pages are drawn as
 * they scroll into view. Any other name, or a failure to open, shows a centred hint instead.
 * renderer and descriptor are shared by displayFile, the adapter and close; close runs before each
 * new file and when the view leaves the window.
 */
package com.fy.yft.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.IOException;

/**
 * 本地文件预览：pdf 用系统 PdfRenderer 逐页按控件宽度渲染成图片竖向排列（滑到哪页才渲染哪页）；
 * 打不开或不是 pdf 时显示提示文字。离开窗口时关闭文件。
 */
public class SuperFileView2 extends FrameLayout {
    private PdfRenderer renderer;
    private ParcelFileDescriptor descriptor;

    public SuperFileView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void displayFile(File file) {
        // Clears the previous preview and releases the previous file before opening the next one.
        removeAllViews();
        close();
        // Only the extension is checked, ignoring case; the file content is not inspected first.
        if (file.getName().toLowerCase().endsWith(".pdf")) {
            try {
                descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | SecurityException e) {
                // Releases a descriptor that opened before the renderer constructor failed, and
                // leaves renderer null so the hint is shown.
                close();
            }
        }
        if (renderer == null) {
            TextView hint = new TextView(getContext());
            hint.setGravity(Gravity.CENTER);
            hint.setText("文件无法打开");
            addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return;
        }
        RecyclerView pages = new RecyclerView(getContext());
        pages.setLayoutManager(new LinearLayoutManager(getContext()));
        pages.setAdapter(new PageAdapter());
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Closes the renderer before its descriptor. A failed close is ignored, and both fields are
     * nulled anyway, so repeated calls are harmless.
     */
    private void close() {
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        } catch (IOException ignored) {
        }
        renderer = null;
        descriptor = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        close();
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // After close, for example once detached, a bind does nothing.
            if (renderer == null) {
                return;
            }
            PdfRenderer.Page page = renderer.openPage(position);
            // Renders at the view's width, falling back to the screen width before layout. Height
            // keeps the page's aspect ratio, so a 612x792 page at 1080 wide gives a 1080x1397
            // bitmap.
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            Bitmap bitmap = Bitmap.createBitmap(width, width * page.getHeight() / page.getWidth(), Bitmap.Config.ARGB_8888);
            // PDF pages may have no background, so the bitmap is filled white before rendering.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so the page is closed before the
            // next bind opens another.
            page.close();
            ((ImageView) holder.itemView).setImageBitmap(bitmap);
        }

        @Override
        public int getItemCount() {
            // Zero items once closed, so a stale adapter shows no pages.
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }
}
