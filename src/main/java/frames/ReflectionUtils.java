package frames;

import android.app.Activity;
import android.content.Context;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;

import com.afollestad.materialdialogs.MaterialDialog;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;

import java.io.File;
import java.lang.reflect.Field;

/**
 * Small helpers that the pages and dispatchers call under this name: the label of a storage
 * volume, reflective field access, index messages and the shared dialog helper.
 */
public final class ReflectionUtils {
    private ReflectionUtils() {
    }

    /** The label of the storage volume holding path (its description), or the folder's name. */
    public static String getStorageName(String path) {
        if (path == null) {
            return null;
        }
        try {
            StorageManager manager = (StorageManager) App.appContext.getSystemService(Context.STORAGE_SERVICE);
            StorageVolume volume = manager.getStorageVolume(new File(path));
            if (volume != null) {
                return volume.getDescription(App.appContext);
            }
        } catch (Exception ignored) {
        }
        return new File(path).getName();
    }

    public static String getLabel(String path) {
        return getStorageName(path);
    }

    public static String volumeLabel(String path) {
        return getStorageName(path);
    }

    /** The field of that name declared by the class or one of its superclasses, made accessible; null when none. */
    public static Field findField(Class<?> type, String name) {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            } catch (RuntimeException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * A holder of the named field of the class (findField), through which objects read back from
     * a stream get that field set (MultisetReflection).
     */
    public static StreamPositionProvider fieldAccessor(Class<?> type, String name) {
        return new StreamPositionProvider(findField(type, name));
    }

    /** The field's value on target, or null when the field is null or can't be read. */
    public static Object getFieldValue(Field field, Object target) {
        if (field == null) {
            return null;
        }
        try {
            return field.get(target);
        } catch (Exception e) {
            return null;
        }
    }

    /** The message for an index outside 0..length-1. */
    public static String indexMessage(int index, int length, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + length + ")";
    }

    /** The message for a position outside 0..length (a list iterator may stand after the last element). */
    public static String positionIndexMessage(int index, int length, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must not be greater than size (" + length + ")";
    }

    public static DialogHelper getDialogHelper() {
        return (DialogHelper) DialogHelper.lazyInstance.getValue();
    }

    /**
     * The premium page's restore error: the code and how many tries failed so far, with a button
     * that tries again (retry) and one that closes it.
     */
    public static void showRestoreError(Activity activity, int code, int attempts, kotlin.jvm.functions.Function0 retry) {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.message(null, activity.getString(R.string.restore_error, code, attempts), null);
        dialog.positiveButton(R.string.yc, null, d -> {
            retry.invoke();
            return kotlin.Unit.INSTANCE;
        });
        dialog.negativeButton(R.string.ij, null, null);
        com.afollestad.materialdialogs.lifecycle.LifecycleExtKt.lifecycleOwner(dialog, (androidx.lifecycle.LifecycleOwner) activity);
        dialog.show();
    }
}
