/*
 * Holds the backend's answer about one purchase token: whether the lookup succeeded, its product
 * and plan, whether it is active, a linked token, its acknowledgement state and its expiry time.
 * Gson fills the fields by name, so each field name must match its JSON key.
 */
package com.galdetro.documentscanner.utilities.billing.api.responses;

public class PurchaseDetailsResponse {
    private String token;
    private boolean success;
    private String productId;
    private String planId;
    /**
     * Gson maps this field from the JSON key isActive, not active, even though the accessors are
     * named isActive and setActive.
     */
    private boolean isActive;
    private String linkedToken;
    /**
     * The acknowledgement state and expiry time are kept as raw strings and are not parsed.
     */
    private String acknowledgementState;
    private String expiryTime;

    /**
     * Gson does not call this constructor when decoding; it sets the fields directly.
     */
    public PurchaseDetailsResponse(String token, boolean success, String productId, String planId, boolean isActive, String linkedToken, String acknowledgementState, String expiryTime) {
        this.token = token;
        this.success = success;
        this.productId = productId;
        this.planId = planId;
        this.isActive = isActive;
        this.linkedToken = linkedToken;
        this.acknowledgementState = acknowledgementState;
        this.expiryTime = expiryTime;
    }


    public String getAcknowledgementState() {
        return acknowledgementState;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getLinkedToken() {
        return linkedToken;
    }

    public String getPlanId() {
        return planId;
    }

    public String getProductId() {
        return productId;
    }

    public String getToken() {
        return token;
    }

    public boolean isActive() {
        return isActive;
    }

    public boolean isSuccess() {
        return success;
    }


    public void setAcknowledgementState(String acknowledgementState) {
        this.acknowledgementState = acknowledgementState;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setLinkedToken(String linkedToken) {
        this.linkedToken = linkedToken;
    }

    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
