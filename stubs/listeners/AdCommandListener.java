// Stands for a listener of ad commands (the ads SDK's command observer).
package listeners;

import app.ads.bridge.AdCommand;

public interface AdCommandListener {
    void onAdCommand(AdCommand command);
}
