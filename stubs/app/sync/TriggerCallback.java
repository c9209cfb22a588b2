// Stands for a machine-named step of Firebase In-App Messaging's stream manager; kind 1 =
// containsTriggeringCondition: whether a campaign is shown on the event (trigger) being handled.
package app.sync;

import campaigns.CampaignContent;
import functions.ValuePredicate;

public final class TriggerCallback implements ValuePredicate {
    public final SyncService service;
    public final String trigger;
    public final int kind;

    public TriggerCallback(SyncService service, String trigger, int kind) {
        this.service = service;
        this.trigger = trigger;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 1:
            default:
                return ((CampaignContent) value).getTriggers().contains(trigger);
        }
    }
}
