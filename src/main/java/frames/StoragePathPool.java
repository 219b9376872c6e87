package frames;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Random;

public class StoragePathPool {
    private static ArrayList<String> paths = new ArrayList<>();
    private static int MAX_SIZE = 100;

    private static Random random = new Random();

    static ArrayList getPaths() {
        return paths;
    }

    public static void scheduleClear() {
        DelayedExecutor.handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getPaths().clear();
            }
        }, 3600 * 1000);
    }

    public static String pickRandomPath() {
        if (paths == null || paths.size() == 0)
            return "/storage/emulated/0/";
        int size = paths.size();
        return paths.get(random.nextInt(size));
    }

    public static void addPath(String p) {
        // Skips empty paths and paths longer than 256 characters. The size check admits a path
        // while size is 100, so the pool can reach 101 entries.
        if (!TextUtils.isEmpty(p) && paths.size() <= MAX_SIZE && p.length() <= 256) {
            paths.add(p);
        }
    }
}
