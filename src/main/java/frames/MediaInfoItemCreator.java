/*
 * Rebuilds a MediaInfoItem from a Parcel by reading a name string, a url string and an int index
 * into ListViewType's entries, in that order. A null string becomes empty, and an index out of
 * range makes List.get throw.
 */
package frames;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.talroro.handler.ListViewType;
import com.github.talroro.handler.MediaInfoItem;

public final class MediaInfoItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel source) {
        source.getClass();
        String name = source.readString();
        if (name == null) {
            name = "";
        }

        String url = source.readString();
        if (url == null) {
            url = "";
        }

        return new MediaInfoItem(name, url, ListViewType.getEntries().get(source.readInt()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new MediaInfoItem[size];
    }
}
