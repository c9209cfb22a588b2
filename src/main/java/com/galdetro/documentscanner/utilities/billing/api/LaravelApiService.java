/*
 * Declares three Retrofit calls to the backend. Two of them send a single purchase token as a
 * query parameter, one to fetch its details and one to check its subscription status. The third
 * posts a list of tokens and gets a list of details back.
 */
package com.galdetro.documentscanner.utilities.billing.api;

import com.galdetro.documentscanner.utilities.billing.api.requests.PurchaseListRequest;
import com.galdetro.documentscanner.utilities.billing.api.responses.PurchaseDetailsResponse;
import com.galdetro.documentscanner.utilities.billing.api.responses.SubscriptionStatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LaravelApiService {
    @GET("purchase/details")
    Call<PurchaseDetailsResponse> getPurchaseDetails(@Query("token") String token);

    @POST("purchase/handle-multiple")
    Call<List<PurchaseDetailsResponse>> handlePurchases(@Body PurchaseListRequest purchaseListRequest);

    @GET("subscription/checkStatus")
    Call<SubscriptionStatusResponse> checkSubscriptionStatus(@Query("token") String token);
}
