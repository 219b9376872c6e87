/*
 * Item-selection listener shared by three targets and chosen by kind: 0 for a ListPopup, 1 for a
 * DropDownPreference, and anything else for a SearchView. onNothingSelected does nothing for any
 * kind.
 */
package frames;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.DropDownPreference;

public final class SelectionListener implements AdapterView.OnItemSelectedListener {

    public final int kind;

    public final Object target;

    public SelectionListener(Object target,int kind) {
        this.kind = kind;
        this.target = target;
    }

    private void onNothingSelectedPopup(AdapterView<?> parent) {

    }
    private void onNothingSelectedPreference(AdapterView<?> parent) {

    }
    private void onNothingSelectedSearch(AdapterView<?> parent) {

    }
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view,  int position, long id) {
        switch (kind) {
        case 0:
            // −1 is AdapterView's no-selection position; any real position makes the drop-down
            // list selection visible again.
            if (position != -1) {
                PopupDropDownList listPopupWindow = ((ListPopup)
                        target).mDropDownList;
                if (listPopupWindow != null) {
                    listPopupWindow.setListSelectionHidden(false);
                }
            }
            break;
        case 1:
            DropDownPreference dropDownPreference = (DropDownPreference) target;
            if (position >= 0) {
                String charSequence = dropDownPreference.W[position].toString();
                // The new entry is stored through C only when it differs from the current X and
                // a(...) accepts it. Reselecting the same entry, or picking a rejected value,
                // changes nothing.
                if (!charSequence.equals(dropDownPreference.X)
                        && dropDownPreference.a(charSequence)) {
                    dropDownPreference.C(charSequence);
                }
            }
            break;
        default:
            ((SearchView) target).o(position);
            break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        int kind = this.kind;
    }
    }
