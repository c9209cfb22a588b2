// Stands for a machine-named step of Firebase In-App Messaging's stream manager: from a fetch
// response, the first campaign that is active (or on a test device), triggered by this event, not
// already shown and displayable, paired with the event (TriggeredInAppMessage); empty when none.
package pipeline;

import app.sync.IndexedCallback;
import app.sync.SyncPipeline;
import app.sync.SyncService;
import app.sync.TriggerCallback;
import functions.ValueFunction;
import io.reactivex.rxjava3.core.Observable;
import responses.CampaignResponse;
import singles.MaybeResult;

import java.util.AbstractMap;

public final class FetchStep implements ValueFunction {
    public final SyncService service;
    public final String trigger;
    /** Its test = active window, its apply = the not-yet-impressed check. */
    public final SyncPipeline contentStep;
    public final TriggerCallback triggerFilter;
    public final IndexedCallback displayFilter;

    public FetchStep(SyncService service, String trigger, SyncPipeline contentStep, TriggerCallback triggerFilter,
            IndexedCallback displayFilter) {
        this.service = service;
        this.trigger = trigger;
        this.contentStep = contentStep;
        this.triggerFilter = triggerFilter;
        this.displayFilter = displayFilter;
    }

    @Override
    public Object apply(Object value) {
        CampaignResponse response = (CampaignResponse) value;
        return new MaybeResult(Observable.fromIterable(response.getContents())
                .map(content -> (Object) content)
                .filter(contentStep)
                .filter(triggerFilter)
                .concatMapMaybe(content -> MaybeResult.maybe(contentStep.apply(content)))
                .concatMapMaybe(content -> MaybeResult.maybe(displayFilter.apply(content)))
                .firstElement()
                .map(content -> (Object) new AbstractMap.SimpleImmutableEntry<>(content, trigger)));
    }
}
