// Stand-in for the puzzle library's PuzzleLayout (com.xiaopo.flying.puzzle.PuzzleLayout): the cells of a collage, each as a
// fraction (0..1) of the view.
package com.xiaopo.flying.puzzle;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class PuzzleLayout {
    final List<RectF> cells = new ArrayList<>();

    public PuzzleLayout(RectF... cells) {
        for (RectF cell : cells) {
            this.cells.add(cell);
        }
    }

    public int getAreaCount() {
        return cells.size();
    }
}
