// Stand-in for the puzzle library's FileUtils (com.xiaopo.flying.puzzle.FileUtils): a new, not yet written .jpg file in
// the app's pictures folder under the given sub-folder.
package com.xiaopo.flying.puzzle;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class FileUtils {

    public static File getNewFile(Context context, String folderName) {
        File root = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File folder = new File(root != null ? root : context.getFilesDir(), folderName);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + ".jpg");
    }
}
