package com.rennenia.editor.v2.view.menu;

/** The group of editor menu entries that a menu item (frames.MenuItemImpl) is filed under. */
public final class MenuGroup {
}
