/*
 * Turns each lifecycle callback into one launched coroutine per entry of the params map taken from
 * BaseDispatcher. Each event carries the callback's name, the entry's key cast to String and its
 * value. Each one is wrapped in an EventCoroutine and handed to CoroutineLauncher.launch with the
 * ad context and an empty coroutine context. An empty map launches nothing, and launches follow
 * the map's iteration order.
 */
package frames;

import java.util.Map;
import java.util.Set;

import ads_mobile_sdk.BaseDispatcher;
import ads_mobile_sdk.CreateEvent;
import ads_mobile_sdk.DestroyEvent;
import ads_mobile_sdk.EventCoroutine;
import ads_mobile_sdk.PauseEvent;
import ads_mobile_sdk.RestartEvent;
import ads_mobile_sdk.ResumeEvent;
import ads_mobile_sdk.StartEvent;
import ads_mobile_sdk.StopEvent;
import ads_mobile_sdk.UserLeaveHintEvent;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Launches a named event for every entry of the params map on each lifecycle callback.
 */
public final class LifecycleEventDispatcher extends BaseDispatcher implements LifecycleListener {

  /**
   * adContext and params are kept by BaseDispatcher, and each callback reads them when it runs.
   */
  public LifecycleEventDispatcher(AdContext adContext, Map params) {
    super(adContext, params);
  }

  @Override
  public final void onStart() {
    // A key that is not a String throws ClassCastException, stopping the loop after the coroutines
    // already launched.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      // The first argument names the callback; the last argument, like the null passed to
      // EventCoroutine and to launch, is the same in every callback.
      StartEvent event = new StartEvent("onStart", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      // Each launch gets an empty coroutine context and the same fixed trailing 2 as every other
      // callback.
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onUserLeaveHint() {
    // Same per-entry launch as onStart, with a UserLeaveHintEvent named onUserLeaveHint.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      UserLeaveHintEvent event = new UserLeaveHintEvent("onUserLeaveHint", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onRestart() {
    // Same per-entry launch, with a RestartEvent named onRestart.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      RestartEvent event = new RestartEvent("onRestart", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onCreate() {
    // Same per-entry launch, with a CreateEvent named onCreate.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      CreateEvent event = new CreateEvent("onCreate", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onDestroy() {
    // Same per-entry launch, with a DestroyEvent named onDestroy; nothing here clears params
    // afterwards.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      DestroyEvent event = new DestroyEvent("onDestroy", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onPause() {
    // Same per-entry launch, with a PauseEvent named onPause.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      PauseEvent event = new PauseEvent("onPause", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onResume() {
    // Same per-entry launch, with a ResumeEvent named onResume.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      ResumeEvent event = new ResumeEvent("onResume", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }

  @Override
  public final void onStop() {
    // Same per-entry launch, with a StopEvent named onStop.
    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
      String name = (String) entry.getKey();
      Object value = entry.getValue();
      StopEvent event = new StopEvent("onStop", name, value, null);
      EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
      CoroutineLauncher.launch(adContext, context, null, new EventCoroutine(event, null), 2);
    }
  }
}
