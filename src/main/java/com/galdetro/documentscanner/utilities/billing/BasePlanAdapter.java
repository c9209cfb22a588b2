/*
 * Lists subscription offers in a RecyclerView, with one row per offer showing its price and
 * billing period. An offer whose product id and base plan id both match the subscription passed to
 * the constructor shows an already-subscribed note and a manage button instead of a subscribe
 * button. The subscribe button reports its row's offer to the listener, and the manage button
 * opens the store app's subscription page. Each view holder gets the listener and the adapter's
 * offer list when it is created, so the listener must be set before rows are first built.
 */
package com.galdetro.documentscanner.utilities.billing;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BasePlanAdapter extends RecyclerView.Adapter<BasePlanAdapter.BasePlanViewHolder> {
    private static final String TAG = "BasePlanAdapter";

    /**
     * Together with the plan id, this identifies the current subscription; matching uses
     * Objects.equals, so when both ids are null an offer with null ids also counts as subscribed.
     */
    private final String currentSubscribedProductId;
    private final String currentSubscribedPlanId;
    private final Context context;
    private List<Subscription.SubscriptionOffer> offers = new ArrayList<>();
    /**
     * Stays NO_POSITION until setOffers finds the current subscription; clicking a row does not
     * change it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    private OnBasePlanSelectedListener basePlanSelectedListener;


    public BasePlanAdapter(Context context, String currentSubscribedProductId, String currentSubscribedPlanId) {
        this.context = context;
        this.currentSubscribedProductId = currentSubscribedProductId;
        this.currentSubscribedPlanId = currentSubscribedPlanId;
    }

    @Override
    public int getItemCount() {
        return offers.size();
    }

    /**
     * Returns the offer that matched the current subscription, or null when none did.
     */
    public Subscription.SubscriptionOffer getSelectedOffer() {
        if (selectedPosition != RecyclerView.NO_POSITION) {
            return offers.get(selectedPosition);
        }
        return null;
    }


    public void setBasePlanSelectedListener(OnBasePlanSelectedListener listener) {
        this.basePlanSelectedListener = listener;
    }


    /**
     * Incoming offers are appended, not replacing earlier ones, and the scan stops at the first
     * match. For [monthly, yearly] with yearly current, selectedPosition becomes 1.
     */
    public void setOffers(List<Subscription.SubscriptionOffer> offers) {
        this.offers.addAll(offers);
        for (int i = 0; i < offers.size(); i++) {
            Subscription.SubscriptionOffer offer = offers.get(i);
            if (Objects.equals(offer.getSubscription().getProductId(), currentSubscribedProductId) && Objects.equals(offer.getBasePlanId(), currentSubscribedPlanId)) {
                selectedPosition = i; // Update the selected position
                break; // Exit the loop once found
            }
        }
        // Rebinds every row so the new offers and the subscribed state become visible.
        notifyDataSetChanged();
        if (offers.size() > 0) {
        }
    }


    @Override
    public void onBindViewHolder(@NonNull BasePlanViewHolder holder, int position) {
        Subscription.SubscriptionOffer offer = offers.get(position);
        // Rows are recycled, so the manage layout is reset to hidden first; otherwise a row reused
        // from the subscribed offer would still show it.
        holder.manageSubscriptionLayout.setVisibility(View.GONE);
        if (Objects.equals(offer.getSubscription().getProductId(), currentSubscribedProductId) && Objects.equals(offer.getBasePlanId(), currentSubscribedPlanId)) {
            holder.manageSubscriptionLayout.setVisibility(View.VISIBLE);
            holder.planMeta.setText(context.getString(R.string.you_ve_already_subscribed));
            // Hiding the subscribe button stops the current plan from being bought a second time
            // from this list.
            holder.subscribeBtn.setVisibility(View.GONE);
        } else {
            holder.subscribeBtn.setVisibility(View.VISIBLE);
        }
        // Price and billing period are shown exactly as the offer returns them, with no formatting
        // here.
        holder.priceView.setText(offer.getPrice());
        holder.billingPeriodView.setText(offer.getBillingPeriod());
    }

    @NonNull
    @Override
    public BasePlanViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_plan_item, parent, false);
        // The listener is captured now, so a listener set later does not reach holders that
        // already exist.
        return new BasePlanViewHolder(context, view, offers, basePlanSelectedListener);
    }


    public static class BasePlanViewHolder extends RecyclerView.ViewHolder {
        Button subscribeBtn;
        TextView priceView;
        TextView planMeta;
        TextView billingPeriodView;

        LinearLayout manageSubscriptionLayout;
        Button manageSubscriptionBtn;

        /**
         * The holder keeps a reference to the adapter's own offer list, so a click always reads
         * the current contents by position.
         */
        public BasePlanViewHolder(Context context, View itemView, List<Subscription.SubscriptionOffer> offers, OnBasePlanSelectedListener listener) {
            super(itemView);
            subscribeBtn = itemView.findViewById(R.id.subscribe_btn);
            priceView = itemView.findViewById(R.id.big_price);
            billingPeriodView = itemView.findViewById(R.id.plan_validity_desc);
            planMeta = itemView.findViewById(R.id.plan_meta_desc);


            manageSubscriptionLayout = itemView.findViewById(R.id.manage_subscription_layout);
            manageSubscriptionBtn = itemView.findViewById(R.id.manage_subscription_btn);


            subscribeBtn.setOnClickListener(v -> {
                if (listener != null) {
                    // The position can be NO_POSITION while the row is being removed or the data
                    // is being rebound, so the click is ignored then.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onBasePlanSelected(offers.get(position));
                    }
                }
            });


            manageSubscriptionBtn.setOnClickListener(view -> {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?package=com.example.documentscanner");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Limiting the intent to the store app's package makes startActivity throw
                    // ActivityNotFoundException when that app is missing, which is caught below.
                    intent.setPackage("com.android.vending");
                    context.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // Shows a short toast instead of crashing when the store app is not installed.
                    Toast.makeText(context, "Google Play Store not found", Toast.LENGTH_SHORT).show();
                }
            });
        }
    }



    /**
     * Called with the offer of the row whose subscribe button was tapped.
     */
    public interface OnBasePlanSelectedListener {
        void onBasePlanSelected(Subscription.SubscriptionOffer subscriptionOffer);
    }
}
