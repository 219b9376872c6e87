/*
 * Bundles many unrelated callback, factory and adapter roles into one class. The kind field picks
 * a role, and target holds the object that each method casts and forwards to. The constructors
 * fill target for that role with a fresh container, a decoded BitmapInfo, a client or an object
 * the caller supplies. getInstance builds one shared kind 0 instance over the application context
 * and its content resolver. Only the methods that match how an instance was built can be called;
 * the others cast target to the wrong type and throw ClassCastException.
 */
package frames;

import android.content.ComponentName;
import androidx.media3.common.TrackGroup;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.ListUpdateCallback;

import org.antlr.v4.runtime.atn.*;
import org.antlr.v4.runtime.misc.Interval;
import org.antlr.v4.runtime.misc.IntervalSet;

import com.selvinex.filemanager.MainActivity;
import com.github.talroro.M3PlayerActivity;
import com.google.android.gms.common.ConnectionResult;
import com.nostra13.universalimageloader.core.assist.FlushedInputStream;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each interface method assumes target has one particular type, so one instance serves only the
 * roles that match its target. addFromCursor, onStateChanged and toString also branch on kind.
 */
public final class AppHelper
        implements SelectionObserver,
        ListUpdateCallback,
        MenuCallback,
        com.bumptech.glide.load.model.ModelLoaderFactory,
        com.bumptech.glide.load.model.AssetUriLoader.AssetFetcherFactory,
        ConnectionProgressCallbacks,
        MenuHoverListener,
        BooleanStateCallback,
        FlagResetter,
        CursorRowHandler,
        BitmapRenderer,
        ErrorThrower,
        IoRunnable,
        ShareCallback,
        ContinueLoadingCallback,
        ImageDownloader,
        DataSourceFactory,
        InstanceFactory,
        PairFunction {

  /**
   * Assigned only inside getInstance while holding lock. Being volatile, the published reference
   * is visible to threads that read it without the lock.
   */
  public static volatile AppHelper instance;
  /**
   * Monitor that serialises creation of the shared instance, so two first callers cannot each
   * build one.
   */
  public static final Object lock = new Object();
  public static final byte[] bytes = {-127, -17, -26, 17, 8, 18, 27, 17, 2, 23, 19, 87};

  /**
   * Selects the branch taken in addFromCursor, onStateChanged and toString, and what the int constructor
   * stores in target.
   */
  public final int kind;
  /**
   * Object every callback casts and forwards to; its runtime type must match the role that kind
   * implies.
   */
  public Object target;

  /**
   * Kinds 1, 11 and 17 get a fresh target. Every other kind leaves target null, so the caller must
   * assign it before any callback runs, as getInstance does for kind 0.
   */
  public AppHelper(int paramInt) {
    this.kind = paramInt;
    switch (this.kind) {
      case 1:
        this.target = kotlin.LazyKt.lazy(new CallbackOwner(this, 6));
        return;
      case 11:
        // Insertion-ordered map used by addIfAbsent; entries keep the order in which their first
        // keys arrived.
        this.target = new LinkedHashMap();
        return;
      case 17:
        this.target = new ArrayDeque();
        return;
      default:
    }
  }

  /**
   * Reads the fields strictly in stream order, because each read advances the reader; reordering
   * these calls would shift every later field.
   */
  public AppHelper(ByteArrayReader reader) {
    this.kind = 8;
    BitmapInfo bitmapInfo = new BitmapInfo(0);
    // header size, not stored
    reader.readUnsignedInt();
    bitmapInfo.width = reader.readInt();
    bitmapInfo.height = reader.readInt();
    bitmapInfo.planes = reader.readUnsignedShort();
    bitmapInfo.bitCount = reader.readUnsignedShort();
    // Unsigned 32-bit values come back wider and are narrowed by the int cast, so a value above
    // Integer.MAX_VALUE becomes negative.
    bitmapInfo.compression = ((int) reader.readUnsignedInt());
    bitmapInfo.imageSize = ((int) reader.readUnsignedInt());
    bitmapInfo.xPixelsPerMeter = reader.readInt();
    bitmapInfo.yPixelsPerMeter = reader.readInt();
    bitmapInfo.colorsUsed = ((int) reader.readUnsignedInt());
    bitmapInfo.colorsImportant = ((int) reader.readUnsignedInt());
    this.target = bitmapInfo;
  }

  /**
   * requireNonNull fails at construction, so onConnectionFailed2 never casts a null target.
   */
  public AppHelper(GmsClient client) {
    this.kind = 7;
    Objects.requireNonNull(client);
    this.target = client;
  }

  /**
   * The caller chooses kind and must pass a target whose type matches the methods that will later
   * be called on this instance.
   */
  public AppHelper(Object paramObject, int paramInt) {
    this.kind = paramInt;
    this.target = paramObject;
  }

  /**
   * Only the first call builds the instance. Later calls ignore their argument and return the same
   * object. The application context is stored rather than the argument, so the singleton's
   * lifetime is not tied to the context passed in. checkNotificationAccess reads primary and
   * secondary back from the holder.
   */
  public static AppHelper getInstance(Context paramContext) {
    synchronized (lock) {
      if (instance == null) {
        Context context = paramContext.getApplicationContext();
        AppHelper localDatabaseHelper = new AppHelper(0);
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(19);
        multiTypeHolder.primary = context;
        multiTypeHolder.secondary = context.getContentResolver();

        localDatabaseHelper.target = multiTypeHolder;
        instance = localDatabaseHelper;
      }
      return instance;
    }
  }

  /**
   * Kind 2 appends column 0 as a long to an ArrayList target. Every other kind builds a path from
   * columns 0 and 1 and appends a RecycleItem to a LinkedList target.
   */
  @Override
  public void addFromCursor(Cursor paramCursor) {
    switch (kind) {
      case 2:
        long id = paramCursor.getLong(0);
        ((ArrayList) target).add(id);
        break;
      default: {
        // No separator is inserted, so "/a/" and "b.txt" give "/a/b.txt"; column 0 must already
        // end with one.
        String path = paramCursor.getString(0) + paramCursor.getString(1);
        if (!StringUtil.isBlank(path)) {
          File file = new File(path);
          // The file must exist, and then either column 3 is nonzero or the file is empty. With
          // column 3 = 0, a 10-byte file is skipped and a 0-byte file is added.
          if (file.exists() && (paramCursor.getLong(3) != 0
                  || file.length() <= 0L)) {
            RecycleItem recycleFile =
                    new RecycleItem(null, file,
                            false, -1L);
            ((LinkedList) target).add(recycleFile);
          }
        }
      }
    }
  }

  /**
   * Cancels only the callbacks that openSubMenu posted with this menu as their token.
   */
  @Override
  public void clearPendingCallbacks(MenuBuilder paramMenuBuilder, MenuItem paramMenuItem) {
    ((CascadingPopup) target).handler.removeCallbacksAndMessages(
            paramMenuBuilder);
  }

  @Override
  public void onMenuClosed(MenuBuilder paramMenuBuilder, boolean paramBoolean) {
    ((CompatDelegate) target).checkCloseActionMenu(
            paramMenuBuilder);
  }

  /**
   * Reports the opened menu to the window callback with feature id 108 when a callback is set. It
   * returns true in every case, even when no callback exists.
   */
  @Override
  public boolean onSubMenuSelected(MenuBuilder paramMenuBuilder) {
    Window.Callback callback = ((CompatDelegate) target).window.getCallback();
    if (callback != null) {
      callback.onMenuOpened(108, paramMenuBuilder);
    }
    return true;
  }

  @Override
  public void onConnectionFailed2(ConnectionResult paramConnectionResult) {
    GmsClient paramAbstractSafeParcelable =
            (GmsClient) target;
    // When n() is true the client requests its remote service with its scopes. Otherwise the
    // failure goes to the listener, and nothing happens if there is none.
    if (paramConnectionResult.n()) {
      paramAbstractSafeParcelable.getRemoteService(null, paramAbstractSafeParcelable.getScopes());
    } else if (paramAbstractSafeParcelable.getConnectionFailedListener() != null) {
      paramAbstractSafeParcelable.getConnectionFailedListener().onConnectionFailed(paramConnectionResult);
    }
  }

  @Override
  public com.bumptech.glide.load.model.ModelLoader build(com.bumptech.glide.load.model.MultiModelLoaderFactory tokenProvider) {
    // tokenProvider is ignored. The loader wraps target's AssetManager and is given this helper,
    // which also provides buildFetcher.
    return new com.bumptech.glide.load.model.AssetUriLoader((AssetManager) target, this);
  }

  @Override
  public void teardown() {
  }

  @Override
  public void shareContent(String productName, String productEmail, boolean hasEmail,
                           Object path) {
    // When hasEmail is true, both the name and the email are replaced with empty strings before
    // the message is built.
    if (hasEmail) {
      productEmail = "";
      productName = "";
    }

    String encodedName = FilePathUtils
            .encode(path.toString());
    String message = FilePathUtils
            .buildMessage(encodedName, productName, productEmail);

    // Prepares the utility with the fragment's activity before the message runnable, kind 13, is
    // posted.
    MainThreadUtil.prepare(
            ((BaseFileFragment) target).activity);

    DelayedExecutor.post(new MultiTaskRunnable(
            13, this, message));
  }

  /**
   * The list callbacks in this class pass positions and counts unchanged to target's matching
   * notify methods.
   */
  @Override
  public void onInserted(int paramInt1, int paramInt2) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemRangeInserted(paramInt1, paramInt2);
  }

  @Override
  public void onRemoved(int paramInt1, int paramInt2) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemRangeRemoved(paramInt1, paramInt2);
  }

  @Override
  public void onMoved(int paramInt1, int paramInt2) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemMoved(paramInt1, paramInt2);
  }

  // Collects the token types that can follow the given state into lookSet.
  public void look(ATNState state, PredictionContext context, IntervalSet lookSet, HashSet visited, BitSet calledRules) {
    int i = 0;
    ATN paramAtn = (ATN) target;
    int n = paramAtn.maxTokenType;
    ATNConfig saver = new ATNConfig(state, 0, context);
    // visited holds (state, alt 0, context) configs. A repeat makes add return false and the call
    // does nothing, which ends recursion around cycles.
    if (visited.add(saver)) {
      if (state == null) {
        if (context == null) {
          // With no context tracked, -2 is added. With an empty context, -1 is added. Both stop
          // the walk at this point.
          lookSet.add(-2);
          return;
        }
        if (context.isEmpty()) {
          lookSet.add(-1);
          return;
        }
      }
      if ((state
              instanceof RuleStopState)) {
        if (context == null) {
          lookSet.add(-2);
          return;
        }
        if (context.isEmpty()) {
          lookSet.add(-1);
          return;
        }
        // A stop state with a real context returns into each stacked return state. The stop
        // state's rule bit is cleared during those calls so the walk may re-enter that rule.
        // finally restores the bit if it was set before.
        if (context != PredictionContext.EMPTY) {
          boolean bool = calledRules.get(state.ruleIndex);
          try {
            calledRules.clear(state.ruleIndex);
            for (int j = 0; j < context.size(); j++) {
              look(
                      paramAtn.states.get(context.getReturnState(j)),
                      context.getParent(j), lookSet, visited, calledRules);
            }
            // The stop state's own transitions are skipped after its return states have been
            // walked.
            return;
          } finally {
            if (bool) {
              calledRules.set(state.ruleIndex);
            }
          }
        }
      }
      int k = state.getNumberOfTransitions();
      while (i < k) {
        Transition localAtnTransition =
                state.transition(i);
        if (localAtnTransition.getClass() == RuleTransition.class) {
          RuleTransition localRuleTransition = (RuleTransition) localAtnTransition;
          // A rule is entered only when it is not already on the current call path. Its follow
          // state is pushed onto the context so its stop state knows where to return. The bit
          // stays set only for the duration of the call.
          if (!calledRules.get(localRuleTransition.target.ruleIndex)) {
            PredictionContext localTokenStack = SingletonPredictionContext.create(context, localRuleTransition.followState.stateNumber);
            try {
              calledRules.set(localRuleTransition.target.ruleIndex);
              look(localAtnTransition.target, localTokenStack, lookSet, visited, calledRules);
            } finally {
              calledRules.clear(localRuleTransition.target.ruleIndex);
            }
          }
        } else if ((localAtnTransition instanceof AbstractPredicateTransition)) {
          // Predicate transitions are followed without being evaluated, so predicated paths count
          // as reachable.
          look(localAtnTransition.target, context, lookSet, visited, calledRules);
        } else if (localAtnTransition.isEpsilon()) {
          look(localAtnTransition.target, context, lookSet, visited, calledRules);
        } else if (localAtnTransition.getClass() == WildcardTransition.class) {
          IntervalSet localIntervalSet = new IntervalSet();
          // A wildcard contributes every token type from 1 to maxTokenType.
          localIntervalSet.add(1, n);
          lookSet.addAll(localIntervalSet);
        } else {
          // c() gives the label set. A null label adds nothing.
          IntervalSet localIntervalSet = localAtnTransition.label();
          if (localIntervalSet != null) {
            // For a negated set, the complement is built by subtracting the label's intervals from
            // the full range 1..n.
            if ((localAtnTransition instanceof NotSetTransition)) {
              IntervalSet stats = new IntervalSet();
              stats.add(1, n);
              if (stats.isNil()) {
                localIntervalSet = null;
              } else if (localIntervalSet.isNil()) {
                localIntervalSet = new IntervalSet(stats);
              } else if (stats.isNil()) {
                localIntervalSet = new IntervalSet();
              } else {
                IntervalSet resultSet =
                        new IntervalSet(stats);
                java.util.List localList1 = localIntervalSet.getIntervals();
                if (!localIntervalSet.isNil()) {
                  int i1 = 0;
                  int i2 = 0;
                  // Two-pointer sweep over sorted, non-overlapping intervals. If the label
                  // interval lies wholly below the result interval, i2 advances; if wholly above,
                  // i1 advances. Otherwise the overlap is cut out. Example: result [1,10] and
                  // label [4,6] give diff1 [1,3] and diff2 [7,10].
                  while ((i1 < resultSet.getIntervals().size())
                          && (i2 < localList1.size())) {
                    Interval local1 =
                            resultSet.getIntervals().get(i1);
                    Interval local2 =
                            (Interval) localList1.get(i2);
                    if (local2.b < local1.a) {
                      i2++;
                    } else if (local2.a > local1.b) {
                      i1++;
                    } else {
                      int i3 = 0;
                      if (local2.a > local1.a) {
                        i3 = 1;
                      }
                      int i4 = 0;
                      if (local2.b < local1.b) {
                        i4 = 1;
                      }
                      Interval diff1 = null;
                      Interval diff2 = null;
                      if (i3 != 0) {
                        diff1 = new Interval(local1.a, local2.a - 1);
                      }
                      if (i4 != 0) {
                        diff2 = new Interval(local2.b + 1, local1.b);
                      }
                      if (diff1 == null) {
                        if (diff2 == null) {
                          // The result interval is fully covered and removed. i1 now indexes the
                          // next interval, and i2 stays because the same label interval may cover
                          // that one too.
                          resultSet.getIntervals().remove(i1);
                        } else {
                          // Only a right remainder survives. The label interval ends inside this
                          // result interval, so the next label interval is taken.
                          resultSet.getIntervals().set(i1, diff2);
                          i2++;
                        }
                      } else {
                        if (diff2 == null) {
                          // Only a left piece survives. The label interval runs past this result
                          // interval, so i1 moves on and the label is kept.
                          resultSet.getIntervals().set(i1, diff1);
                          i1++;
                          continue;
                        }
                        // A label strictly inside splits the interval. [1,10] minus [4,6] leaves
                        // [1,3],[7,10], with i1 on [7,10].
                        resultSet.getIntervals().set(i1, diff1);
                        i1++;
                        resultSet.getIntervals().add(i1, diff2);
                        i2++;
                      }
                    }
                  }
                }
                localIntervalSet = resultSet;
              }
            }
            lookSet.addAll(localIntervalSet);
          }
        }
        i++;
      }
    }
  }

  @Override
  public Object invoke(Object source, Object path) {
    // source is ignored; only path is handed to target's apply.
    return ((com.google.common.base.Function) target).apply(path);
  }

  /**
   * Cancels every pending callback on the handler and looks up the menu among the showing menus.
   * If it is shown, the method posts a runnable 200 ms ahead with the menu as token. It carries
   * the next menu: for [A,B,C], B passes C and C passes null. An unshown menu posts nothing.
   */
  @Override
  public void openSubMenu(MenuBuilder menu, MenuEntry menuItem) {
    CascadingPopup drawerMenuHandler =
            (CascadingPopup) target;
    Handler handler = drawerMenuHandler.handler;
    handler.removeCallbacksAndMessages(null);
    ArrayList menus = drawerMenuHandler.showingMenus;
    int n = menus.size();
    int i = 0;
    while (true) {
      if (i >= n) {
        i = -1;
        break;
      }
      if (menu == ((MenuHolder) menus.get(i)).menu) {
        break;
      }
      i++;
    }
    if (i == -1) {
      return;
    }
    i++;
    MenuHolder nextInfo = i < menus.size() ? (MenuHolder) menus.get(i) : null;
    handler
            .postAtTime(new ActivityRef(1, this, nextInfo,
                            menuItem, menu, false), menu, SystemClock.uptimeMillis() +
                    200L);
  }

  @Override
  public com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager paramAssets, String paramString) {
    return new com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher(paramAssets, paramString);
  }

  @Override
  public void run() throws IOException {
    // Any status other than 200 or 201 is only logged. Nothing is thrown for it, but an
    // IOException from getResponseCode still propagates.
    HttpURLConnection verfiedConnection =
            (HttpURLConnection) target;
    int responseCode = verfiedConnection.getResponseCode();
    if ((responseCode != 201)
            && (responseCode != 200)) {
      DiagnosticLog.log(HashCombiner.join(responseCode, "ResponseCode ="));
    }
  }

  @Override
  public void maybeThrowError() {
    try {
      ChunkStream localChunkSampleStream = (ChunkStream) target;
      // The loader's error is checked first and the stored fatal error second, so a loader failure
      // wins when both exist.
      localChunkSampleStream.loader.maybeThrowError();
      IOException localIOException = localChunkSampleStream.fatalError;
      if (localIOException != null) {
        throw localIOException;
      }
    } catch (Throwable thrown) {
      // Rethrows the original Throwable unchanged, so a checked IOException passes through a
      // method that does not declare it.
      throw sneakyThrow(thrown);
    }
  }

  public void onPrepared() {
    ResourceCache localDashMediaPeriod =
            (ResourceCache) target;
    // Each call counts one finished piece. The track list is built only once the count falls to
    // zero or below.
    localDashMediaPeriod.pendingCount -= 1;
    if (localDashMediaPeriod.pendingCount <= 0) {
      int m = 0;
      CacheReader[] arrayOfAdaptiveMediaPeriod = localDashMediaPeriod.periods;
      int n = arrayOfAdaptiveMediaPeriod.length;
      // First pass sums group counts to size the array. Second pass copies them in period order:
      // groups of sizes 2 and 3 fill slots 0-1 and then 2-4.
      for (int i1 = 0; i1 < n; i1++) {
        CacheReader localAdaptiveMediaPeriod =
                arrayOfAdaptiveMediaPeriod[i1];
        localAdaptiveMediaPeriod.ensurePrepared();
        m += localAdaptiveMediaPeriod.groups.length;
      }
      TrackGroup[] arrayOfTrackGroup = new TrackGroup[m];
      int i = 0;
      CacheReader[] arrayOfAdaptiveMediaPeriod1 =
              localDashMediaPeriod.periods;
      int i1 = arrayOfAdaptiveMediaPeriod1.length;
      for (int i2 = 0; i2 < i1; i2++) {
        CacheReader localAdaptiveMediaPeriod2 =
                arrayOfAdaptiveMediaPeriod1[i2];
        // ensurePrepared is called before groups is read on every access.
        localAdaptiveMediaPeriod2.ensurePrepared();
        int i4 = localAdaptiveMediaPeriod2.groups.length;
        int j = 0;
        while (j < i4) {
          localAdaptiveMediaPeriod2.ensurePrepared();
          arrayOfTrackGroup[i] = localAdaptiveMediaPeriod2.groups.get(j);
          j++;
          i++;
        }
      }
      localDashMediaPeriod.trackGroups = new androidx.media3.exoplayer.source.TrackGroupArray(arrayOfTrackGroup);
      // The callback is notified only after trackGroups is assigned, so it sees the complete list.
      localDashMediaPeriod.callback.onPrepared(
              localDashMediaPeriod);
    }
  }

  @Override
  public void updateSelection(Object selectedFiles) {
    List<ExactSortKey> tempList = (List<ExactSortKey>) selectedFiles;
    MainActivity mainActivity = (MainActivity) target;

    // For remote paths the items are copied into a new ArrayList for the selection panel, which is
    // filled before refreshSelection runs. Other paths are passed to onItemsSelected as given.
    if (FileService.getInstance().isRemote(mainActivity.getCurrentPath())) {
      ArrayList<ExactSortKey> portableList = new ArrayList<>(tempList.size());
      for (int i = 0; i < tempList.size(); ++i) {
        portableList.add(tempList.get(i));
      }
      mainActivity.onItemsSelected(portableList);
      mainActivity.refreshSelection();
      return;
    }

    mainActivity.onItemsSelected(tempList);
  }

  @Override
  public void noop() {

  }

  @Override
  public void clearFlag() {
    ((PendingState) target).pending = false;
  }

  @Override
  public androidx.media3.datasource.DataSource createDataSource() {
    // Builds a new chain on each call: a base source from the default factory, wrapped with the
    // application context, then wrapped again.
    M3PlayerActivity videoActivity =
            (M3PlayerActivity)
                    target;

    androidx.media3.datasource.DataSource.Factory factory =
            new androidx.media3.datasource.DefaultHttpDataSource.Factory();

    Context context =
            videoActivity.getApplicationContext();

    androidx.media3.datasource.DataSource baseDataSource =
            factory.createDataSource();

    androidx.media3.datasource.DefaultDataSource transfer =
            new androidx.media3.datasource.DefaultDataSource(context, baseDataSource);

    return new WrappedDataSource(transfer);
  }

  @Override
  public void drawWithBitmap(RenderContext paramRenderContext) {
    Bitmap bitmap = ((BitmapHolder) target).bitmap;
    if (bitmap != null) {
      // The canvas is clipped to a 16 by 16 square at the origin before the bitmap is set. Nothing
      // happens when bitmap is null.
      paramRenderContext.canvas.clipRect(0, 0, 16, 16);
      paramRenderContext.canvas.setBitmap(bitmap);
    }
  }

  @Override
  public void onStateChanged(boolean paramBoolean1, boolean paramBoolean2) {
    // Kind 12 submits when the first flag is true and otherwise moves focus to the input view.
    // Other kinds report both flags to the waiting password provider.
    switch (kind) {
      case 12:{
        InputPanel paramBottomNavigationMenuView = (InputPanel) target;
        if (paramBoolean1) {
          paramBottomNavigationMenuView.submit();
          return;
        }else{
          paramBottomNavigationMenuView.inputView.requestFocus();
        }
      }
      break;
      default:
        PasswordPrompt paramNavigationMenuPresenter = (PasswordPrompt)
                target;
        SyncPasswordProvider userProfileProvider = paramNavigationMenuPresenter.provider;
        userProfileProvider.accepted = paramBoolean1;
        userProfileProvider.resolved = paramBoolean2;
        // notify must run while holding the provider's monitor, otherwise it throws
        // IllegalMonitorStateException. It wakes one thread waiting on the provider.
        synchronized (userProfileProvider) {
          paramNavigationMenuPresenter.provider.notify();
        }
        break;
    }
  }

  @Override
  public Object create() {
    // The seven holder slots map in order to the JobFactory parameters, and each is cast. A slot
    // of the wrong type throws ClassCastException.
    return new JobFactory((TaskExecutor) ((ArgumentHolder) target).arg1,
            (TaskExecutor) ((ArgumentHolder) target).arg2,
            (TaskExecutor) ((ArgumentHolder) target).arg3,
            (TaskExecutor) ((ArgumentHolder) target).arg4,
            (com.bumptech.glide.load.engine.Engine) ((ArgumentHolder) target).arg5,
            (com.bumptech.glide.load.engine.Engine) ((ArgumentHolder) target).arg6,
            (androidx.core.util.Pools.Pool) ((ArgumentHolder) target).arg7);
  }

  @Override
  public String toString() {
    switch (kind) {
      case 8:
        BitmapInfo paramNavigationBarMenuView = (BitmapInfo) target;
        // Kind 8 prefixes a label line to BitmapInfo's own text. Other kinds use Object's default.
        return "  BitmapInfo\n".concat(paramNavigationBarMenuView.toString());
      default:
        return super.toString();
    }
  }

  @Override
  public InputStream getStream(String encodedText, Object random) throws IOException {
    // The stream always comes from target. Only http and https URIs in encodedText are wrapped in
    // SafeInputStream; other schemes return the raw stream.
    InputStream inputStream = ((ImageDownloader) target).getStream(encodedText, random);
    switch (ImageDownloader.Scheme.ofUri(encodedText)) {
      case HTTP:
      case HTTPS:
        return new FlushedInputStream(inputStream);
      default:
        return inputStream;
    }
  }

  /**
   * Records are keyed by their first key. A record with no keys is ignored, and the first record
   * for a key wins. Keys {5,9} are stored under 5, and a later record starting with 5 is dropped.
   */
  public void addIfAbsent(KeyedRecord record) {
    Map map = (LinkedHashMap) target;
    long[] keys = record.keys;
    if (keys.length > 0 && !map.containsKey(keys[0])) {
      map.put(record.keys[0], record);
    }
  }

  /**
   * A caller whose pid and uid hold MEDIA_CONTENT_CONTROL passes at once. An unknown package is
   * logged and fails.
   */
  public boolean checkNotificationAccess(ControllerRecord paramMediaSessionService) {
    MultiTypeHolder localMediaSessionManager =
            (MultiTypeHolder) target;
    RemoteUser localRemoteUserInfo = paramMediaSessionService.userInfo;
    Context context = (Context) localMediaSessionManager.primary;
    int pid = localRemoteUserInfo.pid;
    String packageName = localRemoteUserInfo.packageName;
    int uid = localRemoteUserInfo.uid;

    if (context.checkPermission("android.permission.MEDIA_CONTENT_CONTROL",
            pid, uid) != PackageManager.PERMISSION_GRANTED) {
      ApplicationInfo info = null;
      PackageManager pm = context.getPackageManager();
      try {
        info = pm.getApplicationInfo(packageName, 0);
      } catch (PackageManager.NameNotFoundException ex) {
        Analytics.log("Package " + packageName + " doesn't exist");
        return false;
      }

      if (info != null) {

        // A caller with STATUS_BAR_SERVICE or MEDIA_CONTENT_CONTROL, uid 1000 (Android's system
        // uid) or this process's own uid is accepted. Any other caller must be an enabled
        // notification listener.
        if (!localMediaSessionManager.hasPermission(localRemoteUserInfo,
                "android.permission.STATUS_BAR_SERVICE")
                && !localMediaSessionManager.hasPermission(localRemoteUserInfo,
                "android.permission.MEDIA_CONTENT_CONTROL") && uid != 1000
                && uid != android.os.Process.myUid()) {
          String enabledNotificationListeners = Settings.Secure.getString(
                  ((ContentResolver) localMediaSessionManager.secondary),
                  "enabled_notification_listeners");

          if (enabledNotificationListeners != null) {
            // The setting is a colon-separated list of flattened component names. The caller
            // passes if any entry parses and has the caller's package. A missing setting falls
            // through to false.
            final String[] components = enabledNotificationListeners.split(":");

            for (int i = 0; i < components.length; i++) {
              final ComponentName componentName = ComponentName.unflattenFromString(components[i]);
              if (componentName != null) {
                if (componentName.getPackageName().equals(packageName)) {
                  return true;
                }
              }
            }

            return false;
          }
        } else {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public void onChanged(int i, int i1, Object o) {
    ((androidx.recyclerview.widget.RecyclerView.Adapter) target).notifyItemRangeChanged(i, i1, o);
  }

  @Override
  public void onResult(PlaybackLoader playbackLoader) {
    // The cast only checks the loader's type. The result reported is target itself, not the
    // loader.
    CacheReader localAdaptiveMediaSourceEventListener = (CacheReader) playbackLoader;
    ResourceCache paramCastImagePicker =
            (ResourceCache) target;
    paramCastImagePicker.callback.onResult(paramCastImagePicker);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is erased at runtime, so the cast checks nothing and the original throwable is thrown as
    // is. The return type lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
