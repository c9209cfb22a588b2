/*
 * Connects an Android app to the Play billing service and handles its subscriptions: it loads the
 * subscription product, launches purchase and plan-change flows, queries owned purchases, and
 * posts purchase tokens to a backend through Retrofit. Every client operation first calls
 * ensureBillingClientConnected with a BillingSetupCallback, and the matching ...IfAllowed method
 * does the work only when that setup reports success. Results reach the BillingUpdatesListener
 * given to the constructor, either directly or through the static relay methods, which give
 * callback objects a route into private handlers. State shared across calls is the connection
 * retry counter and two busy flags; while a flag is set, repeat calls return early.
 */
package com.galdetro.documentscanner.utilities.billing;

import tasks.ServiceHelper;
import tasks.QueryTask;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.text.TextUtils;
import android.util.Log;

import changes.UpdateParamsBuilder;
import checks.ArrayChecks;
import config.ClientConfig;
import flow.BillingFlowBuilder;
import lists.ArrayImmutableList;
import lists.ImmutableList;
import lists.ImmutableListIterator;
import params.ProductParamsBuilder;
import queries.QueryRequestBuilder;
import receivers.ReceiverManager;
import updates.UpdateParams;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.Cs;
import com.google.android.gms.internal.ads.hu;
import com.google.android.gms.internal.play_billing.c_2;
import com.google.android.gms.internal.play_billing.e_2;
import com.google.android.gms.internal.play_billing.h_2;
import com.google.android.gms.internal.play_billing.p_2;
import com.galdetro.documentscanner.utilities.billing.api.LaravelApiService;
import com.galdetro.documentscanner.utilities.billing.api.RetrofitClientInstance;
import com.galdetro.documentscanner.utilities.billing.api.requests.PurchaseListRequest;
import com.galdetro.documentscanner.utilities.billing.api.responses.PurchaseDetailsResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONObject;

import billing.BillingApi;
import billing.Category;
import billing.BillingResult;
import billing.OfferDetails;
import billing.ProductDetails;
import billing.QueryProductItem;
import billing.AttachmentHelper;
import billing.BillingServiceConnection;
import billing.EventFactory;
import billing.BillingResults;
import billing.BillingFlowParams;
import billing.ProductParams;
import billing.PricingPhase;
import billing.SetupListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance owns one client and one context. The launch methods cast that context to Activity,
 * so purchase flows work only when an Activity was passed in.
 */
public class BillingManager {
    /**
     * Only this id goes into the product query built by queryAvailableSubscriptions.
     */
    public static final String BASIC_SUBSCRIPTION_ID = "doc_up_basic_sub";
    public static final String PREMIUM_SUBSCRIPTION_ID = "doc_up_basic_sub_yearly";

    private final String TAG = "BillingManager";
    private final BillingUpdatesListener billingUpdatesListener;

    private final BillingApi billingClient;
    private final Context context;

    /**
     * Set by queryPurchases before it connects. While it is true, further queryPurchases calls
     * return at once without querying.
     */
    private boolean isQueryPurchasesRunning = false;

    /**
     * ensureBillingClientConnected compares connectionRetryCount with this limit. The counter goes
     * up on each reported service disconnect and drops back to 0 after a setup with code 0.
     */
    private static final int MAX_RETRY_COUNT = 3;
    private int connectionRetryCount = 0;

    /**
     * Builds the client with this manager's purchase callback and starts connecting at once. The
     * outcome goes to updateListener.onBillingClientSetupFinished. When binding fails, the
     * listener can be called before the constructor returns.
     */
    public BillingManager(final Context context, final BillingUpdatesListener updateListener) {
        this.context = context;
        this.billingUpdatesListener = updateListener;

        ClientConfig clientConfig = new ClientConfig(29);
        PurchaseQueryCallback purchasesUpdatedListener = new PurchaseQueryCallback(this);
        // The null check comes before the client is built, so a null context fails here with a
        // clear message.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // Now build the Billing API client object.
        this.billingClient = new Category(clientConfig, context, purchasesUpdatedListener);

        ensureBillingClientConnected(updateListener::onBillingClientSetupFinished);
    }


    /**
     * Calls billingSetupListener with (true, 0) when the client is ready. Otherwise it binds again
     * only when the client state is 0 or 3. For any other state, such as 1 while a bind is in
     * progress, it returns without calling the listener, so that request is not run.
     */
    private void ensureBillingClientConnected(BillingSetupCallback billingSetupListener) {
        if (billingClient.isReady()) {
            billingSetupListener.onBillingSetupFinished(true, 0);
            return;
        }

        // client not connected - let's establish connection
        if (((Category) billingClient).state == 0
                || ((Category) billingClient).state == 3) {
            // Example: after the third reported disconnect the counter is 3, so the caller gets
            // (false, -1) and no new bind is tried.
            if (connectionRetryCount >= MAX_RETRY_COUNT) {
                // Too many failed retries - let's give up
                billingSetupListener.onBillingSetupFinished(false, -1);
                return;
            }

            // let's try to establish a connection
            SetupListener setupListener = new SetupListener() {
                @Override
                public void onBillingSetupFinished(BillingResult billingResult) {
                    int responseCode = billingResult.responseCode;
                    if (responseCode == 0) {
                        // The counter is reset only on success, so several failed setups with no
                        // disconnect between them do not use up the retry budget.
                        connectionRetryCount = 0;
                        billingSetupListener.onBillingSetupFinished(true, billingResult.responseCode);
                    } else {
                        billingSetupListener.onBillingSetupFinished(false, responseCode);
                    }
                }

                @Override
                public void onBillingServiceDisconnected() {
                    // we'll reconnect
                    connectionRetryCount++;
                    // This re-entry is what retries. The caller's original callback still runs
                    // once a later attempt succeeds or the limit is reached.
                    ensureBillingClientConnected(billingSetupListener);
                }
            };

            // Starts the connection on the concrete client. Each branch below ends in
            // setupListener, except a successful bind, which returns and leaves the outcome to the
            // BillingServiceConnection holding that listener.
            Category clientImpl = (Category) billingClient;
            if (clientImpl.isReady()) {
                p_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
                clientImpl.logEvent(EventFactory.createEvent(6));
                setupListener.onBillingSetupFinished(BillingResults.OK);
            } else if (clientImpl.state == 1) {
                Log.isLoggable("BillingClient", 5);
                BillingResult result = BillingResults.CLIENT_CONNECTING;
                clientImpl.sendFailure(EventFactory.create(37, 6, result));
                setupListener.onBillingSetupFinished(result);
            } else if (clientImpl.state == 3) {
                Log.isLoggable("BillingClient", 5);
                BillingResult result = BillingResults.SERVICE_UNAVAILABLE;
                clientImpl.sendFailure(EventFactory.create(38, 6, result));
                setupListener.onBillingSetupFinished(result);
            } else {
                // Marks the client as connecting before the bind is attempted. isConnected stays
                // false until the state becomes 2.
                clientImpl.state = 1;
                p_2.d("BillingClient", "Starting in-app billing setup.");
                clientImpl.serviceConnection = new BillingServiceConnection(clientImpl, setupListener);
                // Builds an intent for the billing service, limited to the Play Store package so
                // that no other app can answer the bind.
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // failure code reported when the service cannot be bound
                int failureReason = 1;
                List<ResolveInfo> services = clientImpl.appContext.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Binds only when the resolved service really belongs to the Play Store
                        // package and has a class name.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName componentName = new ComponentName(packageName, className);
                            Intent bindIntent = new Intent(intent);
                            bindIntent.setComponent(componentName);
                            bindIntent.putExtra("playBillingLibraryVersion", clientImpl.libraryVersion);
                            // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns true,
                            // setup goes on asynchronously through the service connection.
                            if (clientImpl.appContext.bindService(bindIntent, clientImpl.serviceConnection, 1)) {
                                p_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            }
                            Log.isLoggable("BillingClient", 5);
                            failureReason = 39;
                        } else {
                            Log.isLoggable("BillingClient", 5);
                            failureReason = 40;
                        }
                    }
                } else {
                    failureReason = 41;
                }
                // Every failed bind path resets the state to 0. A later call therefore passes the
                // state 0 or 3 test and tries to bind again.
                clientImpl.state = 0;
                p_2.d("BillingClient", "Billing service unavailable on device.");
                BillingResult result = BillingResults.BILLING_UNAVAILABLE;
                clientImpl.sendFailure(EventFactory.create(failureReason, 6, result));
                setupListener.onBillingSetupFinished(result);
            }
        }
    }

    /**
     * A response code of 0 means the client reports subscriptions as supported. Any other code,
     * including one from an unready client, gives false.
     */
    public boolean ifSubscriptionsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported("subscriptions");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            return true;
        }
        return false;
    }

    /**
     * Only state 2 counts as connected. State 1 (connecting), state 0 (after a failed bind) and
     * state 3 (after endConnection) all return false.
     */
    public boolean isConnected() {
        return ( (Category)this.billingClient ).state == 2;
    }

    public boolean ifProductDetailsSupported() {
        BillingResult billingResult = billingClient.isFeatureSupported("fff");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            return true;
        }
        return false;
    }

    /**
     * Looks up one purchase token on the backend asynchronously. Each enqueued call ends in
     * exactly one of onSuccess or onError.
     */
    public void fetchPurchaseDetails( String purchaseToken, PurchaseDetailsCallback callback )
    {
        LaravelApiService apiService = RetrofitClientInstance.getRetrofitInstance().create( LaravelApiService.class );
        Call<PurchaseDetailsResponse> call = apiService.getPurchaseDetails( purchaseToken );

        call.enqueue( new Callback< PurchaseDetailsResponse >()
        {
            @Override
            public void onResponse( Call<PurchaseDetailsResponse> call, Response<PurchaseDetailsResponse> response )
            {
                // A successful status with an empty body still goes to onError.
                if ( response.isSuccessful() && response.body() != null )
                {
                    // Handle the data
                    PurchaseDetailsResponse data = response.body();
                    callback.onSuccess( data );
                }
                else
                {
                    callback.onError("Error fetching purchase details: " + response.errorBody());
                }
            }

            @Override
            public void onFailure(Call<PurchaseDetailsResponse> call, Throwable t) {
                callback.onError("Network request failed: " + t.getMessage());
            }
        } );
    }

    public interface PurchaseDetailsCallback {
        void onSuccess(PurchaseDetailsResponse response);
        void onError(String errorMessage);
    }

    // Callback interface
    public interface PurchaseHandlerCallback {
        void onSuccess(List<PurchaseDetailsResponse> purchaseDetailsList);

        void onError(String errorMessage, PurchaseHandleError purchaseHandleError);
    }

    /**
     * Tells the caller where handlePurchases stopped: the input list was empty, the response count
     * differed, the reply was not successful, or the request itself failed.
     */
    public enum PurchaseHandleError {
        NO_PURCHASES_TO_HANDLE,
        MISMATCHED_PURCHASES,
        SERVER_ERROR,
        NETWORK_ERROR
    }

    /**
     * Set while a handlePurchases request is in flight. Both Retrofit callbacks clear it before
     * notifying the caller.
     */
    private boolean isPurchaseBeingHandled;

    /**
     * Sends all purchase tokens in one request and expects one response entry per purchase. A call
     * made while another is in flight returns without calling the callback at all.
     */
    public void handlePurchases(List<Purchase> purchases, PurchaseHandlerCallback callback) {
        if (isPurchaseBeingHandled) {
            return;
        }

        // This check comes before the busy flag is set, so an empty list never leaves the flag
        // stuck at true.
        if (purchases.isEmpty()) {
            callback.onError("No purchases to handle",PurchaseHandleError.NO_PURCHASES_TO_HANDLE);
            return;
        }

        LaravelApiService service = RetrofitClientInstance.getRetrofitInstance().create(LaravelApiService.class);

        // Prepare the request body with a list of tokens
        List<String> tokens = new ArrayList<>();
        for (Purchase purchase : purchases) {
            // Reads the token from the purchase JSON, falling back to the purchaseToken field.
            // There is one token per purchase, in order, so the reply length can be checked
            // against purchases.size().
            JSONObject purchaseJson = purchase.c;
            String token = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            tokens.add(token);
        }
        PurchaseListRequest request = new PurchaseListRequest(tokens);

        // The flag is set only after the request is built, just before it is enqueued.
        isPurchaseBeingHandled = true;

        // Create the Retrofit call
        Call<List<PurchaseDetailsResponse>> call = service.handlePurchases(request);

        // Execute the call asynchronously
        call.enqueue(new Callback<List<PurchaseDetailsResponse>>() {
            @Override
            public void onResponse(Call<List<PurchaseDetailsResponse>> call, Response<List<PurchaseDetailsResponse>> response) {
                // The flag is cleared before the callback runs, so the callback can start another
                // handlePurchases at once.
                isPurchaseBeingHandled = false;
                if (response.isSuccessful() && response.body() != null) {
                    List<PurchaseDetailsResponse> purchaseDetailsList = response.body();
                    // Example: sending 3 purchases and getting back 2 entries gives
                    // MISMATCHED_PURCHASES, even though the reply was successful.
                    if (purchaseDetailsList.size() == purchases.size()) {
                        callback.onSuccess(purchaseDetailsList);
                    } else {
                        // Handle the mismatch in the number of responses and requests
                        callback.onError("Number of responses does not match number of requests", PurchaseHandleError.MISMATCHED_PURCHASES);
                    }
                } else {
                    // Handle the error response
                    callback.onError(response.errorBody().toString(), PurchaseHandleError.SERVER_ERROR);
                }
            }

            @Override
            public void onFailure(Call<List<PurchaseDetailsResponse>> call, Throwable t) {
                // A transport failure also clears the flag, so a later call can retry.
                isPurchaseBeingHandled = false;
                callback.onError(t.getMessage(), PurchaseHandleError.NETWORK_ERROR);
            }
        });
    }

    /**
     * Does nothing unless the client is ready, and then the state is left unchanged. Otherwise it
     * unregisters both receivers, detaches the connection listener, unbinds, and shuts down the
     * executor. The finally block sets state 3 even if a step throws.
     */
    public void endConnection() {
        if (billingClient.isReady()) {
            Category clientImpl = (Category) this.billingClient;
            clientImpl.logEvent(EventFactory.createEvent(12));
            try {
                if (clientImpl.broadcastManager != null) {
                    ReceiverManager receiverManager = clientImpl.broadcastManager;
                    ServiceHelper firstReceiver = (ServiceHelper) receiverManager.firstReceiver;
                    Context receiverContext = (Context) receiverManager.context;
                    firstReceiver.unregister(receiverContext);
                    ((ServiceHelper) receiverManager.secondReceiver).unregister(receiverContext);
                }
                if (clientImpl.serviceConnection != null) {
                    BillingServiceConnection connection = clientImpl.serviceConnection;
                    // Clears the listener and sets the disconnected flag together while holding
                    // the connection's lock.
                    synchronized (connection.lock) {
                        connection.listener = null;
                        connection.disconnected = true;
                    }
                }
                // Unbinds only when a connection and a bound service both exist. The connection
                // reference is cleared only after a real unbind.
                if (clientImpl.serviceConnection != null && clientImpl.service != null) {
                    p_2.d("BillingClient", "Unbinding from service.");
                    clientImpl.appContext.unbindService(clientImpl.serviceConnection);
                    clientImpl.serviceConnection = null;
                }
                clientImpl.service = null;
                ExecutorService executor = clientImpl.executor;
                if (executor != null) {
                    // shutdownNow tries to stop running tasks and drops queued ones. Clearing the
                    // field keeps the client from using the stopped executor again.
                    executor.shutdownNow();
                    clientImpl.executor = null;
                }
            } catch (Exception e) {
                // Exceptions during teardown are dropped. Only the state change in the finally
                // block is guaranteed.
                Log.isLoggable("BillingClient", 5);
            } finally {
                clientImpl.state = 3;
            }
        }
    }

    /**
     * Queues the product query behind ensureBillingClientConnected. The result comes back through
     * handleProductDetails.
     */
    public void queryProductDetails(AttachmentHelper queryProductDetailsParams) {
        ensureBillingClientConnected((result, responseCode) -> queryProductDetailsIfAllowed(queryProductDetailsParams, result, responseCode));
    }

    /**
     * When setup fails the method returns here, and onSubscriptionProductsAvailable is not called
     * for this request.
     */
    private void queryProductDetailsIfAllowed(AttachmentHelper params, boolean result, int responseCode) {
        if (!result) {
            return;
        }
        BillingApi client = this.billingClient;
        // Each query gets its own PurchaseQueryCallback bound to this manager.
        PurchaseQueryCallback callback = new PurchaseQueryCallback(this);

        Category clientImpl = (Category) client;
        // All three failure branches pass an empty list and a non-zero code to
        // handleProductDetails, so the listener receives null.
        if (!clientImpl.isReady()) {
            BillingResult result1 = BillingResults.SERVICE_UNAVAILABLE;
            clientImpl.sendFailure(EventFactory.create(2, 7, result1));
            handleProductDetails(result1, new ArrayList<>());
        } else if (!clientImpl.supportsSubscriptions) {
            Log.isLoggable("BillingClient", 5);
            BillingResult result1 = BillingResults.FEATURE_NOT_SUPPORTED;
            clientImpl.sendFailure(EventFactory.create(20, 7, result1));
            handleProductDetails(result1, new ArrayList<>());
        } else {
            // A null return means the task was not scheduled. The failure result is then taken
            // from getFailedResult and delivered the same way as the other failures.
            if (clientImpl.execute(new QueryTask(clientImpl, params, callback, 9), 30000L, new Cs(25, clientImpl, callback), clientImpl.getHandler()) == null) {
                BillingResult result1 = clientImpl.getFailedResult();
                clientImpl.sendFailure(EventFactory.create(25, 7, result1));
                handleProductDetails(result1, new ArrayList<>());
            }
        }
    }

    /**
     * Turns each product into a Subscription with one SubscriptionOffer per offer. Products with a
     * null or empty offer list are left out. Example: one product with 2 offers and one with none
     * give a list of 1 Subscription holding 2 offers. A non-zero code sends null instead of a
     * list.
     */
    private void handleProductDetails(BillingResult result, List<ProductDetails> productDetailsList) {
        int responseCode = result.responseCode;
        if (responseCode == 0) {
            List<Subscription> subscriptions = new ArrayList<Subscription>();
            for (ProductDetails details : productDetailsList) {
                ArrayList<Subscription.SubscriptionOffer> subscriptionOffersData = new ArrayList<Subscription.SubscriptionOffer>();

                Subscription subscription = new Subscription(details.productId,
                        details,
                        details.name,
                        details.description, subscriptionOffersData);
                List offerDetails = details.subscriptionOfferDetails;
                if (offerDetails != null
                        && !offerDetails.isEmpty()) {

                    for (OfferDetails entry : (List<OfferDetails>) offerDetails) {
                        ArrayList pricingPhases = entry.pricingPhases.pricingPhaseList;
                        // Uses the first pricing phase of each offer for price and currency,
                        // whatever later phases hold, and expects every offer to have at least one
                        // phase.
                        String price = ((PricingPhase) pricingPhases.get(0)).formattedPrice;
                        String currencyCode = ((PricingPhase) pricingPhases.get(0)).priceCurrencyCode;

                        Subscription.SubscriptionOffer subscriptionOffer = subscription.new SubscriptionOffer(
                                subscription,
                                entry.basePlanId,
                                price,
                                currencyCode,
                                entry.offerToken);

                        subscription.getOffers().add(subscriptionOffer);
                    }
                    // The subscription is added only after all its offers, and only inside the
                    // non-empty offer branch.
                    subscriptions.add(subscription);
                }
            }
            billingUpdatesListener.onSubscriptionProductsAvailable(subscriptions, result.responseCode);
        } else {
            billingUpdatesListener.onSubscriptionProductsAvailable(null, responseCode);
        }
    }


    /**
     * Asks for product details of the basic subscription id with product type subs. The result
     * reaches the listener through queryProductDetails and handleProductDetails.
     */
    public void queryAvailableSubscriptions() {

        // Creating a list of Subscription Products
        List<QueryProductItem> productList = new ArrayList<>();
        hu productBuilder = new hu();
        productBuilder.a = BASIC_SUBSCRIPTION_ID;
        productBuilder.b = "subs";
        productList.add(new QueryProductItem(productBuilder));

        QueryRequestBuilder params = new QueryRequestBuilder();
        if (productList.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Checks that all products share one type, not counting play_pass_subs items. Example: one
        // subs item and one inapp item make a set of size 2, which throws.
        Set<String> productTypes = new HashSet<>();
        for (QueryProductItem product : productList) {
            // if product.productType is "play_pass_subs" then skip it
            if ("play_pass_subs".equals(product.productType)) {
                continue;
            }
            productTypes.add(product.productType);
        }
        if (productTypes.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        params.productList = e_2.w(productList);
        AttachmentHelper queryProductDetailsParams = new AttachmentHelper(params);

        // Fetch subscription product details
        queryProductDetails(queryProductDetailsParams);

    }

    /**
     * Builds flow params that replace the purchase behind currentPurchaseToken with the offer at
     * selectedPlanIndex, then launches once connected. It returns without effect if the product
     * has no subscription offers. The index must be within that offer list.
     */
    public void upgradeDowngradeSubscription(
            ProductDetails selectedProductDetails,
            int selectedPlanIndex,
            String currentPurchaseToken) {
        List offerDetails = selectedProductDetails.subscriptionOfferDetails;
        if (offerDetails == null
                || offerDetails.isEmpty()) {
            return;
        }

        String offerToken = ((OfferDetails) selectedProductDetails.subscriptionOfferDetails.get(selectedPlanIndex)).offerToken;

        BillingFlowBuilder builderParams = new BillingFlowBuilder(29, false);
        // These update params are replaced below by subscriptionUpdateParams before build(), so
        // only those reach the flow.
        UpdateParams defaultUpdateParams = new UpdateParams(4);
        defaultUpdateParams.prorationMode = 0;
        defaultUpdateParams.subscriptionUpdateEnabled = true;
        builderParams.updateParams = defaultUpdateParams;

        ProductParamsBuilder productParamsBuilder = new ProductParamsBuilder(16);
        productParamsBuilder.productDetails = selectedProductDetails;
        // A one-time offer token is written first, but the subscription offerToken always
        // overwrites it a few lines below.
        if (selectedProductDetails.getOneTimeOffer() != null) {
            String oneTimeOfferToken = selectedProductDetails.getOneTimeOffer().offerToken;
            if (oneTimeOfferToken != null) {
                productParamsBuilder.offerToken = oneTimeOfferToken;
            }
        }
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        productParamsBuilder.offerToken = offerToken;
        ProductDetails builtProductDetails = (ProductDetails) productParamsBuilder.productDetails;
        if (builtProductDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (builtProductDetails.subscriptionOfferDetails != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        ProductParams productDetailsParams = new ProductParams(productParamsBuilder);

        ImmutableListIterator emptyIterator = ImmutableList.EMPTY_ITERATOR;
        Object[] elements = {productDetailsParams};
        // Wraps the single ProductParams in an immutable list after a null check, then copies it
        // into the mutable list the builder holds.
        ArrayChecks.checkElementsNotNull(1, elements);
        ArrayImmutableList conversionList = ImmutableList.fromArray(1, elements);
        builderParams.productList = new ArrayList<>(conversionList);

        // TextUtils.isEmpty(null) is true, so hasOldPurchase depends only on currentPurchaseToken
        // and hasExternalTransactionId is always false. An empty or null token therefore throws
        // the "must be provided" exception, before any connection is attempted.
        boolean hasOldPurchase = !TextUtils.isEmpty(currentPurchaseToken) || !TextUtils.isEmpty(null);
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        if (!hasOldPurchase && !hasExternalTransactionId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        }

        // Build the subscription update params
        UpdateParamsBuilder updateParamsBuilder = new UpdateParamsBuilder(2);
        updateParamsBuilder.oldPurchaseToken = currentPurchaseToken;
        updateParamsBuilder.prorationMode = 1;
        updateParamsBuilder.externalTransactionId = null;
        UpdateParams subscriptionUpdateParams = new UpdateParams(4);
        subscriptionUpdateParams.oldPurchaseToken = updateParamsBuilder.oldPurchaseToken;
        subscriptionUpdateParams.prorationMode = updateParamsBuilder.prorationMode;
        subscriptionUpdateParams.externalTransactionId = updateParamsBuilder.externalTransactionId;
        builderParams.updateParams = subscriptionUpdateParams;

        BillingFlowParams billingFlowParams = builderParams.build();

        // The flow params are fixed before connecting. The lambda only launches them if setup
        // succeeds.
        ensureBillingClientConnected((result, responseCode) -> launchUpgradeFlowIfAllowed(billingFlowParams, result, responseCode));    }

    /**
     * Builds flow params for a new purchase of the chosen offer, using the ProductDetails stored
     * in that offer. It then launches once connected.
     */
    public void launchBillingFlow(Subscription.SubscriptionOffer selectedSubscriptionOffer) {
        String offerToken = selectedSubscriptionOffer.getSubscriptionToken();
        ProductParamsBuilder builderParams = new ProductParamsBuilder(16);
        ProductDetails selectedProduct = (ProductDetails) selectedSubscriptionOffer.getProductDetails();
        builderParams.productDetails = selectedProduct;

        if ( selectedProduct.getOneTimeOffer()!= null)
        {
            String offerToken1 = selectedProduct.getOneTimeOffer().offerToken;
            if (offerToken1!= null) {
                builderParams.offerToken = offerToken1;
            }
        }

        // An empty offer token throws here, before the connection is requested.
        if (TextUtils.isEmpty(offerToken)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        builderParams.offerToken = offerToken;
        ProductDetails builtProductDetails = (ProductDetails) builderParams.productDetails;
        if (builtProductDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (builtProductDetails.subscriptionOfferDetails != null && offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        ProductParams productDetailsParams = new ProductParams(builderParams);

        BillingFlowBuilder billingFlowBuilder = new BillingFlowBuilder(29, false);
        UpdateParams updateParams = new UpdateParams(4);
        updateParams.prorationMode = 0;
        updateParams.subscriptionUpdateEnabled = true;
        billingFlowBuilder.updateParams = updateParams;
        // Wraps the single product params in a one-element list, which is then copied into a
        // mutable list for the builder.
        List productList = Collections.singletonList(productDetailsParams);
        billingFlowBuilder.productList = new ArrayList<>(productList);
        BillingFlowParams billingFlowParams = billingFlowBuilder.build();

        ensureBillingClientConnected((result, responseCode) -> launchBillingFlowIfAllowed(billingFlowParams, result, responseCode));    }

    /**
     * Does nothing if setup failed. A context that is not an Activity makes the cast throw
     * ClassCastException.
     */
    private void launchBillingFlowIfAllowed(BillingFlowParams params, boolean result, int responseCode) {
        if (!result) {
            return;
        }
        Activity activity = (Activity) context;
        billingClient.launchBillingFlow(activity, params);
    }

    /**
     * Same guard and cast as launchBillingFlowIfAllowed, used by the plan-change path.
     */
    private void launchUpgradeFlowIfAllowed(BillingFlowParams params, boolean result, int responseCode) {
        if (!result) {
            return;
        }
        Activity activity = (Activity) context;
        billingClient.launchBillingFlow(activity, params);

    }

    /**
     * Starts a purchases query. The results come back through onQueryPurchasesResult, which
     * relayQueryPurchasesResult forwards to.
     */
    public void queryPurchases() {


        // Avoid calling queryPurchases if it is already running
        if (isQueryPurchasesRunning) {
            return;
        }

        // The flag is set before connecting, so a second call made while setup is pending returns
        // at once.
        isQueryPurchasesRunning = true;

        // execute actual query - reuse established connection
        ensureBillingClientConnected((result, responseCode) -> queryPurchasesIfAllowed(result, responseCode));
    }

    /**
     * If setup failed it returns without a result. Otherwise every failure branch reports through
     * callback.onPurchasesQueried, the same callback the query task uses.
     */
    private void queryPurchasesIfAllowed(boolean result, int responseCode) {
        if (!result) {
            return;
        }

        BillingApi client = this.billingClient;
        PurchaseQueryCallback callback = new PurchaseQueryCallback(this);

        Category clientImpl = (Category) client;
        if (!clientImpl.isReady()) {
            BillingResult result1 = BillingResults.SERVICE_UNAVAILABLE;
            clientImpl.sendFailure(EventFactory.create(2, 9, result1));
            c_2 skuDetailsList = e_2.C;
            callback.onPurchasesQueried(result1, h_2.F);
        } else {
            if (TextUtils.isEmpty("subs")) {
                Log.isLoggable("BillingClient", 5);
                BillingResult result1 = BillingResults.DEVELOPER_ERROR;
                clientImpl.sendFailure(EventFactory.create(50, 9, result1));
                c_2 skuDetailsList = e_2.C;
                callback.onPurchasesQueried(result1, h_2.F);
            } else {
                // A null return from execute means the query task was not scheduled. The failure
                // result is then sent to the same callback.
                if (clientImpl.execute(new QueryTask(clientImpl, callback), 30000L, new Cs(24, clientImpl, callback), clientImpl.getHandler()) == null) {
                    BillingResult result1 = clientImpl.getFailedResult();
                    clientImpl.sendFailure(EventFactory.create(25, 9, result1));
                    c_2 skuDetailsList = e_2.C;
                    callback.onPurchasesQueried(result1, h_2.F);
                }

            }
        }
    }

    /**
     * Forwards the purchase list only for code 0. Other codes are dropped and the listener is not
     * told.
     */
    private void onQueryPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        int successResponseCode = billingResult.responseCode;
        if (successResponseCode == 0) {
            billingUpdatesListener.onPurchasesUpdated(purchases);
        }
    }

    /**
     * Unlike the query path, this also requires a non-null list before notifying the listener.
     */
    private void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int billingResponseCode = billingResult.responseCode;

        if (billingResponseCode == 0 && purchases != null) {
            billingUpdatesListener.onPurchasesUpdated(purchases);
        }
    }

    /**
     * These static relays are package-private, so callback objects in this package can reach the
     * private handlers. Each casts its argument to the type the handler expects.
     */
    static void relayQueryPurchasesResult(BillingManager manager, r1.f_2 billingResult, List list) {
        manager.onQueryPurchasesResult((BillingResult) billingResult, list);
    }

    /** Runs a request that waited for the client connection. */
    public static void handleSetupResult(BillingManager manager, r1.l_2 request, boolean result, int responseCode) {
        request.a(manager, result, responseCode);
    }

    /**
     * Lets a connection callback continue the purchases query after setup finishes.
     */
    static void relayQueryPurchasesAfterConnect(BillingManager manager, boolean result, int responseCode) {
        manager.queryPurchasesIfAllowed(result, responseCode);
    }

    /**
     * Passes a product-details result on to handleProductDetails.
     */
    static void relayProductDetailsResult(BillingManager manager, r1.f_2 billingResult, List list) {
        manager.handleProductDetails((BillingResult) billingResult, list);
    }

    /**
     * Passes a setup outcome and prepared flow params on to the launch path.
     */
    static void relayLaunchBillingFlow(BillingManager manager, r1.e_2 params, boolean result, int responseCode) {
        manager.launchBillingFlowIfAllowed((BillingFlowParams) params, result, responseCode);
    }

    /**
     * Passes a setup outcome and prepared flow params on to the plan-change launch.
     */
    static void relayUpgradeDowngradeSubscription(BillingManager manager, r1.e_2 params, boolean result, int responseCode) {
        manager.launchUpgradeFlowIfAllowed((BillingFlowParams) params, result, responseCode);
    }

    /**
     * onSubscriptionProductsAvailable receives null when the product query fails. In this class
     * onBillingClientSetupFinished is called only through the constructor's connection attempt.
     */
    public interface BillingUpdatesListener {
        void onPurchasesUpdated(List<Purchase> purchases);

        void onBillingClientSetupFinished(boolean success, int responseCode);

        void onSubscriptionProductsAvailable(List<Subscription> subscriptions, int responseCode);
    }

    /**
     * result is true when the client was already ready or setup returned code 0. responseCode is 0
     * on success, -1 once retries are used up, and otherwise the setup's own code.
     */
    public  interface BillingSetupCallback {
        void onBillingSetupFinished(boolean result, int responseCode);
    }
}
