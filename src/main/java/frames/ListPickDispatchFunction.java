/*
 * Packs thirteen small three-argument callbacks into one class. The int kind fixed at construction
 * picks a branch in invoke, and target holds the object that branch acts on. Most branches handle
 * a pick from a list dialog: they receive the dialog, the chosen index and, for some, the item
 * text, then update a selection field, open another dialog or start an activity. Other branches
 * pass a Throwable to a callback or act on the coroutine sync objects, and the last two hand all
 * arguments to static methods. Unless a branch returns early, invoke returns Unit.INSTANCE.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.XfAudioPlayerActivity;
import com.selvinex.filemanager.module.image.ImageSlideshowController;
import com.selvinex.filemanager.module.markdown.MarkdownViewerActivity;
import com.selvinex.filemanager.ui.view.MusicPlayListView;
import com.selvinex.filemanager.ui.view.OfficeToolBar;
import com.rennenia.editor.v2.ui.NoteEditorActivity;

import java.util.LinkedList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListPickDispatchFunction implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the branch in invoke: 0 to 11 each have their own case, and any other value takes
     * the default delegation.
     */
    public final int kind;
    /**
     * Receiver for the chosen branch. Its runtime type must match the cast at the top of that
     * branch, or invoke throws ClassCastException on the first line.
     */
    public final Object target;

    /**
     * General constructor. The caller must pair each index with a receiver of the type its branch
     * casts to.
     */
    public ListPickDispatchFunction(Object receiver, int index) {
        this.kind = index;
        this.target = receiver;
    }

    /**
     * Builds the kind-9 callback around the given mutex, so invoke takes the branch that works on
     * it.
     */
    public ListPickDispatchFunction(kotlinx.coroutines.sync.Mutex mutex, Object waiter) {
        this.kind = 9;
        this.target = mutex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                FeatureListFragment optionPicker = (FeatureListFragment) this.target;
                MaterialDialog alertDialogWrapper = (MaterialDialog) obj;
                int intValue = (Integer) obj2;
                // Choosing the option already current does nothing. Any other index looks up
                // OPTIONS, so it must lie within that array.
                if (intValue != optionPicker.selectedIndex) {
                    optionPicker.selectOption(new FeatureBase(FeatureListFragment.OPTIONS[intValue]), null);
                    break;
                }
                break;
            case 1:
                Function1 function1 = (Function1) this.target;
                Throwable error = (Throwable) obj;
                function1.invoke(error);
                break;
            case 2:
                NetworkCallbackTarget networkCallbackTarget = (NetworkCallbackTarget) this.target;
                MaterialDialog alertDialogWrapper2 = (MaterialDialog) obj;
                Integer num = (Integer) obj2;
                // When the list is not zero-based, the shown index is shifted by one. For example,
                // a pick of 0 with zeroBased false stores 1, and VALUES[1] and string array entry
                // 1 are then reported. The index is stored even when no listener is set.
                networkCallbackTarget.selectedIndex = networkCallbackTarget.zeroBased ? num.intValue() : num.intValue() + 1;
                OptionSelectListener selectionListener = (OptionSelectListener) networkCallbackTarget.listener;
                if (selectionListener != null) {
                    // The label is the charset's name, so VALUES must have a slot at selectedIndex.
                    String str2 = EntryValueTable.VALUES[networkCallbackTarget.selectedIndex];
                    String[] stringArray = EntryValueTable.VALUES;
                    if (stringArray != null) {
                        str = stringArray[networkCallbackTarget.selectedIndex];
                    } else {
                        str = "";
                    }
                    selectionListener.onOptionSelected(networkCallbackTarget.selectedIndex, str2, str);
                    break;
                }
                break;
            case 3:
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) this.target;
                MaterialDialog alertDialogWrapper3 = (MaterialDialog) obj;
                Integer num2 = (Integer) obj2;
                Context context = (Context) multiTypeHolder.secondary;
                // Indices 0, 1 and 2 open the server sign-in dialog for ftp, sftp and ftps; any
                // other index does nothing. The Context comes from the holder's secondary field.
                if (num2.intValue() == 0) {
                    new NextcloudDialog(context, "ftp").show();
                    break;
                } else if (1 == num2.intValue()) {
                    new NextcloudDialog(context, "sftp").show();
                    break;
                } else if (2 == num2.intValue()) {
                    new NextcloudDialog(context, "ftps").show();
                    break;
                }
                break;
            case 4:
                ChoiceDialogHost choiceDialogHost = (ChoiceDialogHost) this.target;
                MaterialDialog alertDialogWrapper4 = (MaterialDialog) obj;
                Integer num3 = (Integer) obj2;
                // Stores the boxed choice on the owner and returns null rather than Unit.
                choiceDialogHost.owner.selectedChoice = num3;
                return null;
            case 5:
                GoogleDriveManager googleDriveManager = (GoogleDriveManager) this.target;
                MaterialDialog alertDialogWrapper5 = (MaterialDialog) obj;
                Integer num4 = (Integer) obj2;
                MainActivity mainActivity = (MainActivity) googleDriveManager.activity;
                // Index 1 starts NoteEditorActivity with new_text set. Any other index builds the
                // URL and name dialog, and in both paths invoke returns null.
                if (num4.intValue() == 1) {
                    int i = NoteEditorActivity.DEFAULT_MODE;
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setClass(mainActivity, NoteEditorActivity.class);
                    intent.putExtra("new_text", true);
                    mainActivity.startActivity(intent);
                    return null;
                } else {
                    // Only index 0 counts as the first choice. It picks default name string h0
                    // over gy and is passed to the confirm listener.
                    boolean firstChoice = num4.intValue() == 0;
                    View inflate = LayoutInflater.from(mainActivity).inflate(R.layout.aq, null);
                    EditText editText = (EditText) inflate.findViewById(R.id.input_url);
                    EditText editText2 = (EditText) inflate.findViewById(R.id.input_name);
                    // Prefills the URL field with the external storage root; the input_more button
                    // can then browse from there through UrlBrowseClickListener.
                    editText.setText(StoragePathResolver.getExternalStorageRoot());
                    editText2.setText(mainActivity.getString(firstChoice ? R.string.h0 : R.string.gy));
                    inflate.findViewById(R.id.input_more).setOnClickListener(new UrlBrowseClickListener(googleDriveManager, editText));
                    // The new dialog is kept on the manager's dialog field and made
                    // non-cancelable, so only its positive or negative button closes it.
                    googleDriveManager.dialog = new MaterialDialog(mainActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    ((MaterialDialog) googleDriveManager.dialog).title(R.string.as, null);
                    com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.customView(((MaterialDialog) googleDriveManager.dialog), null, inflate, false, false, false, false);
                    ((MaterialDialog) googleDriveManager.dialog).cancelable(false);
                    ((MaterialDialog) googleDriveManager.dialog).positiveButton(R.string.io, null, new UrlConfirmClickListener(googleDriveManager, editText, editText2, firstChoice));
                    ((MaterialDialog) googleDriveManager.dialog).negativeButton(R.string.ij, null, new PairMapper(18));
                    // getWindow may return null, and the soft input mode is set only when a window
                    // exists.
                    Window window = ((MaterialDialog) googleDriveManager.dialog).getWindow();
                    if (window != null) {
                        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                    }
                    ((MaterialDialog) googleDriveManager.dialog).show();
                    // After show, the name field takes focus with select-all, so typing replaces
                    // the prefilled default name.
                    editText2.setSelectAllOnFocus(true);
                    editText2.requestFocus();
                    return null;
                }
            case 6:
                ImageSlideshowController imageSlideshowController = (ImageSlideshowController) this.target;
                MaterialDialog alertDialogWrapper6 = (MaterialDialog) obj;
                int intValue2 = (Integer) obj2;
                // getClass on the dialog and item text throws NullPointerException if either is
                // null, before the picked index is stored as the slideshow interval index.
                alertDialogWrapper6.getClass();
                ((CharSequence) obj3).getClass();
                imageSlideshowController.selectedIndex = intValue2;
                break;
            case 7:
                MarkdownViewerActivity markdownViewerActivity = (MarkdownViewerActivity) this.target;
                MaterialDialog alertDialogWrapper7 = (MaterialDialog) obj;
                int intValue3 = (Integer) obj2;
                alertDialogWrapper7.getClass();
                ((CharSequence) obj3).getClass();
                // Dismisses before working on the toolbar, so the dialog is closed even when the
                // uninitialized-toolbar path throws below.
                alertDialogWrapper7.dismiss();
                OfficeToolBar officeToolBar = markdownViewerActivity.toolbar;
                // An unset toolbar raises the uninitialized-property error for "toolbar". throw
                // null is only reached if that call returns.
                if (officeToolBar == null) {
                    ObjectsUtil.throwUninitialized("toolbar");
                    throw null;
                } else {
                    officeToolBar.setSearchActive(false);
                    // Resets the toolbar, then scrolls to the outline entry at the picked index.
                    markdownViewerActivity.scrollToLine$file_explorer(markdownViewerActivity.getOutlineItems$file_explorer().get(intValue3).getOffset());
                    break;
                }
            case 8:
                PlaylistPickHandler playlistPickHandler = (PlaylistPickHandler) this.target;
                MaterialDialog alertDialogWrapper8 = (MaterialDialog) obj;
                int intValue4 = (Integer) obj2;
                alertDialogWrapper8.getClass();
                ((CharSequence) obj3).getClass();
                String text = ((CharSequence) obj3).toString();
                // Handler kind 5 adds the player queue from MusicPlayerPanel; every other kind
                // adds the current media item of XfAudioPlayerActivity.
                switch (playlistPickHandler.kind) {
                    case 5:
                        PlaylistMenuHandler menuHandler = (PlaylistMenuHandler) playlistPickHandler.owner;
                        List list = playlistPickHandler.playlists;
                        MusicPlayerPanel panel = menuHandler.panel;
                        LinkedList queue = panel.player.getQueue();
                        // An index at or past the playlist count opens a naming dialog instead of
                        // adding. For example, with three playlists index 3 opens it, and
                        // CreatePlaylistCallback receives the queue, the list and that index.
                        if (intValue4 >= list.size()) {
                            Context panelContext = panel.context;
                            TextFieldState nameDialog = new TextFieldState(panelContext, panelContext.getString(R.string.xy), "");
                            CreatePlaylistCallback createCallback = new CreatePlaylistCallback();
                            createCallback.handler = menuHandler;
                            createCallback.queue = queue;
                            createCallback.playlists = list;
                            createCallback.index = intValue4;
                            nameDialog.callback = createCallback;
                            nameDialog.show();
                            break;
                        } else {
                            MusicPlayListView musicPlayListView = panel.playListView;
                            if (musicPlayListView != null) {
                                // The queue is added to the picked playlist only when the panel
                                // has a playlist view; otherwise nothing happens.
                                musicPlayListView.addToPlaylist(queue, (RouteInfo) list.get(intValue4));
                                break;
                            }
                        }
                        break;
                    default:
                        XfAudioPlayerActivity xfAudioPlayerActivity = (XfAudioPlayerActivity) playlistPickHandler.owner;
                        List list2 = playlistPickHandler.playlists;
                        String[] strArr = XfAudioPlayerActivity.PERMISSIONS;
                        PlaylistItem mediaItem = xfAudioPlayerActivity.getCurrentItem();
                        // The same split as the panel branch: index 2 of two playlists opens a
                        // naming dialog with a DelegatingCallback holding the media item.
                        if (intValue4 >= list2.size()) {
                            TextFieldState nameDialog2 = new TextFieldState(xfAudioPlayerActivity, xfAudioPlayerActivity.getString(R.string.xy), "");
                            nameDialog2.callback = new DelegatingCallback(xfAudioPlayerActivity, mediaItem);
                            nameDialog2.show();
                            break;
                        } else {
                            XfAudioPlayerActivity.addToPlaylist(mediaItem, (RouteInfo) list2.get(intValue4));
                            break;
                        }
                }
                break;
            case 9:
                kotlinx.coroutines.sync.Mutex mutex = (kotlinx.coroutines.sync.Mutex) this.target;
                Throwable cause = (Throwable) obj;
                // The cancelled waiter gives the lock back.
                mutex.unlock(null);
                break;
            case 10:
                kotlinx.coroutines.sync.Semaphore semaphore = (kotlinx.coroutines.sync.Semaphore) this.target;
                Throwable failure = (Throwable) obj;
                // Releases a permit whatever Throwable arrives.
                semaphore.release();
                break;
            case 11:
                // Returns the static method's result directly, unlike the dialog branches that
                // fall through to Unit.
                return yads.dm2.a((yads.dm2) this.target, (yads.jm3) obj, (yads.w8) obj2, (yads.fc3) obj3);
            default:
                return yads.kl2.a((yads.kl2) this.target, (yads.gn) obj, (yads.w8) obj2, (yads.fc3) obj3);
        }
        // Reached after every break. Branches that return null or a delegated value skip it.
        return unit;
    }
}
