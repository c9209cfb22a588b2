/*
 * Request body that sends several purchase tokens in one call; Gson writes it as JSON under a
 * purchaseTokens key.
 */
package com.galdetro.documentscanner.utilities.billing.api.requests;

import java.util.List;

public class PurchaseListRequest {
    private List<String> purchaseTokens;

    /**
     * The list is stored as given, not copied.
     */
    public PurchaseListRequest(List<String> purchaseTokens) {
        this.purchaseTokens = purchaseTokens;
    }

    public List<String> getPurchaseTokens() {
        return purchaseTokens;
    }

    public void setPurchaseTokens(List<String> purchaseTokens) {
        this.purchaseTokens = purchaseTokens;
    }
}
