package frames;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Whether the main screen's drawer is open, and the action a tapped drawer row left to run once
 * the drawer has closed (DispatchHandler kind 20 stores it and closes the drawer).
 */
public final class DrawerState implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawer;
    public final View drawerView;
    public boolean opened;
    public DrawerAction pendingAction;

    public DrawerState(DrawerLayout drawer, View drawerView) {
        this.drawer = drawer;
        this.drawerView = drawerView;
        drawer.addDrawerListener(this);
    }

    @Override
    public void onDrawerSlide(@NonNull View view, float slideOffset) {
    }

    @Override
    public void onDrawerOpened(@NonNull View view) {
        opened = true;
    }

    @Override
    public void onDrawerClosed(@NonNull View view) {
        opened = false;
        DrawerAction action = pendingAction;
        pendingAction = null;
        if (action != null) {
            action.runAction();
        }
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
