/*
 * Builds rows describing the item the static player is playing, then opens a MediaInfoFragment
 * with them. On click, the current media URI is looked up among the playlist entries by equality.
 * The matching entry supplies the file rows for name, path, size and format. When the entry has
 * metadata, it also supplies a video section with resolution, frame rate, duration and an optional
 * bitrate. The rows go into the arguments under "media_infos", and the fragment is pushed only
 * when the menu sits inside a PlayerSheetFragment.
 */
package frames;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.esuper.file.explorer.R;
import com.github.talroro.M3PlayerActivity;
import com.github.talroro.handler.ListViewType;
import com.github.talroro.handler.MediaInfoItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Objects;

import kotlin.collections.EmptyList;

public final class MediaInfoClickListener implements View.OnClickListener {
    public final M3PlayerActivity activity;
    public final PlayerMenuFragment fragment;

    public MediaInfoClickListener(M3PlayerActivity activity, PlayerMenuFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        // infoSource provides both the context used for label strings and the playlist that is
        // searched.
        PurchaseMatch infoSource = this.activity.infoSource;
        Context context = (M3PlayerActivity) infoSource.activity;
        // items starts as the list being built. If the player, the current item, its local config
        // or its URI is missing, the list stays empty and an empty "media_infos" is still pushed.
        ArrayList list = new ArrayList<>();
        Object items = list;
        k2 player = M3PlayerActivity.player;
        PlayerSheetFragment sheet = null;
        if (player != null) {
            qu4 currentItem = player.d();
            if (currentItem != null) {
                mu4 localConfig = currentItem.b;
                if (localConfig != null) {
                    Uri uri = localConfig.a;
                    if (uri != null) {
                        ArrayList entries = ((PlaylistManager) infoSource.playlist).entries;
                        Iterator iterator = entries.iterator();
                        int index = 0;
                        // A linear search: index counts positions until the first entry whose uri
                        // equals the playing URI.
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (ObjectsUtil.areEqual(((PlaylistEntry) iterator.next()).uri, uri)) {
                                break;
                            }
                            index++;
                        }
                        if (index < 0) {
                            items = EmptyList.INSTANCE;
                        } else {
                        PlaylistEntry entry = (PlaylistEntry) entries.get(index);
                        LinkedHashMap metadata = entry.metadata;
                        String path = entry.path;
                        // A null path becomes "", so the File and the path row get an empty string
                        // rather than null.
                        if (path == null) {
                            path = "";
                        }
                        File file = new File(path);
                        ListViewType titleType = ListViewType.TITLE;
                        list.add(new MediaInfoItem(context.getString(R.string.wn), "", titleType));
                        ListViewType infoType = ListViewType.INFO;
                        list.add(new MediaInfoItem(context.getString(R.string.wi), file.getName(), infoType));
                        String pathLabel = context.getString(R.string.wj);
                        list.add(new MediaInfoItem(Objects.requireNonNull(pathLabel), path, infoType));
                        String sizeLabel = context.getString(R.string.wl);
                        long size = entry.size;
                        // Uses binary units with two decimals. For example, 1536 gives "1.50 KB"
                        // and 5,000,000 gives 5000000/1048576 = "4.77 MB". String.format follows
                        // the default locale, so the decimal separator can vary.
                        String sizeText = size < 1024L ? size + " B"
                                : size < 1048576L ? String.format("%.2f KB", Double.valueOf(size / 1024.0))
                                : size < 1073741824L ? String.format("%.2f MB", Double.valueOf(size / 1.048576E06))
                                : String.format("%.2f GB", Double.valueOf(size / 1.073741824E09));
                        list.add(new MediaInfoItem(sizeLabel, sizeText, infoType));
                        list.add(new MediaInfoItem(context.getString(R.string.wm), entry.format, infoType));
                        if (metadata != null) {
                            list.add(new MediaInfoItem("", "", ListViewType.DIVIDER));
                            String videoLabel = context.getString(R.string.wo);
                            list.add(new MediaInfoItem(Objects.requireNonNull(videoLabel), "", titleType));
                            String resolutionLabel = context.getString(R.string.wk);
                            Object width = metadata.get("Width");
                            Object height = metadata.get("Height");
                            // Width and height are joined as objects, so missing keys show as
                            // "null x null"; a missing FrameRate likewise shows as "null".
                            list.add(new MediaInfoItem(resolutionLabel, width + " x " + height, infoType));
                            String frameRateLabel = context.getString(R.string.wh);
                            list.add(new MediaInfoItem(frameRateLabel, String.valueOf(metadata.get("FrameRate")), infoType));
                            String durationLabel = context.getString(R.string.wg);
                            String durationText = (String) metadata.get("Duration");
                            Long parsedDuration;
                            long duration;
                            // A missing or unparsable Duration is formatted as 0.
                            if (durationText != null && (parsedDuration = NumberParser.toLongOrNull(durationText)) != null) {
                                duration = parsedDuration;
                            } else {
                                duration = 0L;
                            }
                            list.add(new MediaInfoItem(durationLabel, TimeFormat.formatDuration(duration), infoType));
                            String bitrateText = (String) metadata.get("Bitrate");
                            Long parsedBitrate;
                            long bitrate;
                            if (bitrateText != null && (parsedBitrate = NumberParser.toLongOrNull(bitrateText)) != null) {
                                bitrate = parsedBitrate;
                            } else {
                                bitrate = 0L;
                            }
                            String bitrateValue;
                            // Uses decimal units with one decimal. For example, 2,500,000 gives
                            // 2500 kbps and 2.5 Mbps, so "2.5 Mbps"; 800 gives 0.8 kbps, so "800
                            // bps". A missing, unparsable or non-positive bitrate drops the row
                            // entirely.
                            if (bitrate <= 0L) {
                                bitrateValue = null;
                            } else {
                                double kbps = bitrate / 1000.0;
                                double mbps = kbps / 1000.0;
                                double gbps = mbps / 1000.0;
                                if (gbps >= 1.0) {
                                    bitrateValue = String.format("%.1f Gbps", Double.valueOf(gbps));
                                } else if (mbps >= 1.0) {
                                    bitrateValue = String.format("%.1f Mbps", Double.valueOf(mbps));
                                } else if (kbps >= 1.0) {
                                    bitrateValue = String.format("%.1f kbps", Double.valueOf(kbps));
                                } else {
                                    bitrateValue = String.format("%d bps", Long.valueOf(bitrate));
                                }
                            }
                            if (bitrateValue != null) {
                                String bitrateLabel = context.getString(R.string.wf);
                                list.add(new MediaInfoItem(Objects.requireNonNull(bitrateLabel), bitrateValue, infoType));
                            }
                        }
                        }
                    }
                }
            }
        }
        Collection collection = (Collection) items;
        // The rows are copied into a new ArrayList, which putParcelableArrayList requires.
        bundle.putParcelableArrayList("media_infos", new ArrayList<>(collection));
        PlayerMenuFragment menuFragment = this.fragment;
        // The menu fragment's position is passed on to the info fragment's constructor.
        int position = menuFragment.position;
        Fragment infoFragment = new MediaInfoFragment(position);
        infoFragment.setArguments(bundle);
        Fragment parentFragment = menuFragment.getParentFragment();
        // Outside a PlayerSheetFragment the info fragment is built but never shown.
        if (parentFragment instanceof PlayerSheetFragment) {
            sheet = (PlayerSheetFragment) parentFragment;
        }
        if (sheet != null) {
            sheet.push(infoFragment);
        }
    }
}
