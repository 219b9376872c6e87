/*
 * Adapts one stored target object to many callback interfaces so that a single small object can be
 * registered wherever any of them is expected. The constructor keeps a target and an integer kind.
 * Each interface method casts target to the type that method needs and forwards to it. Methods
 * with more than one behaviour switch on kind to pick a branch, and the rest ignore it, so whoever
 * creates an instance must pair the kind and target with the interface that will actually be
 * called. The instance has no mutable state of its own, but several methods change fields or views
 * on the target.
 */
package frames;

import android.app.NotificationManager;
import android.app.usage.UsageStatsManager;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.Player;
import androidx.media3.session.SessionResult;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.preference.Preference;

import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.FirstActivity;
import com.selvinex.filemanager.module.activity.OfficeViewerActivity;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;
import com.github.valmedex.LoadStatus;
import com.github.solvolix.ui.book.read.page.PageView;
import com.github.bravotix.StorageService;
import com.google.common.collect.ImmutableList;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;
import io.appmetrica.analytics.impl.K2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.function.FailableCallable;
import org.apache.commons.lang3.function.FailableSupplier;
import org.mozilla.javascript.ContextAction;
import org.mozilla.javascript.JavaAdapter;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.tools.shell.Global;

public final class ModalDispatcher implements ConsumerFunction, FailableSupplier, ValueSupplier2, Mapper, TimeAdjuster, ValueSupplier, Functions.FailableSupplier, ContextAction, IoRunnable, FunctionWithThrowable, StartLoadStatusObserver, WindowInsetsListener, RemoteEventListener, RouteButtonVisibilityListener, SessionListener, ControllerTaskHandler, DrawerAction, FileItemClickHandler, TimedSampleConsumer, Preference.OnPreferenceChangeListener {
    /**
     * Read only by the switch-based methods: 19 in handleRequest, 3 in get, 0 in invoke, 17 and 25
     * in applyWindowInsets, 9 in run(Context) and 12 in run(). Any other value takes that switch's
     * default branch.
     */
    public final int kind;
    /**
     * Cast on every call to the type the called method expects and never null-checked here; a
     * mismatched type shows up only as a ClassCastException at call time.
     */
    public final Object target;
    /**
     * Stores both values unchanged; nothing here checks that kind and target agree.
     */
    public ModalDispatcher(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    /**
     * Kind 19 hands target, as an ImmutableList, to applyItems and returns its result. Otherwise
     * target is a SessionListener, and a done void future is returned whether or not anything
     * was done.
     */
    @Override
    public Object execute(final MediaSessionCore mediaSessionCore, final ControllerResult controllerResult, final int n) {
        switch (this.kind) {
            case 19: {
                return mediaSessionCore.applyItems(controllerResult, (ImmutableList) this.target);
            }
            default: {
                final SessionListener sessionListener = (SessionListener) this.target;
                final Object result = com.google.common.util.concurrent.Futures.immediateVoidFuture();
                // A released session skips both the listener call and the reply. Otherwise the
                // listener runs before sendResult, so the controller only gets SessionResult(0)
                // after onAccept has returned.
                if (!mediaSessionCore.isReleased()) {
                    sessionListener.onAccept(mediaSessionCore.player, controllerResult);
                    ControllerHolder.sendResult(mediaSessionCore, controllerResult, n, new SessionResult(0));
                }
                return result;
            }
        }
    }

    /**
     * Casts the argument to UsageStatsManager and target to s2, and returns whatever K2.b gives
     * for them.
     */
    @Override
    public Object apply(final Object o) {
        return K2.b((io.appmetrica.analytics.impl.s2) this.target, (UsageStatsManager) o);
    }

    /**
     * Scales n by sampleRate / 1,000,000 and clamps the result to the range [0, totalSamples - 1].
     * For example, n = 500000 with sampleRate 44100 gives 22050; if totalSamples is 10000, the
     * result is clamped to 9999. The multiplication comes before the division, so small n still
     * gives a non-zero index.
     */
    @Override
    public long adjust(final long n) {
        final TimeParams timeParams = (TimeParams) this.target;
        return androidx.media3.common.util.Util.constrainValue(n * timeParams.sampleRate / 1000000L, 0L, timeParams.totalSamples - 1L);
    }

    /**
     * Passes the timestamp and the SEI bytes left in the reader, with the outputs of the target
     * CaptionTrackReader, to media3's caption reader (CeaUtil.consume).
     */
    @Override
    public void onTimestamp(final long n, final ByteArrayReader byteArrayReader) {
        final CaptionTrackReader reader = (CaptionTrackReader) this.target;
        final androidx.media3.common.util.ParsableByteArray sei = new androidx.media3.common.util.ParsableByteArray(byteArrayReader.data, byteArrayReader.limit);
        sei.setPosition(byteArrayReader.position);
        androidx.media3.extractor.CeaUtil.consume(n, sei, reader.outputs);
    }

    /**
     * Reports item n as removed, with target as the player's commands (Player.Commands); a
     * RemoteException from the callback reaches the caller.
     */
    @Override
    public void onEvent(final ServiceCallback serviceCallback, final int n) throws RemoteException {
        final Player.Commands flagSet = (Player.Commands) this.target;
        serviceCallback.onItemRemoved(n, flagSet);
    }

    /**
     * Only the player session reaches the Acceptor; controllerResult is ignored.
     */
    @Override
    public void onAccept(final PlayerSession playerSession, final ControllerResult controllerResult) {
        ((Acceptor) this.target).accept(playerSession);
    }

    /**
     * Sets the finished flag and stores z on the FirstActivity. Nothing else is triggered here, so
     * the activity has to read these fields itself.
     */
    @Override
    public void onLoadStatusChanged(final LoadStatus z) {
        final FirstActivity firstActivity = (FirstActivity) this.target;
        firstActivity.loadFinished = true;
        firstActivity.loadStatus = z;
    }

    /**
     * Maps the list through a MapFunction built from the group's helper and the key, and returns
     * Guava's transformed view of it (Lists.transform).
     */
    @Override
    public Object mapList(final Object key, final Object items) {
        final GroupHolder groupHolder = (GroupHolder) this.target;
        final List list = (List) items;
        return com.google.common.collect.Lists.transform(list, new MapFunction(groupHolder.helper, key));
    }

    /**
     * Kind 3 calls target as the function-package FailableCallable, and every other kind calls it
     * as Functions.FailableCallable. Whatever call throws reaches the caller.
     */
    @Override
    public Object get() {
        try {
            switch (this.kind) {
                case 3: {
                    return ((FailableCallable) this.target).call();
                }
                default: {
                    return ((Functions.FailableCallable) this.target).call();
                }
            }
        } catch (Throwable thrown) {
            return org.apache.commons.lang3.exception.ExceptionUtils.rethrow(thrown);
        }
    }

    /** As a ValueSupplier, the same value as get(). */
    @Override
    public Object getValue() {
        return get();
    }

    /**
     * A value of 1 hides the button with GONE. Any other value restores VISIBLE only when the
     * button is GONE, so a button that is INVISIBLE stays that way.
     */
    @Override
    public void updateVisibility(final int n) {
        final MediaRouteButton routeButton = ((MediaRouteHolder)this.target).routeButton;
        if (n == 1) {
            routeButton.setVisibility(View.GONE);
        }
        else if (routeButton.getVisibility() == View.GONE) {
            routeButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns committed input content into a content payload and offers it to the target view
     * through ViewCompat.performReceiveContent. Returns true only when that call returns null.
     */
    public boolean commitInputContent(final androidx.core.view.inputmethod.InputContentInfoCompat contentSource, final int n, Bundle bundle) {
        final View delegate = (View)this.target;
        final int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later with flag bit 0 set, permission is requested before the content info
        // is attached. If the request throws, false is returned and nothing is delivered.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (n & 0x1) != 0x0) {
            try {
                contentSource.requestPermission();
            }
            catch (Exception ex) {
                return false;
            }
            final Parcelable inputContentInfo = (Parcelable)contentSource.unwrap();
            // The caller's bundle is copied rather than changed, so the INPUT_CONTENT_INFO extra
            // is only ever written into a new Bundle.
            if (bundle == null) {
                bundle = new Bundle();
            }
            else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // Runs for every API level and flag value: the clip holds the content URI, described by
        // the source's description; the payload has source 2 (input method), the link URI and
        // the extras.
        final ClipData clipData = new ClipData(contentSource.getDescription(), new ClipData.Item(contentSource.getContentUri()));
        final androidx.core.view.ContentInfoCompat payload = new androidx.core.view.ContentInfoCompat.Builder(clipData, 2)
                .setLinkUri(contentSource.getLinkUri()).setExtras(bundle).build();
        return androidx.core.view.ViewCompat.performReceiveContent(delegate, payload) == null;
    }

    /**
     * o must be an ExoEventListener. Kind 0 sends the playback info's current tracks to
     * onTracksChanged; every other kind sends target itself, as media metadata, to
     * onMediaMetadataChanged.
     */
    @Override
    public void invoke(final Object o) {
        switch (this.kind) {
            default: {
                ((ExoEventListener)o).onMediaMetadataChanged((androidx.media3.common.MediaMetadata)this.target);
                break;
            }
            case 0: {
                ((ExoEventListener)o).onTracksChanged(((PlaybackInfo)this.target).trackSelectorResult.tracks);
                break;
            }
        }
    }

    public void handleUsbEvent(final Context context, final Intent intent) {
        final MainActivity mainActivity = (MainActivity)this.target;
        final boolean active = MainActivity.isActive;
        mainActivity.getClass();
        final String action = intent.getAction();
        try {
            final UsbDevice usbDevice = (UsbDevice)intent.getParcelableExtra("device");
            // Intents with no "device" extra are ignored completely, including the progress and
            // result actions.
            if (usbDevice != null) {
                final PanelController panelController = mainActivity.getPanelController();
                // Attaching only announces the placeholder, labelled with the afr string; no
                // volume is looked up yet.
                if ("android.hardware.usb.action.USB_DEVICE_ATTACHED".equals(action)) {
                    if (mainActivity.storageListeners != null) {
                        final ArrayList<StorageEntry> list = new ArrayList<StorageEntry>();
                        list.add(new StorageEntry("usbfake://", mainActivity.getString(com.esuper.file.explorer.R.string.afr)));
                        final Iterator iterator = mainActivity.storageListeners.iterator();
                        while (iterator.hasNext()) {
                            ((StorageListener)iterator.next()).onStoragesAdded(list, false);
                        }
                    }
                }
                else {
                    // For each listener, the placeholder's label becomes the afr string plus the
                    // percentage. For example, an extra of 42 gives the string followed by " 42%",
                    // and a missing extra gives " 0%". If the panel has no holder for the
                    // placeholder yet, it is added and the panel is cleared instead. A null
                    // tasksByPath skips that listener.
                    if ("com.esuper.file.explorer.USB_DEVICE_MOUNTED_PROGRESS".equals(action)) {
                        if (mainActivity.storageListeners != null) {
                            final Iterator iterator2 = mainActivity.storageListeners.iterator();
                            while (iterator2.hasNext()) {
                                final StorageListener storageListener = (StorageListener)iterator2.next();
                                final int intExtra = intent.getIntExtra("extra_usb_vol_progress", 0);
                                final StoragePanel panel = storageListener.panel;
                                final HashMap tasksByPath = panel.tasksByPath;
                                if (tasksByPath != null) {
                                    final StorageViewHolder storageViewHolder = (StorageViewHolder)tasksByPath.get("usbfake://");
                                    if (storageViewHolder != null) {
                                        storageViewHolder.label = panel.activity.getString(com.esuper.file.explorer.R.string.afr) + " " + intExtra + "%";
                                        panel.bindViews();
                                    }
                                    else {
                                        panel.addTask("usbfake://", null);
                                        panel.clearAll();
                                    }
                                }
                            }
                        }
                    }
                    else if ("com.esuper.file.explorer.USB_DEVICE_MOUNTED_SUCCESS".equals(action)) {
                        if (mainActivity.storageListeners != null) {
                            final ArrayList<StorageEntry> list2 = new ArrayList<StorageEntry>();
                            list2.add(new StorageEntry("usbfake://"));
                            final Iterator iterator3 = mainActivity.storageListeners.iterator();
                            while (iterator3.hasNext()) {
                                ((StorageListener)iterator3.next()).onStoragesRemoved(list2);
                            }
                        }
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                            mainActivity.refreshStorages();
                            return;
                        }
                        // From API 29, paths and descriptions arrive as parallel lists, and each
                        // pair is replayed to mediaReceiver as a MEDIA_MOUNTED intent. Both lists
                        // must be present and the description list at least as long, or the catch
                        // ends processing part way through.
                        final ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("extra_usb_vol_path");
                        final ArrayList<String> stringArrayListExtra2 = intent.getStringArrayListExtra("extra_usb_vol_des");
                        for (int i = 0; i < stringArrayListExtra.size(); ++i) {
                            final Intent intent2 = new Intent("android.intent.action.MEDIA_MOUNTED");
                            intent2.setData(Uri.parse(stringArrayListExtra.get(i)));
                            intent2.putExtra("extra_usb_vol_des", stringArrayListExtra2.get(i));
                            mainActivity.mediaReceiver.onReceive(context, intent2);
                        }
                        return;
                    }
                    if ("com.esuper.file.explorer.USB_DEVICE_MOUNTED_FAILED".equals(action)) {
                        // Called for its side effect before findVolume; the returned array is
                        // discarded.
                        UsbVolumeManager.listVolumes();
                        final UsbVolume volume = UsbVolumeManager.findVolume(usbDevice);
                        // The volume is added to the panel only when it was found and a panel
                        // controller exists; the listener swap below then replaces the placeholder
                        // with the volume's path, or only removes it when no volume was found.
                        if (volume != null && panelController != null) {
                            panelController.addStorage(new StorageEntry(volume.getPath(), volume.getName()));
                        }
                        if (mainActivity.storageListeners != null) {
                            final ArrayList<StorageEntry> list3 = new ArrayList<StorageEntry>();
                            list3.add(new StorageEntry("usbfake://"));
                            final ArrayList<StorageEntry> list4 = new ArrayList<StorageEntry>();
                            if (volume != null) {
                                list4.add(new StorageEntry(volume.getPath()));
                            }
                            final Iterator iterator4 = mainActivity.storageListeners.iterator();
                            while (iterator4.hasNext()) {
                                final StorageListener storageListener2 = (StorageListener)iterator4.next();
                                storageListener2.onStoragesRemoved((ArrayList)list3);
                                if (volume != null) {
                                    storageListener2.onStoragesAdded(list4, false);
                                }
                            }
                        }
                        return;
                    }
                    if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
                        final ArrayList list5 = new ArrayList();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            final List volumes = FilePathUtils.getVolumes();
                            if (volumes != null) {
                                for (final VolumeInfo volumeInfo : (List<VolumeInfo>) volumes) {
                                    if (volumeInfo.removable) {
                                        final Intent intent3 = new Intent("android.intent.action.MEDIA_UNMOUNTED");
                                        intent3.setData(Uri.parse(volumeInfo.path));
                                        mainActivity.mediaReceiver.onReceive(context, intent3);
                                        list5.add(volumeInfo.path);
                                    }
                                }
                            }
                        }
                        final String string = "usb://" + usbDevice.getDeviceId() + "/";
                        list5.add(string);
                        final Iterator iterator5 = list5.iterator();
                        while (iterator5.hasNext()) {
                            final String s = (String)iterator5.next();
                            if (panelController != null) {
                                final LeftDrawerAdapter adapter = (LeftDrawerAdapter) panelController.drawerAdapter;
                                if (adapter != null) {
                                    // A group index of -1 means group 0 is absent and the drawer
                                    // is left alone. Otherwise the first matching item is removed
                                    // and a refresh task is posted, even when nothing matched.
                                    final int group = adapter.getGroupIndex(0);
                                    if (group != -1) {
                                        final DrawerGroup groupEntry = (DrawerGroup) adapter.groups.get(group);
                                        // first entry whose path matches the detached one, or null
                                        DrawerChild itemEntry = null;
                                        final Iterator iterator6 = groupEntry.children.iterator();
                                        while (iterator6.hasNext()) {
                                            final DrawerChild next = (DrawerChild) iterator6.next();
                                            if (FilePathUtils.pathEquals(next.path, s)) {
                                                itemEntry = next;
                                                break;
                                            }
                                        }
                                        groupEntry.children.remove(itemEntry);
                                        adapter.listener.post(adapter::notifyDataSetChanged);
                                    }
                                }
                            }
                            // The path is normalized before removal, so the key matches however
                            // the trailing separator was written.
                            final PathResolver appInstance = PathResolver.getInstance();
                            appInstance.getClass();
                            appInstance.remove(FilePathUtils.normalize(s));
                            final ArrayList fragments = mainActivity.fragments;
                            // The loop stops at the first fragment whose path starts with s, so at
                            // most one fragment is closed for each dropped path.
                            for (int j = 0; j < fragments.size(); ++j) {
                                final BaseFileFragment baseFileFragment = (BaseFileFragment) fragments.get(j);
                                if (baseFileFragment != null && baseFileFragment.getCurrentPath() != null && baseFileFragment.getCurrentPath().startsWith(s)) {
                                    mainActivity.closeFragment(baseFileFragment);
                                    break;
                                }
                            }
                        }
                        // A null listing and an empty one both count as no remaining volumes and
                        // clear hasVolumes.
                        final UsbVolume[] volumes2 = UsbVolumeManager.listVolumes();
                        if (volumes2 == null || volumes2.length == 0) {
                            UsbVolumeManager.hasVolumes = false;
                        }
                        // Lastly, the device path and the placeholder are removed from every
                        // listener, whether or not the placeholder was still present.
                        if (mainActivity.storageListeners != null) {
                            final ArrayList<StorageEntry> list6 = new ArrayList<StorageEntry>();
                            list6.add(new StorageEntry(string));
                            list6.add(new StorageEntry("usbfake://"));
                            final Iterator iterator7 = mainActivity.storageListeners.iterator();
                            while (iterator7.hasNext()) {
                                ((StorageListener)iterator7.next()).onStoragesRemoved((ArrayList)list6);
                            }
                        }
                    }
                }
            }
        }
        catch (Exception ex) {}
    }

    /**
     * A link is resolved to its target only to test for a directory; the selection callback still
     * receives the original entry. Non-directories, and links with no target, go to the callback
     * when one is set. Directories are opened with navigating set first, and are recorded in
     * FileHistory unless they are virtual.
     */
    @Override
    public void onItemClick(final int n, final View view) {
        final BaseFileFragment baseFileFragment = (BaseFileFragment)this.target;
        final FileEntry entry = (FileEntry) baseFileFragment.getItem(n);
        FileEntry o;
        if (entry instanceof LinkEntry) {
            o = ((LinkEntry)entry).target;
        }
        else {
            o = entry;
        }
        if (o == null || !o.getFileType().isDirectory()) {
            if (entry != null) {
                final SelectionCallback callback = baseFileFragment.selectionCallback;
                if (callback != null) {
                    callback.onSelected(entry);
                }
            }
            return;
        }
        baseFileFragment.navigating = true;
        baseFileFragment.browseTo(o, null);
        final String path = o.getPath();
        if (!o.isVirtual()) {
            FileHistory.getInstance().getClass();
            FileHistory.record(path, true);
        }
    }

    /**
     * o is the new switch value, unboxed to boolean, so a null value throws here. true starts
     * StorageService; false stops it and cancels notification 36230481. In both cases the change
     * is accepted.
     */
    @Override
    public boolean onPreferenceChange(final Preference preference, final Object o) {
        final SettingsFragment settingsFragment = (SettingsFragment)this.target;
        if (((boolean)o)) {
            StorageService.start(settingsFragment.getContext());
        }
        else {
            final Context context = settingsFragment.getContext();
            context.stopService(new Intent(context, StorageService.class));
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (notificationManager != null) {
                notificationManager.cancel(36230481);
            }
        }
        // Written as true on every change, in either direction.
        AdPreferences.getInstance().putBoolean("key_change_sd_notify_sw_self", true);
        return true;
    }

    /**
     * The target listener is clicked with a null View, so it receives no view to act on.
     */
    @Override
    public void runAction() {
        ((View.OnClickListener)this.target).onClick((View)null);
    }

    /**
     * Kinds 17 and 25 pad an activity's root, content and toolbar from the inset sides, and return
     * new insets in which type 519 keeps only the top value. All other kinds lay out the
     * PageView's bars and panels and return the insets unchanged.
     */
    @Override
    public WindowInsetsCompat applyWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 17: {
                final MarkdownViewerActivity markdownViewerActivity = (MarkdownViewerActivity)this.target;
                view.getClass();
                // The root view gets only the bottom inset as padding; left and right go to the
                // scroll view, the list and the toolbar instead.
                final Insets insets = windowInsetsCompat.getInsets(647);
                insets.getClass();
                final int right = insets.right;
                final int left = insets.left;
                view.setPadding(0, 0, 0, insets.bottom);
                final View scrollView = markdownViewerActivity.scrollView;
                if (scrollView != null) {
                    scrollView.setPadding(left, 0, right, 0);
                    final View largeList = markdownViewerActivity.largeList;
                    if (largeList != null) {
                        // The list keeps its own top and bottom padding; only its sides follow the
                        // insets.
                        final int paddingTop = largeList.getPaddingTop();
                        final View largeList2 = markdownViewerActivity.largeList;
                        if (largeList2 != null) {
                            largeList.setPadding(left, paddingTop, right, largeList2.getPaddingBottom());
                            final View toolbar = markdownViewerActivity.toolbar;
                            if (toolbar != null) {
                                toolbar.setPadding(left, 0, right, 0);
                                WindowInsetsCompat.Builder insetsBuilder;
                                // WindowInsetsCompat.Builder picks its own implementation by API
                                // level.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                                    insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                                }
                                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                    insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                                }
                                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                    insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                                }
                                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                                }
                                else {
                                    insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                                }
                                // Views further down then see only the top value for type 519;
                                // every other type passes through as it came in.
                                insetsBuilder.setInsets(519, Insets.of(0, insets.top, 0, 0));
                                return insetsBuilder.build();
                            }
                            // A missing view is reported by name. The throw null raises a
                            // NullPointerException if throwUninitialized ever returns, so no
                            // branch falls through.
                            ObjectsUtil.throwUninitialized("toolbar");
                            throw null;
                        }
                    }
                    else {
                        ObjectsUtil.throwUninitialized("largeList");
                        throw null;
                    }
                    ObjectsUtil.throwUninitialized("largeList");
                    throw null;
                }
                ObjectsUtil.throwUninitialized("scrollView");
                throw null;
            }
            // Same layout as kind 17, with flContent taking the place of both the scroll view and
            // the list.
            case 25: {
                final OfficeViewerActivity officeViewerActivity = (OfficeViewerActivity)this.target;
                final int state = OfficeViewerActivity.DEFAULT_STATE;
                view.getClass();
                final Insets insets = windowInsetsCompat.getInsets(647);
                insets.getClass();
                final int right = insets.right;
                final int left = insets.left;
                view.setPadding(0, 0, 0, insets.bottom);
                final View flContent = officeViewerActivity.flContent;
                if (flContent != null) {
                    flContent.setPadding(left, 0, right, 0);
                    final View toolbar = officeViewerActivity.toolbar;
                    if (toolbar != null) {
                        toolbar.setPadding(left, 0, right, 0);
                        WindowInsetsCompat.Builder insetsBuilder;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                        }
                        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                        }
                        else {
                            insetsBuilder = new WindowInsetsCompat.Builder(windowInsetsCompat);
                        }
                        insetsBuilder.setInsets(519, Insets.of(0, insets.top, 0, 0));
                        return insetsBuilder.build();
                    }
                    ObjectsUtil.throwUninitialized("toolbar");
                    throw null;
                }
                ObjectsUtil.throwUninitialized("flContent");
                throw null;
            }
            default: {
                final PageView pageView = (PageView)this.target;
                final int state = com.github.solvolix.ui.book.read.page.PageView.DEFAULT_STATE;
                view.getClass();
                final Insets insets = windowInsetsCompat.getInsets(647);
                insets.getClass();
                final PageBinding binding = pageView.binding;
                binding.topBar.setPadding(0, insets.top, 0, 0);
                binding.topBar.setPadding(0, insets.top, 0, 0);
                final View content = binding.content;
                // Each side padding is dpToPx(10) plus the inset on that side. For example, if
                // dpToPx(10) is 20 and the left inset is 30, the left padding is 50.
                final int n = (int)ObjectsUtil.dpToPx(10.0f) + insets.left;
                final int n2 = (int)ObjectsUtil.dpToPx(10.0f) + insets.right;
                content.setPadding(n, 0, n2, 0);
                // The bottom menu also gets the bottom inset, because it is the only view here
                // padded at the bottom.
                binding.bottomMenu.setPadding((int)ObjectsUtil.dpToPx(10.0f) + insets.left, 0, (int)ObjectsUtil.dpToPx(10.0f) + insets.right, insets.bottom);
                final View bottomPanel = binding.bottomPanel;
                final ViewGroup.LayoutParams layoutParams = bottomPanel.getLayoutParams();
                layoutParams.getClass();
                // The bottom panel's layout params must be margin params, or this cast throws. The
                // side insets become start and end margins, and setLayoutParams then applies them.
                final ViewGroup.MarginLayoutParams marginLayoutParamsCompat = (ViewGroup.MarginLayoutParams)layoutParams;
                marginLayoutParamsCompat.setMarginStart(insets.left);
                marginLayoutParamsCompat.setMarginEnd(insets.right);
                bottomPanel.setLayoutParams(marginLayoutParamsCompat);
                bottomPanel.requestLayout();
                binding.root.requestLayout();
                // The insets are returned unchanged, so child views still receive every side.
                return windowInsetsCompat;
            }
        }
    }

    /**
     * Kind 9 initializes target, a shell Global, in the context; every other kind runs target, a
     * Script, in the context's global scope. Both return null.
     */
    @Override
    public Object run(final org.mozilla.javascript.Context context) {
        switch (this.kind) {
            case 9: {
                ((Global)this.target).init(context);
                return null;
            }
            default: {
                ((Script)this.target).exec(context, org.mozilla.javascript.ScriptRuntime.getGlobal(context));
                return null;
            }
        }
    }

    /**
     * Kind 12 closes the ResourceHolder, and any IOException reaches the caller. Otherwise, only
     * the call that wins the compareAndSet from state 1 to 4 calls onResponseStarted, so it fires
     * at most once per request even when calls race. Any other state does nothing.
     */
    @Override
    public void run() throws IOException {
        switch (this.kind) {
            case 12: {
                ((ResourceHolder)this.target).close();
                return;
            }
            default: {
                final ClientCallbacks clientCallbacks = (ClientCallbacks) this.target;
                final NavigationClient request = clientCallbacks.request;
                if (request.state.compareAndSet(1, 4)) {
                    clientCallbacks.callback.onResponseStarted(request, request.responseInfo);
                }
                return;
            }
        }
    }
}
