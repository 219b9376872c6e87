package frames;

import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.selvinex.filemanager.App;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ApkUtils {
    /**
     * Paths of the native libraries (lib/ABI/name.so) inside the APK; none when it can't be read.
     */
    public static List<String> scanSoNames(File apk, PackageInfo packageInfo, boolean apkAnalyticsMode) {
        ArrayList<String> names = new ArrayList<>();
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith("lib/") && name.endsWith(".so") && name.indexOf('/', 4) > 4) {
                    names.add(name);
                }
            }
        } catch (IOException e) {
            return names;
        }
        return names;
    }

    private static String abiOf(String soName) {
        return soName.substring(4, soName.indexOf('/', 4));
    }

    /**
     * -1 without native libraries; else the index in ApkEmptyMap.abiLabels of the first ABI
     * present, plus 10 when the APK carries more than one ABI.
     */
    public static int abiCode(PackageInfo packageInfo, boolean apkAnalyticsMode, Set<String> soNames) {
        int code = -1;
        int count = 0;
        String[] labels = ApkEmptyMap.abiLabels;
        for (int i = labels.length - 1; i >= 0; i--) {
            for (String soName : soNames) {
                if (abiOf(soName).equals(labels[i])) {
                    code = i;
                    count++;
                    break;
                }
            }
        }
        return count > 1 ? code + 10 : code;
    }

    public static List<ComponentItem> toComponentItems(String packageName, ComponentInfo[] infos) {
        ArrayList<ComponentItem> items = new ArrayList<>();
        if (infos == null) {
            return items;
        }
        for (ComponentInfo info : infos) {
            String process = info.processName == null || info.processName.equals(packageName) ? "" : info.processName;
            items.add(new ComponentItem(info.name, info.enabled, info.exported, process));
        }
        return items;
    }

    /**
     * The installed package's info with the given flags.
     */
    public static PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return App.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    /**
     * The installed package's info with the given flags; an empty info when it isn't installed.
     */
    public static PackageInfo queryPackageInfo(int flags, String packageName) {
        try {
            return App.context.getPackageManager().getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    /**
     * The native libraries of the package's APK grouped by ABI (in the order of
     * ApkEmptyMap.abiLabels); only the code's ABI when a code of 0 or more is given.
     */
    public static Map<String, List<ComponentUiItem>> buildSoAnalysisMap(PackageInfo packageInfo, Integer abiCode, boolean withSize) {
        LinkedHashMap<String, List<ComponentUiItem>> map = new LinkedHashMap<>();
        if (packageInfo.applicationInfo == null || packageInfo.applicationInfo.sourceDir == null) {
            return map;
        }
        for (String label : ApkEmptyMap.abiLabels) {
            if (abiCode == null || abiCode < 0 || label.equals(ApkEmptyMap.abiLabels[abiCode % 10])) {
                map.put(label, new ArrayList<>());
            }
        }
        try (ZipFile zip = new ZipFile(packageInfo.applicationInfo.sourceDir)) {
            for (String soName : scanSoNames(new File(packageInfo.applicationInfo.sourceDir), packageInfo, true)) {
                List<ComponentUiItem> list = map.get(abiOf(soName));
                if (list != null) {
                    long size = withSize ? zip.getEntry(soName).getSize() : 0L;
                    list.add(new ComponentUiItem(1, size, soName.substring(soName.lastIndexOf('/') + 1), null, null));
                }
            }
        } catch (IOException e) {
            map.clear();
        }
        map.values().removeIf(List::isEmpty);
        return map;
    }
}
