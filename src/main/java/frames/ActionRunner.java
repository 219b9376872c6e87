/*
 * Runs one of many small callbacks through a single function object: the constructor captures a
 * target and a kind, and invoke(obj) uses kind to pick a branch that casts target and obj to the
 * types that branch expects. Most branches act on dialogs, views or fragments and return the
 * shared unit value. Two branches return something else: kind 26 builds replacement session data
 * and kind 27 edits preferences in place and returns null. A caller must pair each kind with a
 * target, and pass an argument, of exactly the types the branch casts to, because no branch checks
 * them first and a mismatch throws ClassCastException.
 */
package frames;

import androidx.datastore.preferences.core.Preferences;
import com.afollestad.materialdialogs.MaterialDialog;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.datastore.core.CorruptionException;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.module.activity.AdbGuideActivity;
import com.selvinex.filemanager.module.image.ImageSlideshowController;
import com.selvinex.filemanager.page.FileChecksumViewPage;
import com.selvinex.filemanager.ui.view.CornerImageView;
import com.github.solvolix.ui.book.read.BaseReadBookActivity;
import com.github.solvolix.ui.book.toc.BookmarkFragment;
import com.github.solvolix.ui.book.toc.ChapterListFragment;
import com.selvinex.fileprovider.impl.local.adbshell.AdbShellGuide;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ActionRunner implements kotlin.jvm.functions.Function1 {

  /**
   * Selects the branch in invoke; kinds 0 to 28 have their own case and every other value falls to
   * the default branch.
   */
  public final int kind;
  /**
   * Captured receiver of the callback; its runtime type has to match what the branch for kind
   * casts it to.
   */
  public final Object target;

  public ActionRunner(final Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke(final Object obj) {
    // Shared unit value returned by every branch except 26 and 27.
    final kotlin.Unit unit = kotlin.Unit.INSTANCE;
    switch (kind) {
      // Reached for any kind outside 0 to 28: applies the controller's option at selectedIndex and
      // then closes the dialog passed in.
      default: {
        ImageSlideshowController controller = (ImageSlideshowController) target;
        MaterialDialog dialog = (MaterialDialog) obj;
        controller.applyOption(controller.options[controller.selectedIndex]);
        dialog.dismiss();
        return unit;
      }
      case 0:
        // A collection that contains itself prints a placeholder instead of recursing into its own
        // string form.
        return obj == (kotlin.collections.AbstractCollection) target ? "(this Collection)" : String.valueOf(obj);
      case 1: {
        ListBinder listBinder = (ListBinder) target;
        final RecordItem recordItem = (RecordItem) obj;
        // getClass here serves only as a null check, so a null item throws before anything is
        // bound.
        recordItem.getClass();
        // The record is bound together with the last of listBinder.keys.
        listBinder.bindRecord(recordItem, kotlin.collections.CollectionsKt.last(listBinder.keys));
        return unit;
      }
      case 2: {
        AdbShellGuide adbShellGuide = (AdbShellGuide) target;
        // Both getClass calls only reject null before the guide activity is started.
        obj.getClass();
        Context guideContext = adbShellGuide.context;
        guideContext.getClass();
        guideContext.startActivity(new Intent(guideContext, AdbGuideActivity.class));
        return unit;
      }
      case 3: {
        ImageView imageView = (ImageView) target;
        final Drawable drawable = (Drawable) obj;
        Context context = imageView.getContext();
        // Skip loading when the hosting activity is already destroyed
        while (context instanceof ContextWrapper) {
          // Plain ContextWrappers are unwrapped through getBaseContext until an Activity turns up;
          // if the chain ends without one, the loop exits and the load still runs.
          if (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
          } else {
            if (((Activity) context).isDestroyed()) {
              return unit;
            } else {
              break;
            }
          }
        }
        // The request is keyed to the view itself, so Glide delivers the drawable into this same
        // ImageView.
        com.bumptech.glide.Glide.with(imageView).load(drawable).into(imageView);
        return unit;
      }
      case 4: {
        FtpServerManager sessionController = (FtpServerManager) target;
        Context context2 = (Activity) sessionController.activity;
        ApplicationInfo info = ((ExactSortKey) sessionController.item).getAppInfo();
        CharSequence errorMsg;
        try {
          PackageManager packageManager = context2.getPackageManager();
          Intent resolve;
          try {
            // The package's own resolved intent is tried first, and the standard launch intent is
            // the fallback; either one is given the flag before it is used.
            resolve = PackageIntents.resolve(packageManager, info.packageName);
            if (resolve != null) {
              resolve.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            } else {
              Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(info.packageName);
              if (launchIntentForPackage != null) {
                // cloneFilter keeps only the action, data, type, class and categories of the
                // launch intent, so no extras are carried over.
                resolve = launchIntentForPackage.cloneFilter();
                resolve.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
              } else {
                resolve = null;
              }
            }
          } catch (Exception e) {
            resolve = null;
          }
          if (resolve != null) {
            // addFlags ORs the bit in, so adding it again here does not change an intent that
            // already has it.
            resolve.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context2.startActivity(resolve);
            return unit;
          }
          errorMsg = context2.getText(R.string.start_acitivity_error);
        } catch (Exception e) {
          CharSequence failMsg = context2.getText(R.string.start_acitivity_error);
          try {
            // A failing toast is swallowed, so this branch always returns unit instead of
            // throwing.
            ToastUtils.show(context2, failMsg, Toast.LENGTH_SHORT);
          } catch (Exception ignored) {
          }
          e.printStackTrace();
          return unit;
        }
        try {
          ToastUtils.show(context2, errorMsg, Toast.LENGTH_SHORT);
        } catch (Exception ignored) {
        }
        return unit;
      }
      case 5: {
        DialogCallback dialogCallback = (DialogCallback) target;
        MaterialDialog dialog = (MaterialDialog) obj;
        dialogCallback.clickAction.invoke(dialog);
        return unit;
      }
      case 6: {
        ExtractDialogState extractDialogState = (ExtractDialogState) target;
        // The flag is set before dismiss(), so it is already true while the dismissal runs.
        extractDialogState.dismissed = true;
        extractDialogState.dialog.dismiss();
        return unit;
      }
      case 7: {
        ActionSelector optionAdapter = (ActionSelector) target;
        optionAdapter.apply();
        return unit;
      }
      case 8:
        ((android.content.DialogInterface.OnClickListener) target).onClick((MaterialDialog) obj, -1);
        return unit;
      case 9: {
        BaseReadBookActivity baseReadBookActivity = (BaseReadBookActivity) target;
        // The permission-denial text is shown and then the reading activity is closed.
        AppUtils.showToastOnMainThread(baseReadBookActivity, baseReadBookActivity.getString(R.string.mh) + " permission denial",
                Toast.LENGTH_SHORT);
        baseReadBookActivity.finish();
        return unit;
      }
      case 10: {
        RequestContext requestContext = (RequestContext) target;
        MaterialDialog dialog = (MaterialDialog) obj;
        // The request context carries four values in fixed slots: the input binding, the activity,
        // the list of files and the target path.
        final RenameDialogBinding inputBinding = (RenameDialogBinding) requestContext.first;
        final Activity activity = (Activity) requestContext.second;
        final List list = (List) requestContext.third;
        final String targetPath = (String) requestContext.fourth;
        // Despite the field name, this text is the replacement extension, and a dot is added when
        // it is missing, so "txt" becomes ".txt"; when it is empty, each file keeps its own
        // extension.
        String extension = inputBinding.prefixInput.getText().toString();
        boolean prefix = extension != null && !"".equals(extension);
        if (prefix && !extension.startsWith(".")) {
          extension = "." + extension;
        }
        // In numbering mode each new name is a head, then a zero-padded counter, then the
        // extension.
        if (inputBinding.numberCheck.isChecked()) {
          String startText = inputBinding.startInput.getText().toString();
          int start = 1;
          int digitLen;
          // The start number comes from the typed text and the padding width from its length, so
          // "007" gives start 7 and width 3; text that does not parse leaves start at 1 with the
          // width still taken from the text. With no text, the width is the digit count of the
          // file count, so 12 files number 01 to 12.
          if (startText != null && !"".equals(startText)) {
            try {
              start = Integer.parseInt(startText);
            } catch (Exception e2) {
              e2.printStackTrace();
            }
            digitLen = startText.length();
          } else {
            digitLen = String.valueOf(list.size()).length();
          }
          String namePrefix = inputBinding.separatorInput.getText().toString();
          StringBuilder sb = new StringBuilder();
          for (int j = 0; j < digitLen; j++) {
            sb.append("0");
          }
          // A pattern of N zeros pads to at least N digits; a counter that needs more digits is
          // printed in full, so width 2 formats 5 as "05" and 123 as "123".
          DecimalFormat decimalFormat = new DecimalFormat(sb.toString());
          boolean separator = namePrefix != null && !"".equals(namePrefix);
          for (int j = 0; j < list.size(); j++) {
            FileItem item = (FileItem) list.get(j);
            String baseName = FileSelectionUtil.getBaseName(item.getName());
            String ext = prefix ? extension : FileSelectionUtil.getExtension(item.getName());
            if (ext == null) {
              ext = "";
            }
            // Typed separator text replaces the base name entirely; for example "img" with start
            // 1, width 2 and ".jpg" gives img01.jpg, img02.jpg, and so on.
            String head = separator ? namePrefix : baseName;
            // Each planned name is stored on its item under a fixed key and read back below to
            // check for clashes.
            item.putExtra(head + decimalFormat.format(start + j) + ext, "item_rename_new_name");
          }
        } else if (inputBinding.prefixCheck.isChecked()) {
          String prefixText = inputBinding.suffixInput.getText().toString();
          boolean prefixOn = prefixText != null && !"".equals(prefixText);
          for (int j = 0; j < list.size(); j++) {
            FileItem item = (FileItem) list.get(j);
            String baseName = FileSelectionUtil.getBaseName(item.getName());
            String ext = prefix ? extension : FileSelectionUtil.getExtension(item.getName());
            if (ext == null) {
              ext = "";
            }
            String newName = prefixOn ? prefixText + baseName + ext : "" + baseName + ext;
            item.putExtra(newName, "item_rename_new_name");
          }
        }

        // Old and new names are collected in list order so the two lists can be compared.
        ArrayList oldNames = new ArrayList();
        ArrayList newNames = new ArrayList();
        Iterator<FileItem> it = list.iterator();
        while (it.hasNext()) {
          FileItem result = it.next();
          oldNames.add(result.getName());
          newNames.add((String) result.getExtra("item_rename_new_name"));
        }

        // A new name must not collide with any existing name
        boolean duplicate = false;
        Iterator<String> it2 = oldNames.iterator();
        while (it2.hasNext()) {
          String nextString = it2.next();
          Iterator<String> it3 = newNames.iterator();
          while (true) {
            if (!it3.hasNext()) {
              break;
            }
            // Only the selected files' current names are compared. A file whose new name equals
            // its own current name also counts as a clash, and TextUtils.equals treats two nulls
            // as equal.
            if (TextUtils.equals(nextString, it3.next())) {
              duplicate = true;
              break;
            }
          }
          if (duplicate) {
            break;
          }
        }

        // On any clash the input dialog closes with a toast and no rename task is started.
        if (duplicate) {
          dialog.dismiss();
          ToastUtils.show(R.string.eb);
        } else {
          DialogParams dialogParams = new DialogParams();
          dialogParams.resultCallback = null;
          dialogParams.errorCallback = null;
          dialogParams.cancelCallback = null;
          dialogParams.mode = 1;

          // The rename task gets the activity, the files and the target path from the request
          // context.
          dialogParams.activity = activity;
          dialogParams.files = list;
          dialogParams.targetPath = targetPath;

          // At most five names are listed, followed by "..."
          int size = list.size();
          StringBuilder displayMsgBuilder = new StringBuilder();
          int index = 0;
          // Names are joined with " , " and the list stops after five; seven files give "n1 , n2 ,
          // n3 , n4 , n5 , ...", while exactly five files end at the fifth name without "...".
          while (index < size) {
            FileItem file = (FileItem) list.get(index);
            displayMsgBuilder.append(file.getName());
            index++;
            if (index == size) {
              break;
            }
            displayMsgBuilder.append(" , ");
            if (index == 5) {
              displayMsgBuilder.append("...");
              break;
            }
          }

          String displayMsg = displayMsgBuilder.toString();

          ProgressInfo progressui = dialogParams.progressInfo;
          progressui.message = displayMsg;
          progressui.cancelable = false;
          progressui.indeterminate = false;
          progressui.showPercent = false;
          progressui.showTime = false;

          // The task's state updates go to a StateListener of kind 1 built over the same request
          // context.
          StateListener stateListener = new StateListener(requestContext, 1);
          dialogParams.setTitle(activity.getString(R.string.ea));
          dialogParams.setStateListener(stateListener);

          String txt = activity.getString(R.string.afw);
          ProgressTaskDialog dialog2 = new ProgressTaskDialog(activity, txt, dialogParams);
          dialog2.dialog.cancelable(false);
          dialog2.showDialog();
          // The task starts only after the progress dialog is showing, and the input dialog is
          // closed last.
          dialogParams.execute(true);

          dialog.dismiss();
        }

        return unit;
      }
      case 11: {
        BookmarkFragment bookmarkFragment = (BookmarkFragment) target;
        obj.getClass();
        kotlin.reflect.KProperty[] delegatedProperties = BookmarkFragment.delegatedProperties;
        ((BookmarkAdapter) bookmarkFragment.adapterDelegate.getValue()).notifyDataSetChanged();
        bookmarkFragment.getViewModel().state.refresh();
        return unit;
      }
      case 12: {
        ChapterListFragment chapterListFragment = (ChapterListFragment) target;
        obj.getClass();
        kotlin.reflect.KProperty[] delegatedProperties = ChapterListFragment.delegatedProperties;
        // Same refresh order as the bookmark branch: the adapter is redrawn, then the view model's
        // state is refreshed.
        chapterListFragment.getAdapter().notifyDataSetChanged();
        chapterListFragment.getViewModel().state.refresh();
        return unit;
      }
      case 13: {
        ColorSelectionListener listener = (ColorSelectionListener) target;
        ColorEditor colorEditor = listener.editor;
        // The text shows the editor's value at its current selectedIndex, so the index must
        // already be in range for values.
        colorEditor.valueText.setText(colorEditor.values[colorEditor.selectedIndex]);
        return unit;
      }
      case 14: {
        ConfirmCallback callback = (ConfirmCallback) target;
        callback.onConfirm();
        return unit;
      }
      case 15: {
        DeferredTask task = (DeferredTask) target;
        task.run();
        return unit;
      }
      case 16: {
        CornerImageHolder holder = (CornerImageHolder) target;
        Drawable drawable = (Drawable) obj;
        View view2 = holder.view;
        CornerImageView corner = (CornerImageView) view2;
        // The new drawable is stored with a scale of 0.5, and invalidate() makes the view redraw
        // with it.
        corner.imageDrawable = drawable;
        corner.scale = 0.5f;
        view2.invalidate();
        return unit;
      }
      case 17: {
        FileObjectLoaderThread thread = (FileObjectLoaderThread) target;
        obj.getClass();
        // Only a live thread is stopped, and both its fallback flag and an interrupt are used to
        // signal it (the properties dialog's loader, FileDetailsDialog).
        if (thread.isAlive() && thread.isAlive()) {
          thread.useFallback = true;
          thread.interrupt();
        }
        return unit;
      }
      case 18: {
        FileChecksumViewPage fileChecksumViewPage = (FileChecksumViewPage) target;
        MaterialDialog dialog = (MaterialDialog) obj;
        // The page is marked cancelled before any running job is stopped and the dialog is closed.
        fileChecksumViewPage.cancelled = true;
        kotlinx.coroutines.Job job = fileChecksumViewPage.job;
        if (job != null) {
          job.cancel((java.util.concurrent.CancellationException) null);
        }
        dialog.dismiss();
        return unit;
      }
      case 19:
        ((android.content.DialogInterface.OnClickListener) target).onClick((MaterialDialog) obj, -1);
        return unit;
      case 20: {
        ActionPage page = (ActionPage) target;
        page.confirm();
        return unit;
      }
      case 21: {
        // The encryption's state listener (StateListener kinds 4, 5) holds the page, whose main
        // screen opens the encrypted files.
        EncryptTask pathTask = (EncryptTask) target;
        ((ViewBinder) ((StateListener) pathTask.callback).target).host.activity.openPath("encrypt://", false);
        return unit;
      }
      case 22: {
        TaskManager operation = (TaskManager) target;
        MaterialDialog dialog = (MaterialDialog) obj;
        // The operation is started before the dialog that triggered it is closed.
        operation.start();
        dialog.dismiss();
        return unit;
      }
      case 23: {
        FolderChooserDialog folderChooserDialog = (FolderChooserDialog) target;
        Context context3 = folderChooserDialog.activity;
        String path = folderChooserDialog.config.path;
        // An invalid path only produces a toast. A valid one opens a confirm dialog whose
        // onConfirm is a TaggedAdapter of kind 16 over the same builder.
        final boolean enabled = StringUtils.isValidPath(path);
        if (!enabled) {
          ToastUtils.show(R.string.qg);
        } else {
          String string2 = context3.getString(R.string.as);
          String string3 = context3.getString(R.string.h0);
          final SearchNameDialog adDialog = new SearchNameDialog(context3, string2, string3);
          folderChooserDialog.setTitle(context3.getString(R.string.h0));
          adDialog.onConfirm = new TaggedAdapter(folderChooserDialog, 16);
          adDialog.show();
        }
        return unit;
      }
      case 24: {
        RequestContext requestContext2 = (RequestContext) target;
        TextFieldState e = (TextFieldState) requestContext2.third;
        // The field state in the third slot is finished unless it is null or its state is already
        // 4.
        if (e != null && e.getState() != 4) {
          ((TextFieldState) requestContext2.third).finish();
        }
        return unit;
      }
      case 25: {
        UriHolder uriHolder = (UriHolder) target;
        obj.getClass();
        // With no progress dialog stored there is nothing to close.
        MaterialDialog progressDialog = (MaterialDialog) uriHolder.dialog;
        if (progressDialog != null) {
          progressDialog.dismiss();
        }
        return unit;
      }
      case 26: {
        DataStoreHolder dataStoreHolder = (DataStoreHolder) target;
        // The corruption is only null-checked; the stored data is then replaced by fresh session
        // details from the factory, with the other two holder fields null.
        ((CorruptionException) obj).getClass();
        SessionDetails d = dataStoreHolder.sessionFactory.create(null);
        return new SessionDetailsHolder(d, null, null);
      }
      case 27: {
        PreferencesMigration preferencesMigration = (PreferencesMigration) target;
        final androidx.datastore.preferences.core.MutablePreferences preferences = (androidx.datastore.preferences.core.MutablePreferences) obj;
        Preferences.Key preferenceKey = PreferencesMigration.countKey;
        Map map = preferences.asMap();
        long count = 0;
        // Keep only today's entry in each set; drop sets that lack it
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
          Object value = entry.getValue();
          if (value instanceof Set) {
            Preferences.Key preferenceKey2 = (Preferences.Key) entry.getKey();
            Set set = (Set) value;
            // Today's date string is formatted again for each set-valued entry.
            String today = preferencesMigration.formatDate(System.currentTimeMillis());
            // For example, with three set-valued keys of which two contain today, those two shrink
            // to just today, the third key is removed and the count key is written as 2.
            if (set.contains(today)) {
              count++;
              preferences.set(preferenceKey2, Collections.singleton(Objects.requireNonNull(today)));
            } else {
              preferenceKey2.getClass();
              preferences.remove(preferenceKey2);
            }
          }
        }
        // With no matching set, the count key is removed rather than written as zero.
        if (count == 0) {
          preferenceKey.getClass();
          preferences.remove(preferenceKey);
        } else {
          preferences.set(preferenceKey, Long.valueOf(count));
        }
        // Returns null instead of unit, unlike the other branches.
        return null;
      }
      case 28: {
        ((QueuedTask) target).computeNextRunTime();
        return unit;
      }
    }
  }
}
