/*
 * Deletes a path depth first, removing children before their parent because a directory must be
 * empty to delete; only the top-level result is returned.
 */
package com.belnorex.wellcome.util;

import java.io.File;

/**
 * 删除目录及其中的文件
 */
public class DeleteDir {
    public boolean deleteDirectory(String path) {
        return delete(new File(path));
    }

    private boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
