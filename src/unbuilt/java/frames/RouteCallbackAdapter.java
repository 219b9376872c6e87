/*
 * Turns router events into refresh calls on one of five media route UI targets, chosen by kind: 0
 * is a MediaRouteButton, 1 a RoutePickerDialog, 2 a RouteControllerDialog, 3 a RouteChooserDialog
 * and 4 a GroupRouteDialog. Each override switches on kind and casts target, and a kind with no
 * case for an event ignores it. The list dialogs refresh their routes on add, change and removal
 * and dismiss themselves on selection. The controller and group dialogs keep their volume sliders
 * in step with route volume.
 */
package frames;

import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.mediarouter.app.MediaRouteButton;

import java.util.Collections;
import java.util.Iterator;

public final class RouteCallbackAdapter extends RouterCallback {

  /**
   * Must agree with the runtime class of target, because each case casts it without checking.
   */
  public final int kind;
  public final KeyEvent.Callback target;

  public RouteCallbackAdapter(KeyEvent.Callback target, int type) {

    this.kind = type;
    this.target = target;
  }

  @Override
  public final void onProviderAdded(Router router, RouteProvider provider) {
    switch (this.kind) {
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onProviderChanged(Router router, RouteProvider provider) {
    switch (this.kind) {
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onProviderRemoved(Router router, RouteProvider provider) {
    switch (this.kind) {
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteAdded(Router router, RouteEntry route) {
    switch (this.kind) {
      case 4:
        ((GroupRouteDialog) this.target).reloadRoutes();
        break;

      case 3:
        ((RouteChooserDialog) this.target).refreshRoutes();
        break;
      case 1:
        ((RoutePickerDialog) this.target).refreshRoutes();
        break;
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteChanged(Router router, RouteEntry route) {
    switch (this.kind) {
      case 2:
        ((RouteControllerDialog) this.target).update(true);
        break;
      // Kind 4 reaches this default branch, which is why target is treated as a GroupRouteDialog
      // here.
      default:
        GroupRouteDialog groupDialog = (GroupRouteDialog) this.target;
        // When the selected route itself changes, its provider's routes are scanned for one that
        // is not yet a member, is groupable by the controller and is missing from groupableRoutes.
        // Finding one refreshes both views and returns early, skipping the full reload.
        if (route == groupDialog.selectedRoute && RouteEntry.getRouterState() != null) {
          RouteProvider controlCategories = route.provider;
          controlCategories.getClass();
          Router.checkThread();
          Iterator iterator = Collections.unmodifiableList(controlCategories.routes).iterator();
          while (iterator.hasNext()) {
            RouteEntry candidate = (RouteEntry) iterator.next();
            if (!Collections.unmodifiableList(groupDialog.selectedRoute.memberRoutes).contains(candidate)) {
              GroupRouteController controller = groupDialog.selectedRoute.getGroupController();
              if (controller != null && controller.isGroupable(candidate)
                  && !groupDialog.groupableRoutes.contains(candidate)) {
                groupDialog.updateViews();
                groupDialog.updateRoutesView();
                return;
              }
            }
          }
        }
        // Reached when the changed route is not the selected one, router state is null, or no
        // newly groupable route was found.
        groupDialog.reloadRoutes();
        break;
      case 3:
        ((RouteChooserDialog) this.target).refreshRoutes();
        break;
      case 1:
        ((RoutePickerDialog) this.target).refreshRoutes();
        break;
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteRemoved(Router router, RouteEntry route) {
    switch (this.kind) {
      case 4:
        ((GroupRouteDialog) this.target).reloadRoutes();
        break;
      case 3:
        ((RouteChooserDialog) this.target).refreshRoutes();
        break;
      case 1:
        ((RoutePickerDialog) this.target).refreshRoutes();
        break;
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteSelected(RouteEntry route) {
    switch (this.kind) {
      case 4:
        GroupRouteDialog groupDialog = (GroupRouteDialog) this.target;
        // The new route is stored before the refresh so that both view updates read it.
        groupDialog.selectedRoute = route;
        groupDialog.updateViews();
        groupDialog.updateRoutesView();
        break;

      case 3:
        ((RouteChooserDialog) this.target).dismiss();
        break;
      case 1:
        ((RoutePickerDialog) this.target).dismiss();
        break;
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteUnselected() {
    switch (this.kind) {
      case 4:
        ((GroupRouteDialog) this.target).reloadRoutes();
        break;
      case 2:
        ((RouteControllerDialog) this.target).update(false);
        break;
      case 0:
        ((MediaRouteButton) this.target).b();
        break;
    }
  }

  @Override
  public final void onRouteVolumeChanged(RouteEntry route) {
    switch (this.kind) {
      case 4:
        GroupRouteDialog groupDialog = (GroupRouteDialog) this.target;
        // The route held in draggingRoute is skipped, so an incoming volume does not override a
        // slider being dragged.
        if (groupDialog.draggingRoute != route) {
          RouteVolumeHolder volumeHolder = (RouteVolumeHolder) groupDialog.volumeHolders.get(route.id);
          if (volumeHolder != null) {
            int volume = volumeHolder.route.volume;
            // A volume of 0 marks the route muted, and any other value unmutes it.
            boolean muted = volume == 0;
            volumeHolder.setMuted(muted);
            volumeHolder.volumeSlider.setProgress(volume);
          }
        }
        break;
      case 2:
        RouteControllerDialog controllerDialog = (RouteControllerDialog) this.target;
        ProgressBar slider = (SeekBar) controllerDialog.volumeSliders.get(route);
        int routeVolume = route.volume;
        // Only existing sliders are updated, and never the one for the route being dragged.
        if (slider != null && controllerDialog.draggingRoute != route) {
          slider.setProgress(routeVolume);
        }
        break;
    }
  }

  @Override
  public final void onRouterParamsChanged(RouterParams params) {
    switch (this.kind) {
      case 0:
        boolean fixedIcon;
        // Null params count as no fixed icon, and the drawable state is refreshed only when the
        // value differs from g.
        if (params != null) {
          fixedIcon = params.extras.getBoolean("androidx.mediarouter.media.MediaRouterParams.FIXED_CAST_ICON");
        } else {
          fixedIcon = false;
        }
        MediaRouteButton button = (MediaRouteButton) this.target;
        if (button.g != fixedIcon) {
          button.g = fixedIcon;
          button.refreshDrawableState();
        }
        break;
    }
  }
}
