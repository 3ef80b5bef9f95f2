// Stand-in for the puzzle library's PuzzleView (com.xiaopo.flying.puzzle.PuzzleView), written for this app: lays the
// layout's areas over the view, draws each added photo centre-cropped into its area (with a thin gap between areas),
// and selects the piece under a tap (outlined unless hidden) and reports it.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    public interface OnPieceSelectedListener {
        void onPieceSelected(PuzzlePiece piece, int position);

        /** A tap that selected a new piece (true), or one that cleared the selection (false). */
        void onSingleClick(boolean isSingle);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    private OnPieceSelectedListener onPieceSelectedListener;
    private int selected = -1;
    private boolean touchEnable = true, hideSelect;
    private final float gap;

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = 2 * context.getResources().getDisplayMetrics().density;
    }

    public void setPuzzleLayout(PuzzleLayout puzzleLayout) {
        this.puzzleLayout = puzzleLayout;
        bitmaps.clear();
        selected = -1;
        buildPieces();
    }

    /**
     * 依次放进各区域（多出的照片不显示）
     */
    public void addPieces(List<Bitmap> bitmaps) {
        this.bitmaps.addAll(bitmaps);
        buildPieces();
    }

    public void setTouchEnable(boolean touchEnable) {
        this.touchEnable = touchEnable;
    }

    public void setHideSelect(boolean hideSelect) {
        this.hideSelect = hideSelect;
        invalidate();
    }

    public void setOnPieceSelectedListener(OnPieceSelectedListener listener) {
        onPieceSelectedListener = listener;
    }

    private void buildPieces() {
        pieces.clear();
        if (puzzleLayout != null) {
            for (int i = 0; i < puzzleLayout.getAreaCount() && i < bitmaps.size(); i++) {
                pieces.add(new PuzzlePiece(bitmaps.get(i), new Area()));
            }
        }
        placeAreas();
        invalidate();
    }

    private void placeAreas() {
        int w = getWidth() - getPaddingLeft() - getPaddingRight(), h = getHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < pieces.size(); i++) {
            RectF cell = puzzleLayout.cells.get(i);
            pieces.get(i).area.rect.set(getPaddingLeft() + cell.left * w + gap / 2, getPaddingTop() + cell.top * h + gap / 2,
                    getPaddingLeft() + cell.right * w - gap / 2, getPaddingTop() + cell.bottom * h - gap / 2);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        placeAreas();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < pieces.size(); i++) {
            PuzzlePiece piece = pieces.get(i);
            RectF area = piece.area.rect;
            Bitmap bitmap = piece.bitmap;
            //居中裁剪
            float scale = Math.max(area.width() / bitmap.getWidth(), area.height() / bitmap.getHeight());
            float srcW = area.width() / scale, srcH = area.height() / scale;
            int srcLeft = (int) ((bitmap.getWidth() - srcW) / 2), srcTop = (int) ((bitmap.getHeight() - srcH) / 2);
            Rect src = new Rect(srcLeft, srcTop, (int) (srcLeft + srcW), (int) (srcTop + srcH));
            paint.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(bitmap, src, area, paint);
            if (i == selected && !hideSelect) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(gap * 2);
                paint.setColor(Color.parseColor("#EC4B39"));
                canvas.drawRect(area, paint);
                paint.setColor(Color.BLACK);
            }
        }
    }

    /**
     * Only a finger lift does anything here, selecting the piece under it; the library's
     * PuzzleView also lets the user drag and zoom a piece, which no gesture does in this stub.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int hit = -1;
            for (int i = 0; i < pieces.size(); i++) {
                if (pieces.get(i).area.rect.contains(event.getX(), event.getY())) hit = i;
            }
            if (hit < 0 || (hit == selected && !hideSelect)) {
                hideSelect = true;
                invalidate();
                if (onPieceSelectedListener != null) onPieceSelectedListener.onSingleClick(false);
                return true;
            }
            selected = hit;
            hideSelect = false;
            invalidate();
            if (onPieceSelectedListener != null) {
                onPieceSelectedListener.onPieceSelected(pieces.get(hit), hit);
                onPieceSelectedListener.onSingleClick(true);
            }
        }
        return true;
    }
}
