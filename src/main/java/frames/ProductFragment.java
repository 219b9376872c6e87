package frames;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.android.billingclient.api.ProductDetails;
import com.esuper.file.explorer.R;
import com.selvinex.filemanager.billing.PremiumProductIssue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The premium page's purchase part: the plans to choose from and the button that buys the chosen
 * one. A tap queries the plans' store details; the answer (PremiumOfferCallback) launches the
 * purchase when the chosen plan is still on sale.
 */
public final class ProductFragment extends Fragment {
    public boolean loading;
    public boolean purchaseInProgress;
    public int selectedIndex;
    /** The store details of the last query, by product id. */
    public Map results = Collections.emptyMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        RadioGroup plans = new RadioGroup(context);
        List offers = PremiumKeys.offerList();
        for (int i = 0; i < offers.size(); i++) {
            RadioButton plan = new RadioButton(context);
            plan.setId(View.generateViewId());
            plan.setText(((OfferDetails2) offers.get(i)).productId);
            plans.addView(plan);
            plan.setChecked(i == selectedIndex);
            int index = i;
            plan.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selectedIndex = index;
                }
            });
        }
        page.addView(plans);
        Button buy = new Button(context);
        buy.setText(R.string.premium_buy);
        buy.setOnClickListener(view -> requestPurchase());
        page.addView(buy);
        return page;
    }

    /** Asks billing for the plans' store details; a tap while an answer is awaited does nothing. */
    public void requestPurchase() {
        if (loading) {
            return;
        }
        loading = true;
        OfferItem item = (OfferItem) buildItems(results).get(selectedIndex);
        PremiumBilling.getInstance().queryPurchases(new PremiumOfferCallback(this, false, selectedIndex, item.issue));
    }

    /** One item a plan, in the plans' order, from the store details by product id. */
    public ArrayList buildItems(Map offerMap) {
        results = offerMap;
        ArrayList items = new ArrayList();
        for (Object o : PremiumKeys.offerList()) {
            OfferDetails2 offer = (OfferDetails2) o;
            if (offerMap.get(offer.productId) == null) {
                items.add(new OfferItem(offer, PremiumProductIssue.PRODUCT_UNAVAILABLE, null));
            } else {
                items.add(new OfferItem(offer, PremiumProductIssue.NONE, new OfferDetails(offer.offerId, offer.basePlanId)));
            }
        }
        return items;
    }

    /** Starts the purchase of the chosen plan; false when it is no longer the offer asked for or billing can't start it. */
    public boolean launchPurchase(String offerId, String pricingPhaseId) {
        OfferItem item = (OfferItem) buildItems(results).get(selectedIndex);
        ProductDetails details = (ProductDetails) results.get(item.offer.productId);
        if (details == null || item.details == null || !Objects.equals(offerId, item.details.getOfferId())
                || !Objects.equals(pricingPhaseId, item.details.getPricingPhaseId())) {
            return false;
        }
        String source = requireActivity().getIntent().getStringExtra("extra_from");
        purchaseInProgress = PremiumBilling.getInstance().launchPurchaseFlow(requireActivity(), details, null, source);
        return purchaseInProgress;
    }
}
