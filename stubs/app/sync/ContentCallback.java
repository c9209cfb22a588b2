// Stands for a machine-named step of Firebase In-App Messaging's impression check for one campaign
// (content): as a consumer it logs whether the campaign was already shown, as a function it gives
// the campaign back in place of that answer.
package app.sync;

import android.util.Log;

import campaigns.CampaignContent;
import functions.ValueConsumer;
import functions.ValueFunction;

public final class ContentCallback implements ValueConsumer, ValueFunction {
    public final CampaignContent content;

    public ContentCallback(CampaignContent content) {
        this.content = content;
    }

    @Override
    public void accept(Object isImpressed) {
        Log.i("FIAM.Headless", "Already impressed campaign " + (content.payload == null ? null : content.payload.getId()) + " ? : " + isImpressed);
    }

    @Override
    public Object apply(Object ignored) {
        return content;
    }
}
