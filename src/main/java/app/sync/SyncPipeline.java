/*
 * Builds the reactive chains for campaign syncing around one SyncService. In mode 1, apply turns a
 * trigger string into a Flow that serves campaigns either from cache or from a fresh fetch, chosen
 * by the device flags. In any other mode, apply looks up one campaign's id among stored
 * impressions and maps the outcome through ContentCallback. accept either reconciles stored
 * impressions against the ids in a response (mode 0) or writes a response to storage and then the
 * cache (other modes), and test filters campaigns by test-device flag and time window. apply only
 * returns its chains, while accept subscribes to its own.
 */
package app.sync;

import actions.EmptyAction;
import adapters.IndexedFunction;
import app.pdf.SwitchedTask;
import app.util.Logger2;
import campaigns.CampaignContent;
import combiners.IndexedCombiner;
import completables.CallableCompletable;
import completables.CompletableOp;
import completables.PeekCompletable;
import consumers.EmptyConsumer;
import enums.Cases;
import flows.FlowSource;
import flows.SingleFlow;
import functions.ValueConsumer;
import functions.ValueFunction;
import functions.ValuePredicate;
import fusion.ScalarSource;
import fusion.StreamSource;
import helpers.ArrayFunction;
import helpers.Checks;
import helpers.EqualsPredicate;
import identity.IdSource;
import jobs.IndexedJob;
import jobs.IndexedSupplier;
import optionals.EmptyOptional;
import optionals.OptionalOp;
import pipeline.FetchStep;
import reactive.AsyncResult;
import reactive.Flow;
import reactive.Stream;
import reactive.TaskScheduler;
import responses.CampaignResponse;
import responses.ImpressionList;
import singles.CallableSingle;
import singles.CombineSingle;
import singles.CreateSingle;
import singles.EmptySingle;
import singles.MapSingle;
import singles.PeekSingle;
import singles.SingleOp;
import singles.SingleStream;
import streams.EmptyStream;
import streams.FilterStream;
import streams.FlatMapStream;
import streams.ScalarMapStream;
import streams.StreamOp;
import tasks.SignInTask;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

/**
 * Modes 3 and 4 are created inside apply mode 1, as the cache writer and the content step handed
 * to FetchStep.
 */
public final class SyncPipeline implements ValueConsumer, ValueFunction, ValuePredicate {
    public final int mode;
    /**
     * Source of the cache, impression store, identity, executor, schedulers, device flags and
     * clock used by every branch.
     */
    public final SyncService deps;

    public SyncPipeline(SyncService deps, int mode) {
        this.mode = mode;
        this.deps = deps;
    }

    @Override
    public final Object apply(Object obj0) {
        try {
            switch (this.mode) {
                case 1: {
                    // The trigger decides the path below and is also given to FetchStep and
                    // TriggerCallback.
                    String trigger = (String) obj0;
                    SyncService service = this.deps;
                    CampaignCache cache = service.cache;
                    cache.getClass();
                    // The cache read is combined through orElse with a storage read seeded with
                    // the default response, which CacheAction 0 observes.
                    IndexedSupplier cacheReader = new IndexedSupplier(cache, 5);
                    AsyncResult cached = new CallableSingle(cacheReader);
                    CallableSingle stored = cache.storage.read(CampaignResponse.getDefault());
                    CacheAction onStored = new CacheAction(cache, 0);
                    EmptyConsumer noOp = Checks.EMPTY_CONSUMER;
                    AsyncResult cachedOrStored = cached.orElse(new PeekSingle(stored, onStored, noOp));
                    CacheAction isValid = new CacheAction(cache, 1);
                    // CacheAction 1 checks the value and CacheAction 2 sees errors; the
                    // IndexedCallback 16 and 17 peeks follow before the final MapSingle fallback.
                    SingleOp valid = new SingleOp(cachedOrStored, isValid, 0);
                    CacheAction onCacheError = new CacheAction(cache, 2);
                    PeekSingle checked = new PeekSingle(valid, noOp, onCacheError);
                    IndexedCallback onCacheHit = new IndexedCallback(16);
                    PeekSingle logged = new PeekSingle(checked, onCacheHit, noOp);
                    IndexedCallback onCacheMiss = new IndexedCallback(17);
                    PeekSingle loggedErrors = new PeekSingle(logged, noOp, onCacheMiss);
                    EmptySingle empty = EmptySingle.INSTANCE;
                    IndexedFunction emptyFallback = new IndexedFunction(empty, 6);
                    AsyncResult cacheResult = new MapSingle(loggedErrors, emptyFallback, 2);
                    SyncPipeline cacheWriter = new SyncPipeline(service, 3);
                    SyncPipeline contentStep = new SyncPipeline(service, 4);
                    TriggerCallback triggerCallback = new TriggerCallback(service, trigger, 1);
                    IndexedCallback fetchCallback = new IndexedCallback(18);
                    FetchStep fetchStep = new FetchStep(service, trigger, contentStep, triggerCallback, fetchCallback);
                    // Impression errors are reported to IndexedCallback 19 before the default list
                    // is substituted, so a failed load still yields a list for the fetch.
                    AsyncResult impressions = service.impressions.load();
                    IndexedCallback onImpressionError = new IndexedCallback(19);
                    AsyncResult checkedImpressions = new PeekSingle(impressions, noOp, onImpressionError);
                    ImpressionList defaultImpressions = ImpressionList.getDefault();
                    // Guards the default before it is wrapped by just.
                    Checks.requireNonNull(defaultImpressions, "item is null");
                    AsyncResult impressionsOrDefault = checkedImpressions.orElse(AsyncResult.just(defaultImpressions));
                    AsyncResult defaultResult = AsyncResult.just(ImpressionList.getDefault());
                    IndexedFunction impressionFallback = new IndexedFunction(defaultResult, 6);
                    MapSingle safeImpressions = new MapSingle(impressionsOrDefault, impressionFallback, 2);
                    IdSource idSource = (IdSource) service.identity;
                    // Id and token are separate tasks, each run through SwitchedTask 7 on
                    // service.executor, zipped into one value by combiner 14 and moved to the
                    // background scheduler.
                    SignInTask idTask = idSource.loadId();
                    Executor executor = service.executor;
                    SwitchedTask idJob = new SwitchedTask(7, idTask, executor);
                    CreateSingle idSingle = new CreateSingle(idJob, 0);
                    SignInTask tokenTask = idSource.loadToken();
                    SwitchedTask tokenJob = new SwitchedTask(7, tokenTask, executor);
                    CreateSingle tokenSingle = new CreateSingle(tokenJob, 0);
                    IndexedCombiner combiner = new IndexedCombiner(14);
                    ArrayFunction zipper = new ArrayFunction(combiner, 0);
                    AsyncResult[] sources = {idSingle, tokenSingle};
                    CombineSingle zipped = new CombineSingle(1, sources, zipper);
                    TaskScheduler scheduler = service.schedulers.background;
                    Checks.requireNonNull(scheduler, "scheduler is null");
                    SingleOp scheduled = new SingleOp(zipped, scheduler, 1);
                    // Used as the mapping from impressions to fetched campaigns in both branches
                    // below.
                    SwitchedTask fetchCampaigns = new SwitchedTask(6, service, scheduled);
                    DeviceFlags flags = service.deviceFlags;
                    Flow result;
                    // Fresh installs fetch on foreground and test devices always skip the cache
                    if (flags.freshInstall ? trigger.equals("ON_FOREGROUND") : flags.testDevice) {
                        Logger2.info();
                        MapSingle fetched = new MapSingle(safeImpressions, fetchCampaigns, 0);
                        MapSingle displayed = new MapSingle(fetched, fetchStep, 0);
                        // A MapSingle that is also a FlowSource converts itself; otherwise it is
                        // wrapped in a SingleFlow built with 3.
                        result = (Object) displayed instanceof FlowSource ? ((FlowSource) (Object) displayed).toFlow() : new SingleFlow(displayed, 3);
                    } else {
                        Logger2.debug();
                        MapSingle fetched = new MapSingle(safeImpressions, fetchCampaigns, 0);
                        // Fetched responses pass through cacheWriter, whose mode 3 reaches
                        // accept's storage-and-cache branch, but only when the cache path falls
                        // back to fetching.
                        AsyncResult cachedOrFetched = cacheResult.orElse(new PeekSingle(fetched, cacheWriter, noOp));
                        MapSingle displayed = new MapSingle(cachedOrFetched, fetchStep, 0);
                        result = (Object) displayed instanceof FlowSource ? ((FlowSource) (Object) displayed).toFlow() : new SingleFlow(displayed, 3);
                    }
                    return result;
                }
                default: {
                    CampaignContent content = (CampaignContent) obj0;
                    SyncService service = this.deps;
                    service.getClass();
                    AsyncResult result;
                    // Test campaigns are returned as they are, without any impression lookup.
                    if (content.isTest()) {
                        result = AsyncResult.just(content);
                    } else {
                        ImpressionStore store = service.impressions;
                        store.getClass();
                        String campaignId;
                        // Any payload case other than 1 reads the experiment payload here, unlike
                        // test, which rejects unknown cases.
                        if (Cases.matches(content.getPayloadCase(), 1)) {
                            campaignId = content.getPrimaryPayload().getId();
                        } else {
                            campaignId = content.getExperimentPayload().getId();
                        }
                        AsyncResult impressions = store.load();
                        IndexedCallback toList = new IndexedCallback(2);
                        MapSingle impressionList = new MapSingle(impressions, toList, 1);
                        IndexedCallback toItems = new IndexedCallback(3);
                        Stream source;
                        // A single that can act as a stream is used directly; otherwise it is
                        // wrapped.
                        if ((Object) impressionList instanceof StreamSource) {
                            source = ((StreamSource) (Object) impressionList).toStream();
                        } else {
                            source = new SingleStream(impressionList, 0);
                        }
                        int bufferSize = Flow.BUFFER_SIZE;
                        // Concurrency is unbounded at Integer.MAX_VALUE, and the buffer uses
                        // Flow.BUFFER_SIZE; both are checked positive before the flat map is
                        // built.
                        Checks.requirePositive(Integer.MAX_VALUE, "maxConcurrency");
                        Checks.requirePositive(bufferSize, "bufferSize");
                        Stream items;
                        // A scalar source skips FlatMapStream: a null value yields an empty
                        // stream, and any other value is mapped directly.
                        if (source instanceof ScalarSource) {
                            Object value = ((ScalarSource) source).call();
                            items = value == null ? EmptyStream.INSTANCE : new ScalarMapStream(value, toItems);
                        } else {
                            items = new FlatMapStream(source, toItems, bufferSize);
                        }
                        IndexedCallback toIds = new IndexedCallback(4);
                        StreamOp ids = new StreamOp(items, toIds, 0);
                        // A payload without an id throws here; apply's catch rethrows it
                        // unchanged.
                        Checks.requireNonNull(campaignId, "element is null");
                        EqualsPredicate sameCampaign = new EqualsPredicate(campaignId);
                        // Keeps only impression ids equal to this campaign's id; the first match
                        // or an empty optional then goes to ContentCallback, and IndexedCallback
                        // 15 covers the missing case.
                        FilterStream matching = new FilterStream(ids, sameCampaign);
                        IndexedCallback firstMatch = new IndexedCallback(14);
                        OptionalOp first = new OptionalOp(matching, firstMatch, 0);
                        EmptyOptional none = new EmptyOptional();
                        IndexedFunction noneFallback = new IndexedFunction(none, 6);
                        OptionalOp firstOrNone = new OptionalOp(first, noneFallback, 2);
                        ContentCallback onMatch = new ContentCallback(content);
                        OptionalOp matched = new OptionalOp(firstOrNone, onMatch, 1);
                        IndexedCallback onMissing = new IndexedCallback(15);
                        CombineSingle combined = new CombineSingle(0, matched, onMissing);
                        ContentCallback onResult = new ContentCallback(content);
                        result = new MapSingle(combined, onResult, 1);
                    }
                    return result;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public final void accept(Object obj0) {
        // Both branches act on the same response; mode 0 reconciles impressions and every other
        // mode persists the response.
        CampaignResponse videoContentModel = (CampaignResponse) obj0;
        switch (this.mode) {
            case 0: {
                ImpressionStore store = this.deps.impressions;
                store.getClass();
                // Collects each campaign's id, using the same payload choice as apply, so
                // duplicate ids collapse into one entry.
                HashSet hashSet = new HashSet();
                Iterator it = videoContentModel.getContents().iterator();
                while (it.hasNext()) {
                    CampaignContent images = (CampaignContent) it.next();
                    hashSet.add(Cases.matches(images.getPayloadCase(), 1) ? images.getPrimaryPayload().getId() : images.getExperimentPayload().getId());
                }
                hashSet.toString();
                Logger2.debug();
                AsyncResult loaded = store.load();
                ImpressionList emptyImpressions = ImpressionStore.EMPTY;
                Checks.requireNonNull(emptyImpressions, "item is null");
                // A failed load falls back to ImpressionStore.EMPTY, so the SwitchedTask 5 step
                // still runs.
                AsyncResult loadedOrEmpty = loaded.orElse(AsyncResult.just(emptyImpressions));
                SwitchedTask removal = new SwitchedTask(5, store, hashSet);
                // Subscribing here starts the work; accept returns without waiting for it.
                new CompletableOp(loadedOrEmpty, removal, 2).subscribe();
                return;
            }
            default: {
                CampaignCache cache = this.deps.cache;
                ProtoStore storage = cache.storage;
                storage.getClass();
                IndexedJob write = new IndexedJob(5, storage, videoContentModel);
                // The storage write, the cache update through SwitchedTask 1 and the
                // IndexedCallback 11 step are chained in that order with then.
                PeekCompletable written = new CallableCompletable(write, 2).then(new SwitchedTask(1, cache, videoContentModel)).then(new IndexedCallback(11));
                IndexedCallback onError = new IndexedCallback(12);
                EmptyAction emptyAction = Checks.EMPTY_ACTION;
                PeekCompletable checked = new PeekCompletable(written, onError, emptyAction);
                IndexedCallback onDone = new IndexedCallback(13);
                // Errors go to IndexedCallback 12 and completion to 13; the chain starts on
                // subscribe.
                new CompletableOp(checked, onDone, 1).subscribe();
                return;
            }
        }
    }

    @Override
    public final boolean test(Object obj0) {
        CampaignContent content = (CampaignContent) obj0;
        SyncService service = this.deps;
        // Test devices pass every campaign; others only inside the campaign's time window
        if (service.deviceFlags.testDevice) {
            return true;
        }
        long start;
        long end;
        // Case 1 reads the primary payload's window and case 2 the experiment payload's; any other
        // case is rejected.
        if (Cases.matches(content.getPayloadCase(), 1)) {
            start = content.getPrimaryPayload().getStartMillis();
            end = content.getPrimaryPayload().getEndMillis();
        } else if (Cases.matches(content.getPayloadCase(), 2)) {
            start = content.getExperimentPayload().getStartMillis();
            end = content.getExperimentPayload().getEndMillis();
        } else {
            return false;
        }
        service.clock.getClass();
        long now = System.currentTimeMillis();
        // Both ends are exclusive: with start 1000 and end 2000, now 1000 fails, 1500 passes and
        // 2000 fails. The time comes from System.currentTimeMillis, not from service.clock.
        return now > start && now < end;
    }

    /**
     * Same unchecked rethrow as in EventRouter, letting apply's catch pass any Throwable through
     * undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
