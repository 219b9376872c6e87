/*
 * Entry in a Bluetooth listing, with a name, an escaped copy of the name, a path, size,
 * modification date and type.
 */
package frames;

import com.selvinex.filemanager.bt.connect.parser.BtDateFormatter;
import com.selvinex.filemanager.bt.connect.parser.BtEntry$BtEntryType;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class BtEntryItem {
    public static final BtDateFormatter dateFormatter;
    public String escapedName;
    public Date modified;
    public String name = "";
    public String path;
    public long size;
    public BtEntry$BtEntryType type;
    /**
     * Row 0 holds the characters to replace and row 1 their replacements at the same positions;
     * setName walks both rows in this order.
     */
    public final String[][] escapeTable = {new String[]{"<", ">", "&", "'", "\""}, new String[]{"", "", "", "", ""}};
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("");

    public final void setName(String str) {
        // A null name is stored as an empty string, so name stays non-null after setName.
        if (str == null) {
            str = "";
        }
        this.name = str;
        this.escapedName = str;
        String[][] strArr = this.escapeTable;
        int length = strArr[0].length;
        for (int i = 0; i < length; i++) {
            // Each replace runs over the result of the previous one, so earlier replacements are
            // seen by later passes.
            this.escapedName = this.escapedName.replace(strArr[0][i], strArr[1][i]);
        }
    }

    public BtEntryItem() {
        // New entries default to FOLDER type with size 0.
        BtEntry$BtEntryType btEntry$BtEntryType = BtEntry$BtEntryType.FOLDER;
        this.type = btEntry$BtEntryType;
        this.size = 0;
        this.path = "";
    }

    public final boolean equals(Object obj) {
        if (obj == null || BtEntryItem.class != obj.getClass()) {
            return false;
        }
        BtEntryItem other = (BtEntryItem) obj;
        String str = this.name;
        String str2 = other.name;
        // The reference test covers identical strings, including both null; otherwise equals is
        // called on this name, so a null name here with a non-null other name throws
        // NullPointerException.
        if (str != str2) {
            return str.equals(str2);
        }
        return true;
    }

    public final int hashCode() {
        // Built only from name, so entries equal under equals always share a hash code.
        return this.name.hashCode() + 469;
    }

    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.name);
        // Non-folder entries get the size in parentheses, for example name "a.txt" with size 12
        // gives "a.txt (12)".
        stringBuffer.append(this.type == BtEntry$BtEntryType.FOLDER ? "" : new StringBuffer().append(" (").append(this.size).append(")"));
        return stringBuffer.toString();
    }

    static {
        BtDateFormatter btDateFormatter = new BtDateFormatter();
        dateFormatter = btDateFormatter;
    }
}
