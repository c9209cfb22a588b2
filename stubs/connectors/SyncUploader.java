// Stands for In-App Messaging's MetricsLoggerClient: engagement events built as CampaignAnalytics
// protos. There is no Firelog transport here: the encoded events are kept locally in the transport.
package connectors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import com.google.protobuf.v_2;

import protos.EventType;
import protos.MessageType;
import protos.ProtoEvent;
import protos.ProtoKind;
import protos.ProtoValue;
import requests.RequestContext;
import time.Clock;

public class SyncUploader {
    public static final Map<EventType, ProtoKind> EVENT_KINDS = new EnumMap<>(EventType.class);
    public static final Map<MessageType, ProtoValue> MESSAGE_VALUES = new EnumMap<>(MessageType.class);

    static {
        EVENT_KINDS.put(EventType.UNKNOWN_EVENT_TYPE, ProtoKind.UNKNOWN_EVENT_TYPE);
        EVENT_KINDS.put(EventType.IMPRESSION_EVENT_TYPE, ProtoKind.IMPRESSION_EVENT_TYPE);
        EVENT_KINDS.put(EventType.CLICK_EVENT_TYPE, ProtoKind.CLICK_EVENT_TYPE);
        MESSAGE_VALUES.put(MessageType.UNKNOWN_DISMISS_TYPE, ProtoValue.UNKNOWN_DISMISS_TYPE);
        MESSAGE_VALUES.put(MessageType.AUTO, ProtoValue.AUTO);
        MESSAGE_VALUES.put(MessageType.CLICK, ProtoValue.CLICK);
        MESSAGE_VALUES.put(MessageType.SWIPE, ProtoValue.SWIPE);
    }

    /** Keeps the encoded events in order of sending. */
    public static final class LocalTransport {
        private final List<byte[]> sent = new ArrayList<>();

        public synchronized void send(byte[] bytes) {
            sent.add(bytes);
        }

        public synchronized List<byte[]> sentEvents() {
            return Collections.unmodifiableList(new ArrayList<>(sent));
        }
    }

    public final LocalTransport transport;
    public final String projectNumber;
    public final Clock clock;

    public SyncUploader(LocalTransport transport, String projectNumber, Clock clock) {
        this.transport = transport;
        this.projectNumber = projectNumber;
        this.clock = clock;
    }

    /** A builder of an event of this campaign for this installation, stamped now. */
    public v_2 newEventBuilder(RequestContext context, String installationId) {
        ProtoEvent event = new ProtoEvent();
        event.projectNumber = projectNumber;
        event.campaignId = context.campaignId;
        event.installationId = installationId;
        event.clientTimestampMillis = clock.now();
        return new v_2(event);
    }
}
