/*
 * A file of the cleaner's result lists, made from a path, a file, or a folder and a name.
 */
package com.github.lorvono.utils;

import java.io.File;

public class OptimizerFile extends File {
    public OptimizerFile(String path) {
        super(path);
    }

    public OptimizerFile(File file) {
        super(file.getPath());
    }

    public OptimizerFile(File parent, String name) {
        super(parent, name);
    }
}
