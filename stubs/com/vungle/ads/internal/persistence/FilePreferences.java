/*
 * Stand-in for the Vungle SDK's preference file (com.vungle.ads.internal.persistence), which no
 * registry serves; MultiTaskRunnable kind 16 hands it the file and the values to keep. It writes
 * the values to that file as a serialized map.
 */
package com.vungle.ads.internal.persistence;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;

public final class FilePreferences {
    public static void a(File file, HashMap values) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(values);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
