/*
 * Feeds a RecyclerView in one of two fixed modes. Mode 0 shows the default playlist of MusicListManager
 * as row 0, followed by RouteInfo entries from items. Mode 1 shows ListItem cards, where itemType
 * 256 marks an ad row. setAdSource stores the ad source and refreshes the ad row.
 * onCreateViewHolder and onBindViewHolder then cast the holder and the item according to mode and
 * view type.
 */
package frames;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.adlib.ads.source.SourceType;
import com.esuper.file.explorer.R;

import java.util.ArrayList;
import java.util.List;

public final class MainListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Set by the constructor and never changed: 0 for the no-argument constructor and 1 for the
    * Activity constructor. Every adapter method branches on it.
    */
   public final int mode;

   /**
    * Holds RouteInfo entries in mode 0 and ListItem entries in mode 1. In mode 0 it may be null,
    * and then only the current-route row is counted.
    */
   public List items;
   public Context context;
   /**
    * Stored as Object and cast back to AdSource when an ad row is bound. While it is null, ad rows
    * show their placeholder.
    */
   public Object adSource;

   public MainListAdapter() {
      this.mode = 0;
   }

   public MainListAdapter(Activity activity) {
      this.mode = 1;
      this.items = new ArrayList<>();
      this.context = activity;
   }

   /**
    * Refreshes only the first row whose itemType is 256. If there is no such row, the source is
    * still kept and is used at the next bind.
    */
   public void setAdSource(AdSource _ad) {
      this.adSource = _ad;
      int index = -1;

      for (int i = 0; i < this.items.size(); i++) {
         if (((ListItem) this.items.get(i)).itemType == 256) {
            index = i;
            break;
         }
      }

      if (index != -1) {
         this.notifyItemChanged(index);
      }
   }

   public long getItemId(int position) {
      // Stable position-based ids apply only in mode 0; mode 1 defers to the superclass.
      switch (this.mode) {
         case 0:
            return (long) position;
         default:
            return super.getItemId(position);
      }
   }

   public final int getItemCount() {
      switch (this.mode) {
         case 0: {
            // The first row is the current route, the rest come from the list.
            return items != null ? 1 + items.size() : 1;
         }

         default:
            // Mode 1 has no extra leading row, so positions map straight onto items.
            return this.items.size();
      }
   }

   public int getItemViewType(int position) {
      // Mode 1 returns the item's own itemType, so 256 picks the ad layout in onCreateViewHolder.
      // Mode 0 uses the superclass type for every row.
      switch (this.mode) {
         case 1: {
            return ((ListItem) this.items.get(position)).itemType;
         }

         default:
            return super.getItemViewType(position);
      }
   }

   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
      switch (this.mode) {
         case 0: {
            // Inflates through the adapter's context field rather than the parent's context, so
            // mode 0 needs that field set before rows are created.
            View view = LayoutInflater.from(this.context).inflate(R.layout.bc, parent, false);
            view.findViewById(R.id.ll_root_content).setBackground(DrawableUtils.getItemBackground(parent.getContext()));
            PlaylistRowHolder holder2 = new PlaylistRowHolder(view);
            holder2.title = ((TextView) view.findViewById(R.id.item_text));
            return holder2;
         }

         default:

            return (i == 256) ? new AdRowHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gk, parent, false))
                   : new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gj, parent, false));
      }
   }

   public final void onBindViewHolder(RecyclerView.ViewHolder _holder, int _index) {
      switch (this.mode) {
         case 0: {
            PlaylistRowHolder holder = (PlaylistRowHolder) _holder;
            RouteInfo ri = null;
            // Position 0 is the current route and later positions shift down by one. For example,
            // with three items there are four rows, and position 2 binds items.get(1).
            if (_index == 0) {
               ri = MusicListManager.getInstance().getDefaultList();
            } else if (this.items != null) {
               int realIndex = _index - 1;
               ri = (RouteInfo) this.items.get(realIndex);
            }

            if (ri != null) {
               // displayName is shown when present, and name is the fallback.
               if (ri.displayName == null) {
                  holder.title.setText(ri.name);
               } else {
                  holder.title.setText(ri.displayName);
               }

               // The listener receives the unshifted adapter position, so 0 still refers to the
               // current-route row.
               holder.itemView.setOnClickListener(new RouteClickListener(this, _index));
            }
            return;
         }

         default:


            ListItem item = (ListItem) this.items.get(_index);
            if (item.itemType == 256) {
               AdRowHolder holder = (AdRowHolder) _holder;
               ListItem item2 = (ListItem) this.items.get(_index);
               AdSource adSource = (AdSource) this.adSource;
               ViewGroup adContainer = holder.adContainer;
               View placeholder = holder.placeholder;
               // With no ad source, the row hides the ad container and shows a placeholder filled
               // with the item's action and icon.
               if (adSource == null) {
                  placeholder.setVisibility(View.VISIBLE);
                  adContainer.setVisibility(View.GONE);
                  holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.ao));
                  holder.titleView.setText(item2.action);
                  holder.iconView.setImageResource(item2.iconRes);


               } else {
                  placeholder.setVisibility(View.GONE);
                  // View.VISIBLE, the reverse of the placeholder branch.
                  adContainer.setVisibility(View.VISIBLE);
                  // Each source type gets its own size or parameter object. Any other type leaves
                  // the container visible but loads nothing into it.
                  if (adSource.getSourceType() == SourceType.ADMOB) {
                     AdSizeLimits adSizeLimits = new AdSizeLimits(holder.adWidth, holder.adHeight);
                     AdHelper.loadAd(holder.itemView.getContext(), adSource, adContainer, adSizeLimits);
                  } else if (adSource.getSourceType() == SourceType.PANGLE) {
                     NativeAdPangleParams pangleParams = new NativeAdPangleParams();

                     AdHelper.loadAd(holder.itemView.getContext(), adSource, adContainer, pangleParams);
                  } else if (adSource.getSourceType() == SourceType.OBRIVIK) {

                     boolean landscape = AdHelper.isLandscape(holder.itemView.getContext());

                     // Uses the screen width in landscape and the screen height otherwise, minus
                     // the R.dimen.ez margin on both sides. Height is 0.7 of the width, truncated.
                     // For example, 1000 with a margin of 20 gives 960 by 672.
                     int cardWidth = landscape ? AdHelper.getScreenWidth(holder.itemView.getContext()) - 2 * AdHelper.getDimensionSize(holder.itemView.getContext(), R.dimen.ez)
                             : (AdHelper.getScreenHeight(holder.itemView.getContext()) - 2 * AdHelper.getDimensionSize(holder.itemView.getContext(), R.dimen.ez));
                     int cardHeight = (int) (cardWidth * 0.7f);


                     ObriVikAdParams adSizeLimits = new ObriVikAdParams(cardWidth, cardHeight);
                     AdHelper.loadAd(holder.itemView.getContext(), adSource, adContainer, adSizeLimits);
                  }
               }
            } else {
               ItemViewHolder holder = (ItemViewHolder) _holder;
               ListItem item3 = (ListItem) this.items.get(_index);
               holder.itemView.setAnimation(AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.ao));
               holder.actionView.setText(item3.action);
               holder.titleView.setText(item3.title);
               holder.iconView.setImageResource(item3.iconRes);
               holder.contentView.setText(item3.content);
               if (item3.path.equals("cleaner://")) {
                  DelayedExecutor.execute(new HolderTask(holder, 15));
               }
            }




            // Set on both ad and regular rows in mode 1, with the item read at this position.
            _holder.itemView.setOnClickListener(new ResultCardClickListener(this, item));
      }
   }
}
