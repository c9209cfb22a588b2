package com.galdetro.documentscanner.utilities.billing.api.responses;

/**
 * The server's answer to subscription/checkStatus, filled by Gson by field name: whether the
 * subscription of the token is active, its product and plan, and when it expires.
 */
public class SubscriptionStatusResponse {
    private String token;
    private boolean success;
    private boolean isActive;
    private String productId;
    private String planId;
    private String expiryTime;

    public String getToken() {
        return token;
    }

    public boolean isSuccess() {
        return success;
    }

    public boolean isActive() {
        return isActive;
    }

    public String getProductId() {
        return productId;
    }

    public String getPlanId() {
        return planId;
    }

    public String getExpiryTime() {
        return expiryTime;
    }
}
