// Stand-in for the puzzle library's PuzzleUtils (com.xiaopo.flying.puzzle.layout.PuzzleUtils): the collage layouts the app's
// templates ask for, by photo count and variant number.
package com.xiaopo.flying.puzzle.layout;

import android.graphics.RectF;

import com.xiaopo.flying.puzzle.PuzzleLayout;

public class PuzzleUtils {

    /**
     * @param theme  模板主题（只有 1）
     * @param count  照片数
     * @param number 同一照片数下的样式
     */
    public static PuzzleLayout getPuzzleLayout(int theme, int count, int number) {
        switch (count) {
            case 2:
                return number == 1 ? new PuzzleLayout(cell(0, 0, .5f, 1), cell(.5f, 0, 1, 1))//左右
                        : new PuzzleLayout(cell(0, 0, 1, .5f), cell(0, .5f, 1, 1));//上下
            case 3:
                return number == 3 ? new PuzzleLayout(cell(0, 0, .5f, 1), cell(.5f, 0, 1, .5f), cell(.5f, .5f, 1, 1))//左一右二
                        : new PuzzleLayout(cell(0, 0, 1, 1 / 3f), cell(0, 1 / 3f, 1, 2 / 3f), cell(0, 2 / 3f, 1, 1));//三行
            case 4:
                return number == 2 ? new PuzzleLayout(cell(0, 0, .5f, .5f), cell(.5f, 0, 1, .5f), cell(0, .5f, .5f, 1), cell(.5f, .5f, 1, 1))//田字
                        : new PuzzleLayout(cell(0, 0, 1, .5f), cell(0, .5f, 1 / 3f, 1), cell(1 / 3f, .5f, 2 / 3f, 1), cell(2 / 3f, .5f, 1, 1));//上一下三
            default:
                RectF[] rows = new RectF[Math.max(count, 1)];
                for (int i = 0; i < rows.length; i++) {
                    rows[i] = cell(0, i * 1f / rows.length, 1, (i + 1f) / rows.length);
                }
                return new PuzzleLayout(rows);
        }
    }

    private static RectF cell(float left, float top, float right, float bottom) {
        return new RectF(left, top, right, bottom);
    }
}
