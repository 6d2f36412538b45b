/*
 * Wraps a local file and exposes its modification time, 0 when the file is missing.
 */
package com.dalbelia.basemodule.mode;

import java.io.File;

/**
 * 本地文件
 */
public class FileBean {
    private final File file;

    public FileBean(File file) {
        this.file = file;
    }

    public long getTime() {
        return file.lastModified();
    }
}
