/*
 * One row of the player's media info list (MediaInfoClickListener): a label, its value and the
 * row's kind. It goes into a Parcel as the two strings and the kind's index (MediaInfoItemCreator
 * reads it back).
 */
package com.github.talroro.handler;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaInfoItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new frames.MediaInfoItemCreator();

    public final String name;
    public final String url;
    public final ListViewType type;

    public MediaInfoItem(String name, String url, ListViewType type) {
        this.name = name;
        this.url = url;
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeInt(type.ordinal());
    }
}
