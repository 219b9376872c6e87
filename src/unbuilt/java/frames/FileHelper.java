/*
 * Combines many unrelated callback roles with a set of static helpers. The helpers read, list and
 * delete files under StoragePaths.dataDir, binary-search a newline-separated byte table, turn one
 * parsed directory-listing row into a RemoteFile added to a DirectoryListing, and round SVG
 * lengths to pixels. The only per-instance state is the final type, which picks the rule that
 * matches applies. Most interface methods are fixed no-ops or return constants. getInstance keeps
 * one shared object in the static instance field and creates it lazily with type 25.
 */
package frames;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.bumptech.glide.load.EncodeStrategy;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.fileprovider.FileInfo;
import com.google.android.material.navigation.NavigationView;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.LinkedList;

public final class FileHelper implements ImageSampler, Marker9, RecordMatcher, TimeSource, StatusCallback, SummaryProvider, ActionModeCallbackWrapper, DataEncoder, ConfigSource, KeyUpdater {
    public static FileHelper firstInstance;
    public static FileHelper instance;
    public static FileHelper lastInstance;
    /**
     * Set once in the constructor. matches gives special handling to 4, 5 and 6, and every other
     * value falls into its general case.
     */
    public final int type;

    public FileHelper(int type) {
        this.type = type;
    }

    public static void deleteFile(FileHelper fileHelper, String name) {
        // The target is dataDir + "/" + name. The boolean result of delete is ignored, so a failed
        // delete goes unreported.
        File file = new File(PathJoiner.join(StoragePaths.dataDir, "/", name, new StringBuilder()));
        if (file.exists()) {
            file.delete();
        }
    }

    public static String[] listFileNames(FileHelper fileHelper) {
        File file = new File(StoragePaths.dataDir);
        // An empty array is returned when the data directory is missing or holds nothing.
        // Otherwise the bare names come back in whatever order listFiles gives them.
        if (!file.exists()) {
            return new String[0];
        }
        File[] listFiles = file.listFiles();
        if (listFiles.length == 0) {
            return new String[0];
        }
        String[] names = new String[listFiles.length];
        for (int index = 0; index < listFiles.length; index++) {
            names[index] = listFiles[index].getName();
        }
        return names;
    }

    public static String[] readLines(FileHelper fileHelper, String name) {
        // Returns null both when the file is missing and when any exception occurs during reading,
        // so callers cannot tell those two cases apart. An empty file gives a zero-length array.
        File file = new File(PathJoiner.join(StoragePaths.dataDir, "/", name, new StringBuilder()));
        try {
            if (!file.exists()) {
                return null;
            }
            ArrayList lines = new ArrayList();
            DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file));
            // InputStreamReader is built without a charset, so it decodes bytes with the platform
            // default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(dataInputStream));
            while (true) {
                String line = bufferedReader.readLine();
                if (line != null) {
                    lines.add(line);
                } else {
                    dataInputStream.close();
                    // The collected lines are converted to an array and then copied into a second
                    // array of the same length. Each element is a line without its line
                    // terminator.
                    String[] lineArray = (String[]) lines.toArray(new String[0]);
                    String[] result = new String[lineArray.length];
                    System.arraycopy(lineArray, 0, result, 0, lineArray.length);
                    return result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Binary search over rules, a sorted table of lines that each end in a newline byte. It looks
     * for a line equal to the labels from labelIndex onward, joined with dots, and returns that
     * line decoded as UTF-8, or null if there is none. Example: labels {"b","c"} with labelIndex
     * 0, compared against the line "b.c", match on b, then the inserted dot, then c, and the
     * method returns "b.c".
     */
    public static final String searchSuffixRule(byte[] rules, byte[][] labels, int labelIndex) {
        int high = rules.length;
        int low = 0;
        while (low < high) {
            int mid;
            // Step back to the start of the line that holds the midpoint.
            for (mid = (low + high) / 2; mid > -1 && rules[mid] != 10; mid--) {
            }
            // If stepping back ran past the first byte, mid is -1, which means the midpoint lies
            // on the first line and start becomes 0.
            int start = mid + 1;
            int offset = 1;
            int end;
            // Find the end of that line.
            while (true) {
                // The scan starts one byte after start. Every line must therefore hold at least
                // one byte, and the table must end with a newline, for this loop to stay inside
                // the array.
                end = start + offset;
                if (rules[end] == 10) {
                    break;
                }
                offset++;
            }
            int ruleLength = end - start;
            int currentLabel = labelIndex;
            // Set when one label is used up and more remain, so the next comparison uses the dot
            // byte 46 in place of a label byte.
            boolean expectDot = false;
            int labelByteIndex = 0;
            int ruleByteIndex = 0;
            int compareResult;
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    labelByte = labels[currentLabel][labelByteIndex] & 0xff;
                }
                // Both bytes are masked with 0xff so they compare as unsigned values from 0 to
                // 255. As a result, bytes at or above 0x80 sort after ASCII bytes.
                compareResult = labelByte - (rules[start + ruleByteIndex] & 0xff);
                if (compareResult != 0) {
                    break;
                }
                ruleByteIndex++;
                labelByteIndex++;
                if (ruleByteIndex == ruleLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                // Set to -1 because the shared increment after the dot comparison brings it back
                // to 0, the first byte of the new label.
                labelByteIndex = -1;
                expectDot = true;
            }
            // A positive difference means the line sorts before the labels, so the search
            // continues after this line's newline. A negative difference falls through to high =
            // mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // Reaching this point means every byte compared was equal and either the line or
                // the labels ran out. The remaining byte counts decide the outcome: more label
                // bytes left moves the search past the line, fewer moves the search before it, and
                // an equal count is a match.
                int ruleBytesLeft = ruleLength - ruleByteIndex;
                int labelBytesLeft = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelBytesLeft += labels[currentLabel].length;
                }
                if (labelBytesLeft >= ruleBytesLeft) {
                    if (labelBytesLeft <= ruleBytesLeft) {
                        Charset charset = StandardCharsets.UTF_8;
                        return new String(rules, start, ruleLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            // mid holds the newline just before the probed line, or -1 for the first line, so the
            // next window ends before this line.
            high = mid;
        }
        return null;
    }

    public static void setBitmapIntoView(Bitmap bitmap, SheetHolder sheetHolder) {
        // Acts only on the main looper. Called from any other thread, it logs at priority 5 and
        // leaves the view unchanged.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Logger3.log(5, null, "Can't set a bitmap into view. You should call ImageLoader on UI thread for it.");
            return;
        }
        // The view is held through a WeakReference, so it may already have been collected. In that
        // case the bitmap is simply dropped.
        ImageView imageView = (ImageView) ((WeakReference) sheetHolder.viewReference).get();
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public static FileHelper getInstance(App application) {
        if (instance == null) {
            FileHelper fileHelper = new FileHelper(25);
            // Sets a limit of one fraction digit on the NumberFormat object that this
            // getInstance() call returns for the default locale.
            NumberFormat.getInstance().setMaximumFractionDigits(1);
            instance = fileHelper;
        }
        return instance;
    }

    /**
     * Converts one listing row into a FileInfo and then, unless the row is filtered out, a
     * RemoteFile added to listing.entries. The first character of modeString gives the entry type
     * and characters 1 to 9 give the permission string, so modeString must be at least 10
     * characters long.
     */
    public static void addFileEntry(String modeString, long size, int modifiedSeconds, int attributes, String name, DirectoryListing listing) {
        FileInfo fileInfo = new FileInfo("");
        fileInfo.name = name;
        boolean isDirectory = true;
        // Type 'd' or 'e' counts as a directory, and 'l' or 'e' counts as a link (checked below),
        // so 'e' is marked as both.
        if (modeString.charAt(0) != 'd' && modeString.charAt(0) != 'e') {
            isDirectory = false;
        }
        fileInfo.isDirectory = isDirectory;
        String parentPath = (String) listing.parentPath;
        // Directory paths are built by PathJoiner.appendAndBuild with the name and "/". File paths
        // are parentPath and name joined with nothing in between.
        fileInfo.path = fileInfo.isDirectory ? PathJoiner.appendAndBuild(StringBuilderFactory.create(parentPath), fileInfo.name, "/") : StringBuilderFactory.create(parentPath).append(fileInfo.name).toString();
        if (fileInfo.isDirectory) {
            fileInfo.size = 0L;
        } else {
            fileInfo.size = size;
        }
        // Converts seconds to milliseconds. Multiplying by 1000L widens to long first, so
        // 2,000,000,000 s becomes 2,000,000,000,000 ms without int overflow.
        fileInfo.lastModified = modifiedSeconds * 1000L;
        fileInfo.attributes = attributes;
        fileInfo.permissions = modeString.substring(1, 10);
        if (modeString.charAt(0) == 'l' || modeString.charAt(0) == 'e') {
            fileInfo.isLink = true;
        }
        // The first directory row seen while skipCurrentDir is set is dropped and the flag is
        // cleared, so at most one entry is skipped per listing. Names starting with '.' are
        // dropped unless showHidden is set, and an empty name throws at charAt(0).
        if (fileInfo.isDirectory && listing.skipCurrentDir) {
            listing.skipCurrentDir = false;
        } else if (listing.showHidden || fileInfo.name.charAt(0) != '.') {
            String path = fileInfo.path;
            boolean isLink = fileInfo.isLink;
            RemoteFile remoteFile = new RemoteFile(path);
            remoteFile.isLink = isLink;
            remoteFile.lastModified = fileInfo.lastModified;
            remoteFile.setName(fileInfo.name);
            if (fileInfo.isDirectory) {
                remoteFile.fileType = FeatureHost.folderType;
            } else {
                remoteFile.fileType = FeatureHost.fileType;
            }
            remoteFile.size = fileInfo.size;
            remoteFile.permissions = fileInfo.permissions;
            // When a ProgressController exists, the new entry is posted to it with code 11 before
            // being appended to the listing.
            ProgressController progressController = ProgressController.getInstance();
            if (progressController != null) {
                progressController.post(11, remoteFile);
            }
            ((LinkedList) listing.entries).add(remoteFile);
        }
    }

    public static int toPixels(SvgLength length, float fontSize) {
        // Values in em are multiplied by fontSize; all other units are used as they are. Adding
        // 0.5 and truncating rounds non-negative values to the nearest pixel: 1.2em at size 10
        // gives 12.5, which becomes 12, and 10.6 gives 11.1, which becomes 11.
        return (int) ((("em".equals(length.unit) ? length.value * fontSize : length.value) + 0.5f));
    }

    @Override
    public final long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public final void onStatusChanged(String status, boolean enabled) {
    }

    @Override
    public final EncodeStrategy getEncodeStrategy(DecodeOptions decodeOptions) {
        // SOURCE tells Glide to store the original data rather than re-encoded output.
        return EncodeStrategy.SOURCE;
    }

    @Override
    public final CharSequence provideSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence[] entries = listPreference.mEntries;
        int entryIndex = listPreference.findIndexOfValue(listPreference.mValue);
        // If the current value has no entry, or its entry is empty, the fallback string
        // R.string.a22 is returned. Otherwise the matching entry text is returned.
        if (TextUtils.isEmpty(entryIndex >= 0 && entries != null ? entries[entryIndex] : null)) {
            return listPreference.mContext.getString(R.string.a22);
        }
        int valueIndex = listPreference.findIndexOfValue(listPreference.mValue);
        if (valueIndex < 0 || entries == null) {
            return null;
        }
        return entries[valueIndex];
    }

    @Override
    public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        return false;
    }

    @Override
    public final boolean encode(Object obj, File file, DecodeOptions decodeOptions) {
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) ((Resource) obj).get();
        try {
            // asReadOnlyBuffer gives a view with its own position, so writing it to the file does
            // not move the decoder's own buffer. Returns true on success and false on IOException.
            BufferFiles.writeToFile(((GifFrameSource) gifDrawable.state.frameLoader).decoder.rawData.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("GifEncoder", 5);
            return false;
        }
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menuBuilder) {
    }

    @Override
    public final boolean matches(FolderState folderState) {
        boolean matched;
        int mode = this.type;
        boolean anyMatch = true;
        // Type 4 is true only for root, device-root, finder or favorite folders that also allow
        // moving or have pinned items.
        if (mode != 4) {
            if (mode == 5) {
                // Type 5 needs a restricted location that also allows copying or is FTP.
                // Restricted means root, remote, device root, trash, home page, finder, a special
                // path, or a non-writable internal, system or SD-card path.
                if ((folderState.root || folderState.remote || folderState.deviceRoot || folderState.trash || folderState.homePage || folderState.finder || folderState.specialPath || ((folderState.internal || folderState.systemPath || folderState.sdcard) && !folderState.writable)) && (folderState.canCopy || folderState.ftp)) {
                    matched = true;
                } else {
                    matched = false;
                }
            } else if (mode != 6) {
                // For any type other than 4, 5 and 6, the result is false only for a writable
                // ordinary folder with none of these flags set. Type 6 simply returns the cloud
                // flag.
                if (!folderState.root && !folderState.deviceRoot && !folderState.trash && !folderState.homePage && !folderState.finder && !folderState.favorite && ((!folderState.internal && !folderState.systemPath && !folderState.sdcard) || folderState.writable) && !folderState.network && !folderState.archive && !folderState.remote && !folderState.smb && !folderState.mtp) {
                    anyMatch = false;
                }
                matched = anyMatch;
            } else {
                matched = folderState.cloud;
            }
        } else {
            matched = folderState.root || folderState.deviceRoot || folderState.finder || folderState.favorite;
            if (!matched || (!folderState.canMove && !folderState.hasPinned)) {
                matched = false;
            }
        }
        return matched;
    }

    /**
     * The navigation view is not stored; an object built this way always has type 18.
     */
    public FileHelper(NavigationView navigationView) {
        this.type = 18;
    }
}
