// Stand-in for the puzzle library's PuzzlePiece (com.xiaopo.flying.puzzle.PuzzlePiece): a photo placed in one area.
package com.xiaopo.flying.puzzle;

import android.graphics.Bitmap;

public class PuzzlePiece {
    final Bitmap bitmap;
    final Area area;

    PuzzlePiece(Bitmap bitmap, Area area) {
        this.bitmap = bitmap;
        this.area = area;
    }

    public Area getArea() {
        return area;
    }
}
