/*
 * Holds one subscription product with its display text and its offers, and each offer points back
 * to its parent so it can reach the parent's product details. The constructor links every offer to
 * the new instance, so offers built before their parent end up attached to it. Two getters rewrite
 * their field when read: getTitle replaces the title for two known product ids, and
 * getBillingPeriod turns period codes into words.
 */
package com.galdetro.documentscanner.utilities.billing;

import java.util.List;
import java.util.Objects;

import r1.j;

public class Subscription {
    private String title;
    private String productId;
    private String description;
    private List<SubscriptionOffer> offers;
    private j productDetails;

    public String getDescription() {
        return description;
    }

    public List<SubscriptionOffer> getOffers() {
        return offers;
    }

    public j getProductDetails() {
        return productDetails;
    }

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        // Known product ids override any stored title and write the override back, so a later
        // setTitle lasts only until the next call; other ids, including null, return the stored
        // title.
        if(Objects.equals(this.getProductId(), "doc_up_basic_sub")){
            this.title = "Basic Subscription";
        }else if (Objects.equals(this.getProductId(), "doc_up_basic_sub_yearly")){
            this.title = "Premium Subscription";
        }
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setOffers(List<SubscriptionOffer> offers) {
        this.offers = offers;
    }

    public void setProductDetails(j productDetails) {
        this.productDetails = productDetails;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Subscription(String productId, j productDetails, String title, String description, List<SubscriptionOffer> offers) {
        this.productId = productId;
        this.productDetails = productDetails;
        this.title = title;
        this.description = description;
        this.offers = offers;
        // A null offers list throws NullPointerException here, and the loop replaces whatever
        // subscription each offer was built with.
        for (SubscriptionOffer offer : offers) {
            offer.setSubscription(this);  // Set the backreference
        }
    }

    /**
     * As a non-static inner class it is created through an existing Subscription, as in sub.new
     * SubscriptionOffer(...).
     */
    public class SubscriptionOffer {
        private Subscription subscription;
        private String subscriptionToken;
        private String basePlanId;
        private String price;
        private String billingPeriod;

        public SubscriptionOffer(Subscription subscription, String basePlanId, String price, String billingPeriod, String subscriptionToken) {
            this.subscription = subscription;

            this.basePlanId = basePlanId;
            this.price = price;
            this.billingPeriod = billingPeriod;
            this.subscriptionToken = subscriptionToken;
        }

        public String getBasePlanId() {
            return basePlanId;
        }

        public String getBillingPeriod() {
            // Matches without regard to case through toUpperCase, so "p1m" becomes "Monthly" and
            // "P1Y" becomes "Annual"; the word is stored back, so later calls return it unchanged.
            // Other codes pass through, and a null period throws NullPointerException.
            if (Objects.equals(billingPeriod.toUpperCase(), "P1M")){
                billingPeriod = "Monthly";
            }else if (Objects.equals(billingPeriod.toUpperCase(), "P1Y")){
                billingPeriod = "Annual";
            }
            return billingPeriod;
        }

        public String getPrice() {
            return price;
        }

        public j getProductDetails() {
            // Reads from the parent, so it throws NullPointerException if no subscription is set.
            return subscription.getProductDetails();
        }

        public Subscription getSubscription() {
            return subscription;
        }

        public String getSubscriptionToken() {
            return subscriptionToken;
        }

        public void setBasePlanId(String basePlanId) {
            this.basePlanId = basePlanId;
        }

        public void setBillingPeriod(String billingPeriod) {
            this.billingPeriod = billingPeriod;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSubscription(Subscription subscription) {
            this.subscription = subscription;
        }

        public void setSubscriptionToken(String subscriptionToken) {
            this.subscriptionToken = subscriptionToken;
        }
    }
}
