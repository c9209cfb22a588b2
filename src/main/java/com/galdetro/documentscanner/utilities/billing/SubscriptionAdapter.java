/*
 * Shows a vertical list of subscription rows, and each row holds a nested list of its offers. On
 * every bind a row gets a fresh BasePlanAdapter, which receives the row's offers, the ids from
 * setCurrentSubscription, and a BasePlanSelectionCallback that wraps this adapter. A plan picked
 * in a nested list goes through that callback to dispatchOfferSelected and then to the listener
 * given at construction. setCurrentSubscription and setSubscriptions only store values, and rows
 * use them the next time they are bound.
 */
package com.galdetro.documentscanner.utilities.billing;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galdetro.documentscanner.R;

import java.util.ArrayList;
import java.util.List;

public class SubscriptionAdapter extends RecyclerView.Adapter<SubscriptionAdapter.SubscriptionViewHolder> {

    private final String TAG = SubscriptionAdapter.class.getSimpleName();
    private final List<Subscription> subscriptions = new ArrayList<>();
    private final Context context;
    private final OnSubscriptionSelectedListener listener;
    /**
     * Both stay null until setCurrentSubscription is called, and they are read only when a row is
     * bound.
     */
    private String currentSubscribedProductId = null, currentSubscribedPlanId = null;


    public interface OnSubscriptionSelectedListener {
        void onSubscriptionOfferSelected(Subscription.SubscriptionOffer offer);
    }

    public SubscriptionAdapter(Context context, OnSubscriptionSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    // Entry point used by the base plan selection callback
    public static void dispatchOfferSelected(SubscriptionAdapter adapter, Subscription.SubscriptionOffer offer) {
        adapter.handleOfferSelected(offer);
    }

    private void handleOfferSelected(Subscription.SubscriptionOffer offer) {
        // A null offer is dropped and the listener is not told.
        if (offer != null) {
            String selectedBasePlanId = offer.getBasePlanId();
            listener.onSubscriptionOfferSelected(offer);
        }
    }

    @Override
    public int getItemCount() {
        return subscriptions.size();
    }

    public void setCurrentSubscription(String productId, String planId){
        this.currentSubscribedProductId = productId;
        this.currentSubscribedPlanId = planId;
    }

    public void setSubscriptions(List<Subscription> subscriptions) {
        // Null or empty input keeps the previous list, so this cannot clear the adapter; otherwise
        // the contents are replaced by the given elements, copied into the adapter's own list.
        if ((subscriptions != null) && !subscriptions.isEmpty()) {
            this.subscriptions.clear();
            this.subscriptions.addAll(subscriptions);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull SubscriptionViewHolder holder, int position) {
        Subscription subscription = subscriptions.get(position);
        // A null entry leaves the recycled row's old title, description and nested list in place.
        if (subscription == null) return;

        holder.titleView.setText(subscription.getTitle());
        holder.descriptionView.setText(subscription.getDescription());

        // A new nested adapter is built on every bind, so it reflects the subscription ids stored
        // at that moment.
        BasePlanAdapter basePlanAdapter = new BasePlanAdapter(context, this.currentSubscribedProductId, this.currentSubscribedPlanId);
        basePlanAdapter.setBasePlanSelectedListener(new BasePlanSelectionCallback(this));
        holder.nestedRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        holder.nestedRecyclerView.setAdapter(basePlanAdapter);
        basePlanAdapter.setOffers(subscription.getOffers()); // Populate the nested RecyclerView
    }

    @NonNull
    @Override
    public SubscriptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycler_view_subscription_option, parent, false);
        return new SubscriptionViewHolder(view);
    }

    public static class SubscriptionViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView descriptionView;
        RecyclerView nestedRecyclerView;

        public SubscriptionViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.subscriptionTitleTextView);
            descriptionView = itemView.findViewById(R.id.subscriptionDescriptionTextView);
            nestedRecyclerView = itemView.findViewById(R.id.offerRecyclerView);
            // Turned off so the nested list does not scroll by itself and the outer list handles
            // scrolling.
            nestedRecyclerView.setNestedScrollingEnabled(false);
        }
    }
}
