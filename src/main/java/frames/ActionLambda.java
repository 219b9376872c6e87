/*
 * Packs twenty-nine small callbacks into one ObjectFunction. The constructor stores a payload
 * object and an integer type, and invoke switches on that type to cast the payload and its single
 * input to whatever that branch expects. Most branches are dialog button handlers that take an
 * MaterialDialog and act on their payload. The rest feed serialization descriptor builders,
 * database setup, player track selection, zoom gesture scaling and reader settings. The branches
 * share nothing beyond the two final fields, so a mismatched type and payload fails only as a
 * ClassCastException inside invoke.
 */
package frames;

import com.afollestad.materialdialogs.MaterialDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.net.Uri;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;

import com.esuper.file.explorer.R;
import com.selvinex.filemanager.App;
import com.selvinex.filemanager.MainActivity;
import com.selvinex.filemanager.module.activity.SubscriptionActivity;
import com.selvinex.filemanager.ui.view.OfficeToolBar;
import com.github.solvolix.help.config.ReadBookConfig;
import com.github.solvolix.ui.book.read.page.PageView;
import com.github.solvolix.ui.book.read.page.entities.TextPage;
import com.github.talroro.M3PlayerActivity;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.EmptyList;
import kotlin.Unit;

/**
 * Instances are immutable, and each one is bound to a single branch for its whole life.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function1 {

  /**
   * Chooses the branch in invoke. Values 0 to 28 have their own cases, and any other value falls
   * through to the default ad start time check.
   */
  public final int type;
  /**
   * The runtime class of this object must match the branch chosen by type, because every case
   * casts it without checking.
   */
  public final java.lang.Object payload;

  public ActionLambda(java.lang.Object payload, int type) {

    this.type = type;
    this.payload = payload;
  }

  /**
   * This constructor always uses type 8, the branch that treats the payload as a lock.
   */
  public ActionLambda(kotlinx.coroutines.sync.Mutex payload, kotlinx.coroutines.CancellableContinuation waiter) {
    this.type = 8;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object input) {
    switch (this.type) {
      case 0:
        com.google.firebase.datastorage.a datastoreSingleProcessFactory =
            (com.google.firebase.datastorage.a) this.payload;
        Context migrationContext = (Context) input;
        // Here and in later branches, getClass() serves only as a null check: a null input throws
        // NullPointerException before any work is done.
        migrationContext.getClass();
        String name = datastoreSingleProcessFactory.b;
        java.util.Set keysToMigrate = androidx.datastore.preferences.SharedPreferencesMigrationKt.getMIGRATE_ALL_KEYS();
        // Returns a one-element list whose single migration is built from the input context, the
        // name read from the payload and the shared key set.
        return java.util.Collections.singletonList(
            androidx.datastore.preferences.SharedPreferencesMigrationKt.SharedPreferencesMigration(
                migrationContext,
                name,
                keysToMigrate));
      case 1:
        RecentFilesFragment recentFragment = (RecentFilesFragment) this.payload;
        MaterialDialog dialog = (MaterialDialog) input;

        ServerPreferences.getInstance();

        // The current time in milliseconds is stored under key_log_clear_time with apply(), and
        // only after that is the adapter refreshed with true.
        SharedPreferences preferences = ClockSync.getPreferences(App.instance);
        long time = new Date().getTime();
        preferences.edit().putLong("key_log_clear_time", time).apply();

        recentFragment.adapter.refresh(true);
        return Unit.INSTANCE;
      case 2:
        AudioTrackFragment audioFragment = (AudioTrackFragment) this.payload;
        Integer seekFrame = (Integer) input;
        seekFrame.getClass();
        // The player is read from a static field and may be null; in that case the track selection
        // is skipped, but the parent is still closed.
        androidx.media3.exoplayer.ExoPlayer player = M3PlayerActivity.player;
        if (player != null) {
          // The audio branch passes 1 as the second argument, while the subtitle branch below
          // passes 3 to the same helper.
          PlaybackHelper.selectTrack(player, 1, seekFrame);
        }

        Fragment parentFragment = audioFragment.getParentFragment();
        // The enclosing TrackSelectionFragment is closed only when this fragment is hosted by one;
        // otherwise nothing more happens.
        if (parentFragment instanceof TrackSelectionFragment) {
          ((TrackSelectionFragment) parentFragment).close();
        }
        return Unit.INSTANCE;
      case 3:
        SubtitleTrackFragment subtitleFragment = (SubtitleTrackFragment) this.payload;
        Integer seekFrame2 = (Integer) input;
        seekFrame2.getClass();
        androidx.media3.exoplayer.ExoPlayer player2 = M3PlayerActivity.player;
        if (player2 != null) {
          PlaybackHelper.selectTrack(player2, 3, seekFrame2);
        }

        Fragment parentFragment2 = subtitleFragment.getParentFragment();
        if (parentFragment2 instanceof TrackSelectionFragment) {
          ((TrackSelectionFragment) parentFragment2).close();
        }
        return Unit.INSTANCE;
      case 4:
        // Returns whatever the payload mapper produces for the given position.
        return ((PositionMapper) this.payload).map((Integer) input);
      case 5:
        Runnable callback = (Runnable) this.payload;
        ((MaterialDialog) input).getClass();
        ProgressDialogHelper progressHelper = MegaHelper.progressHelper;
        // The callback runs only when a progress helper exists and its root view still has a
        // context; otherwise it is dropped without notice.
        if (progressHelper != null) {
          Context context1 = progressHelper.rootView.getContext();
          if (context1 != null) {
            DelayedExecutor.execute(new ContextRunnable(context1, callback, 1));
          }
        }
        return Unit.INSTANCE;
      case 6:
        UriHolder dialogHolder = (UriHolder) this.payload;
        ((MaterialDialog) input).getClass();
        OperationDialog taskDialog = (OperationDialog) dialogHolder.dialog;
        TaskManager task = taskDialog.task;
        // A null task, or one whose state is 4 or 5, is left untouched; any other task is
        // cancelled.
        if (task != null && task.getState() != 4 && taskDialog.task.getState() != 5) {
          taskDialog.task.cancel();
        }
        return Unit.INSTANCE;
      case 7:
        AtomicBoolean flag = (AtomicBoolean) this.payload;
        MaterialDialog dialog7 = (MaterialDialog) input;
        // Sets the flag atomically, so any code sharing this AtomicBoolean can observe that the
        // dialog action fired.
        flag.set(true);
        return Unit.INSTANCE;
      case 8:
        kotlinx.coroutines.sync.Mutex lock = (kotlinx.coroutines.sync.Mutex) this.payload;
        Throwable cause = (Throwable) input;
        // Always unlocks the lock, whatever throwable arrives.
        lock.unlock(null);
        return Unit.INSTANCE;
      case 9:
        TextFieldState state = (TextFieldState) this.payload;
        View dialogView = com.afollestad.materialdialogs.customview.DialogCustomViewExtKt.getCustomView((MaterialDialog) input);
        // The work is posted to the view, so it runs later on the view's thread rather than inside
        // this call. This branch returns null instead of UnitValue.INSTANCE.
        dialogView.post(new DispatchRunnable(19, state, dialogView));
        return null;
      case 10:
        NextcloudDialog cloudDialog = (NextcloudDialog) this.payload;
        MaterialDialog dialog10 = (MaterialDialog) input;
        cloudDialog.confirm();
        return Unit.INSTANCE;
      case 11:
        ConfirmDialog confirmDialog = (ConfirmDialog) this.payload;
        MaterialDialog dialog11 = (MaterialDialog) input;

        // The stored positive listener receives a null View, so it must not rely on its argument.
        confirmDialog.positiveListener.onClick(null);
        return Unit.INSTANCE;
      case 12:
        Env env = (Env) this.payload;
        MaterialDialog dialog12 = (MaterialDialog) input;
        View view = (View) env.rootView;
        View emailField = view.findViewById(R.id.mega_email);
        emailField.getClass();
        String email = ((EditText) emailField).getText().toString();
        View passwordField = view.findViewById(R.id.mega_password);
        passwordField.getClass();
        String password = ((EditText) passwordField).getText().toString();
        // Both fields must be non-empty; the text is not trimmed, so whitespace-only input counts
        // as filled. On success a loading indicator is shown and a TaskRunnable carrying both
        // values runs through DelayedExecutor; otherwise a toast appears.
        if (email.length() != 0 && password.length() != 0) {
          MainThreadUtil.showLoading((Context) env.context);
          DelayedExecutor.execute(new TaskRunnable(5, email, password, env));
        } else {
          ToastUtils.show(R.string.a1b);
        }
        return Unit.INSTANCE;
      case 13:
        SmbServerDialog smbDialog = (SmbServerDialog) this.payload;
        MaterialDialog dialog13 = (MaterialDialog) input;

        Context mContext = smbDialog.context;
        String url = null;
        // Continues only when anonymous is checked or the trimmed user name is non-empty;
        // otherwise the ano message is shown.
        if (smbDialog.anonymousBox.isChecked()
            || smbDialog.userInput.getText().toString().trim().length() != 0) {
          String path = smbDialog.pathInput.getText().toString().trim();
          // Strip leading separators from the host/path part
          while (path.startsWith("/") || path.startsWith("\\")) {
            path = path.substring(1);
          }
          // An empty path leaves url null, which shows the a1l message further down.
          if (path.length() != 0) {
            String domain = smbDialog.domainInput.getText().toString().trim();
            if (domain == null || domain.length() == 0) {
              domain = null;
            }
            String strBuilder = "smb://".concat(path);
            // A path that already carries user info is used exactly as typed, with no slash
            // appended and no credentials inserted.
            if (FilePathUtils.hasUserInfo(strBuilder)) {
              url = strBuilder;
            } else {
              if (HashCombiner.charFromEnd(1, strBuilder) != '/') {
                strBuilder = strBuilder.concat("/");
              }
              StringBuffer stringBuffer = new StringBuffer(strBuilder);
              if (!smbDialog.anonymousBox.isChecked()) {
                String user = smbDialog.userInput.getText().toString().trim();
                String userPassword = smbDialog.passwordInput.getText().toString();
                if (user.length() == 0) {
                  ToastUtils.show(mContext, mContext.getResources().getString(R.string.ano), Toast.LENGTH_LONG);
                } else {
                  if (domain == null) {
                    stringBuffer.insert(
                        6,
                        FilePathUtils.encode(user) + ":" + FilePathUtils.encode(userPassword) + "@");
                  } else {
                    // With a domain the inserted prefix becomes domain;user:password@, and each
                    // part goes through FilePathUtils.encode separately.
                    stringBuffer.insert(
                        6,
                        FilePathUtils.encode(domain)
                            + ";"
                            + FilePathUtils.encode(user)
                            + ":"
                            + FilePathUtils.encode(userPassword)
                            + "@");
                  }
                  url = stringBuffer.toString();
                }
              } else {
                // Anonymous access inserts the encoded ~ANONYMOUS marker as both user and
                // password, at the same offset.
                stringBuffer.insert(
                    6,
                    FilePathUtils.encode("~ANONYMOUS")
                        + ":"
                        + FilePathUtils.encode("~ANONYMOUS")
                        + "@");
                url = stringBuffer.toString();
              }
            }
          }
          if (url == null) {
            ToastUtils.show(mContext, mContext.getResources().getString(R.string.a1l), Toast.LENGTH_LONG);
          } else {
            MainThreadUtil.showLoading(mContext);
            // The loading indicator is shown first, and then the PendingAction carrying the built
            // url runs on a new thread rather than the caller's.
            new Thread(new PendingAction(29, smbDialog, url)).start();
          }
        } else {
          ToastUtils.show(mContext, mContext.getResources().getString(R.string.ano), Toast.LENGTH_LONG);
        }
        return Unit.INSTANCE;
      case 14:
        kotlinx.serialization.internal.ObjectSerializer listBuilder = (kotlinx.serialization.internal.ObjectSerializer) this.payload;
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder builder = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) input;
        builder.getClass();
        java.util.List annotations = listBuilder.getDescriptor().getAnnotations();
        annotations.getClass();

        // Copies the payload's annotation list into the builder; a null list throws before the
        // assignment.
        builder.setAnnotations(annotations);
        return Unit.INSTANCE;
      case 15:
        OfficeToolBar toolBar = (OfficeToolBar) this.payload;
        CharSequence charSequence = (CharSequence) input;
        charSequence.getClass();
        // The clear button is visible only while the query is non-empty.
        if (charSequence.length() == 0) {
          toolBar.searchClearButton.getClass();
          toolBar.searchClearButton.setVisibility(View.GONE);
        } else {
          toolBar.searchClearButton.getClass();
          toolBar.searchClearButton.setVisibility(View.VISIBLE);
        }
        // Every change, including the empty string, is forwarded to the registered query listener
        // if there is one.
        SearchView.OnQueryTextListener onQueryTextListener = toolBar.queryTextListener;
        if (onQueryTextListener != null) {
          onQueryTextListener.onQueryTextChange(charSequence.toString());
        }

        return Unit.INSTANCE;
      case 16:
        PageView pageView = (PageView) this.payload;
        TextPage page = (TextPage) input;
        page.getClass();
        pageView.showPage(page);
        return Unit.INSTANCE;
      case 17:
        kotlinx.serialization.descriptors.SerialDescriptor generatedDescriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.payload;
        int index = ((Integer) input).intValue();
        StringBuilder sb = new StringBuilder();
        // Produces "name: serialName" for the element at index. For example, an element id whose
        // descriptor has serial name kotlin.Int gives "id: kotlin.Int". An index outside
        // elementNames throws ArrayIndexOutOfBoundsException.
        sb.append(generatedDescriptor.getElementName(index));
        sb.append(": ");
        sb.append(generatedDescriptor.getElementDescriptor(index).getSerialName());
        return sb.toString();
      case 18:
        kotlinx.serialization.PolymorphicSerializer descriptorSource = (kotlinx.serialization.PolymorphicSerializer) this.payload;
        kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder elementRegistry = (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) input;
        elementRegistry.getClass();

        // Adds a string element named type, then a contextual element named value whose serial
        // name wraps the base class's simple name, for example
        // kotlinx.serialization.Polymorphic<Shape>.
        elementRegistry.element("type", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE).getDescriptor(), EmptyList.INSTANCE, false);
        StringBuilder sb2 = new StringBuilder();
        sb2.append("kotlinx.serialization.Polymorphic<");
        sb2.append(descriptorSource.getBaseClass().getSimpleName());
        sb2.append('>');

        elementRegistry.element("value",
            kotlinx.serialization.descriptors.SerialDescriptorsKt.buildSerialDescriptor(sb2.toString(), kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE, new kotlinx.serialization.descriptors.SerialDescriptor[0],
                (kotlin.jvm.functions.Function1<kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder, Unit>) b -> Unit.INSTANCE),
            EmptyList.INSTANCE, false);
        java.util.List annotations2 = descriptorSource.getDescriptor().getAnnotations();
        annotations2.getClass();

        elementRegistry.setAnnotations(annotations2);
        return Unit.INSTANCE;
      case 19:
        Context context2 = (SubscriptionActivity) this.payload;
        MaterialDialog dialog19 = (MaterialDialog) input;
        dialog19.getClass();
        AnalyticsLogger2.logEvent("open_play_store");
        // Three launches are tried in turn: the launch intent of com.android.vending, then a
        // market details intent pinned to that package, then a web details page. A message appears
        // only when all three fail.
        Intent launchIntentForPackage = context2.getPackageManager().getLaunchIntentForPackage("com.android.vending");
        openStore:
        {
          if (launchIntentForPackage != null) {
            try {
              context2.startActivity(launchIntentForPackage);
              // Leaving the labeled block on success skips both fallbacks, while a launch that
              // throws drops through to the next attempt.
              break openStore;
            } catch (Exception e) {
              // Fall back to the store listing below
            }
          }
          Intent intent2 = new Intent("android.intent.action.VIEW",
                  Uri.parse("market://details?id=com.example.app"));
          intent2.setPackage("com.android.vending");
          try {
            context2.startActivity(intent2);
          } catch (Exception e) {
            Intent intent3 = new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
            try {
              context2.startActivity(intent3);
            } catch (Exception e1) {
              ToastUtils.show(context2,
                      context2.getString(R.string.en), Toast.LENGTH_LONG);
            }
          }
        }
        return Unit.INSTANCE;
      case 20:
        ActivityHolder formatHolder = (ActivityHolder) this.payload;
        MaterialDialog dialog20 = (MaterialDialog) input;

        // Starts the scheduler with the activity held by the payload.
        SyncScheduler.start(formatHolder.activity);
        return Unit.INSTANCE;
      case 21:
        DatabaseHolder databaseHolder = (DatabaseHolder) this.payload;
        SupportDatabase supportDatabase = (SupportDatabase) input;
        supportDatabase.getClass();
        databaseHolder.openDatabase = supportDatabase;
        return Unit.INSTANCE;
      case 22:
        RoomDatabase roomDatabase = (RoomDatabase) this.payload;
        androidx.room.DatabaseConfiguration config = (androidx.room.DatabaseConfiguration) input;
        config.getClass();
        // Builds the Room database's open helper from the configuration (its own createOpenHelper,
        // which is not public).
        try {
          java.lang.reflect.Method createOpenHelper = RoomDatabase.class.getDeclaredMethod("createOpenHelper", androidx.room.DatabaseConfiguration.class);
          createOpenHelper.setAccessible(true);
          return createOpenHelper.invoke(roomDatabase, config);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
      case 23:
        DialogHolder mountDialog = (DialogHolder) this.payload;
        MaterialDialog dialog23 = (MaterialDialog) input;
        FileListAdapter adapter = (FileListAdapter) mountDialog.adapter;
        ExecutionContext[] dataArray = (ExecutionContext[]) adapter.data;
        int length = dataArray.length;

        // Count the entries whose mode was changed
        int changedCount = 0;
        for (int i2 = 0; i2 < length; i2++) {
          ExecutionContext fileItem = dataArray[i2];
          // An entry counts as changed when its current mode differs from originalMode; a null
          // originalMode throws here.
          if (!((String) fileItem.originalMode).equals((String) fileItem.mode)) {
            changedCount++;
          }
        }
        // Each changed entry takes three slots: device, mount point and new mode. For example,
        // with five entries of which two changed, strArr has 6 slots while strArr2 below has 15.
        String[] strArr = new String[changedCount * 3];
        int filled = 0;
        // The loop stops once every changed entry has been copied, so filled never passes
        // changedCount.
        for (int i3 = 0; filled < changedCount && i3 < dataArray.length; i3++) {
          ExecutionContext fileItem2 = dataArray[i3];
          if (!((String) fileItem2.originalMode).equals((String) fileItem2.mode)) {
            strArr[filled * 3] = (String) dataArray[i3].device;
            strArr[(filled * 3) + 1] = (String) dataArray[i3].mountPoint;
            strArr[(filled * 3) + 2] = (String) dataArray[i3].mode;
            filled++;
          }
        }
        // When no mode changed, nothing is saved or remounted.
        if (changedCount > 0) {
          ServerPreferences serverConfig = ServerPreferences.getInstance();
          ExecutionContext[] dataArray2 = (ExecutionContext[]) ((FileListAdapter) mountDialog.adapter).data;
          // The saved list holds every entry, changed or not, in the same device, mount point,
          // mode order.
          String[] strArr2 = new String[dataArray2.length * 3];
          for (int i4 = 0; i4 < dataArray2.length; i4++) {
            strArr2[i4 * 3] = (String) dataArray2[i4].device;
            strArr2[(i4 * 3) + 1] = (String) dataArray2[i4].mountPoint;
            strArr2[(i4 * 3) + 2] = (String) dataArray2[i4].mode;
          }
          String saveString = Permissions.join(strArr2);

          serverConfig.getClass();
          // The full list is saved only after the remount returns normally.
          try {
            Permissions.remount(strArr);
            ClockSync.getPreferences(App.instance).edit().putString("key_root_mount_list", saveString).apply();
            LinkedList pathList = FilePathUtils.pathList;
            // The refresher thread starts only when the remount returns normally; an exception is
            // printed and its message shown to the user.
            new NamedThread("StorageInfoRefresher", 3).start();
          } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(App.instance, String.valueOf(e.getMessage()), Toast.LENGTH_LONG);
          }
        }
        return Unit.INSTANCE;
      case 24:
        ZoomGestureHandler gestureHandler = (ZoomGestureHandler) this.payload;
        ScaleGestureState state2 = (ScaleGestureState) input;
        state2.getClass();
        float scaleFactor;
        // In anchored mode the factor is half the relative span change, and its direction comes
        // from aboveStart. Example: previousSpan 100, currentSpan 80 and aboveStart true mean
        // scaleUp, spanDiff |1-0.8|*0.5 = 0.1, and a factor of 1.1.
        if (state2.isAnchoredScale()) {
          boolean aboveStart = state2.aboveStart;
          boolean scaleUp = aboveStart && state2.currentSpan < state2.previousSpan
              || !aboveStart && state2.currentSpan > state2.previousSpan;
          float spanDiff = (float) (Math.abs((double) (1.0f - state2.currentSpan / state2.previousSpan)) * 0.5);
          // A previous span at or below spanSlop yields 1.0, so movements within the slop do not
          // zoom.
          if (!(state2.previousSpan <= state2.spanSlop)) {
            if (scaleUp) {
              scaleFactor = spanDiff + 1.0f;
            } else {
              scaleFactor = 1.0f - spanDiff;
            }
          } else {
            scaleFactor = 1.0f;
          }
        } else {
          float previousSpan = state2.previousSpan;
          // Otherwise the factor is the plain span ratio, so 120 over 100 gives 1.2. A
          // non-positive previous span gives 1.0 and avoids dividing by zero.
          if (previousSpan > 0.0f) {
            scaleFactor = state2.currentSpan / previousSpan;
          } else {
            scaleFactor = 1.0f;
          }
        }
        Float floatValue;
        // NaN or infinite results are replaced by 1.0 so the handler never stores an unusable
        // factor, and this branch always returns TRUE.
        if (!Float.isNaN(scaleFactor) && !Float.isInfinite(scaleFactor)) {
          floatValue = scaleFactor;
        } else {
          floatValue = 1.0f;
        }
        gestureHandler.scaleFactor = floatValue;
        return Boolean.TRUE;
      case 25:
        IndicatorPainter painter = (IndicatorPainter) this.payload;
        // The animated alpha is converted with MathUtils.toInt and set on the painter's paint, and
        // the view is then invalidated so the new alpha is drawn.
        float alpha = ((Float) input).floatValue();
        painter.paint.setAlpha(MathUtils.toInt(alpha));
        painter.view.invalidate();
        return Unit.INSTANCE;
      case 26:
        RangeFilterHolder rangeFilterHolder = (RangeFilterHolder) this.payload;
        MaterialDialog dialog26 = (MaterialDialog) input;
        TextView label = rangeFilterHolder.label;

        // Shows the item at selectedIndex and reports that index along with the label's text; an
        // index outside items throws.
        label.setText((CharSequence) rangeFilterHolder.items.get(rangeFilterHolder.selectedIndex));
        rangeFilterHolder.onSelected(rangeFilterHolder.selectedIndex, label.getText());
        return Unit.INSTANCE;
      case 27:
        kotlinx.serialization.descriptors.SerialDescriptor simpleDescriptor = (kotlinx.serialization.descriptors.SerialDescriptor) this.payload;
        int index2 = ((Integer) input).intValue();
        StringBuilder sb3 = new StringBuilder();
        sb3.append(simpleDescriptor.getElementName(index2));
        sb3.append(": ");
        // Uses the same "name: serialName" format as type 17.
        sb3.append(simpleDescriptor.getElementDescriptor(index2).getSerialName());
        return sb3.toString();
      case 28:
        BrightnessController brightnessController = (BrightnessController) this.payload;
        int textSizeIndex = ((Integer) input).intValue();
        // The picker index is offset by 5, so index 0 sets size 5 and index 10 sets 15.
        ReadBookConfig.INSTANCE.setTextSize(textSizeIndex + 5);
        CountDownTimer setting = brightnessController.timer;
        // Cancelling before starting restarts the countdown from its full duration on every
        // change; a null timer skips both calls.
        if (setting != null) {
          setting.cancel();
        }
        CountDownTimer setting1 = brightnessController.timer;
        if (setting1 != null) {
          setting1.start();
        }

        return Unit.INSTANCE;
      default:
        LinkedHashMap cachedStartTimeMap = (LinkedHashMap) this.payload;
        AdConfig adConfig = (AdConfig) input;
        adConfig.getClass();
        Long previousStartTime = (Long) cachedStartTimeMap.get(adConfig.adId);
        // Returns true only when a start time is cached for this ad id and it differs from the
        // config timestamp; an id with no cached entry gives false.
        return previousStartTime != null && previousStartTime.longValue() != adConfig.timestamp;
    }
  }
}
