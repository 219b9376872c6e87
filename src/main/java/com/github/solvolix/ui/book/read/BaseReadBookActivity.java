/*
 * The base of the reader's book screens (ActionRunner kind 9 closes one when its storage
 * permission is denied). The reader's screens are not in the first commit.
 */
package com.github.solvolix.ui.book.read;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseReadBookActivity extends AppCompatActivity {
}
