/*
 * Saves state in one of two modes chosen by the constructor. Kind 0 wraps an activity and saves an
 * empty bundle. Kind 1 registers itself with the registry under the restarter key and saves its
 * set of class names.
 */
package frames;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SavedStateProvider implements androidx.savedstate.SavedStateRegistry.SavedStateProvider {
   /** 0 for an activity owner, 1 for a set of class names to restore. */
   public final int kind;

   public SavedStateProvider(AppCompatActivity activity) {
      super();
      this.kind = 0;
      this.owner = activity;
   }

   public SavedStateProvider(androidx.savedstate.SavedStateRegistry registry) {
      super();
      this.kind = 1;
      // A LinkedHashSet drops duplicate names and keeps insertion order, and the saved list
      // follows that order.
      this.owner = new LinkedHashSet();
      registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
   }

   public final Object owner;

   @Override
   public final Bundle saveState() {
      int n = this.kind;
      Object obj = this.owner;
      switch(n) {
      case 0: 
         Bundle bundle = new Bundle();
         ((AppCompatActivity)obj).getDelegate().getClass();
         return bundle;
      default: 
         Bundle bundle1 = new Bundle();
         bundle1.putStringArrayList("classes_to_restore", new ArrayList(((LinkedHashSet)obj)));
         return bundle1;
      }
   }
}
