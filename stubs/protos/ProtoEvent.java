// Stands for In-App Messaging's CampaignAnalytics proto: one engagement event of a campaign,
// written in protobuf wire format by toBytes().
package protos;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import com.google.protobuf.v_2;

public final class ProtoEvent implements v_2.Message {
    public String projectNumber;
    public String campaignId;
    public String installationId;
    public long clientTimestampMillis;
    public ProtoKind kind;
    public ProtoValue value;

    public static void setKind(ProtoEvent event, ProtoKind kind) {
        event.kind = kind;
        event.value = null;
    }

    public static void setValue(ProtoEvent event, ProtoValue value) {
        event.value = value;
        event.kind = null;
    }

    @Override
    public v_2.Message copy() {
        ProtoEvent copy = new ProtoEvent();
        copy.mergeFrom(this);
        return copy;
    }

    /**
     * In a generated protobuf message the event type and dismiss type share a oneof, so merging
     * one clears the other; this stub copies each non-null field on its own, so kind and value can
     * both end up set.
     */
    @Override
    public void mergeFrom(v_2.Message other) {
        ProtoEvent o = (ProtoEvent) other;
        if (o.projectNumber != null) projectNumber = o.projectNumber;
        if (o.campaignId != null) campaignId = o.campaignId;
        if (o.installationId != null) installationId = o.installationId;
        if (o.clientTimestampMillis != 0) clientTimestampMillis = o.clientTimestampMillis;
        if (o.kind != null) kind = o.kind;
        if (o.value != null) value = o.value;
    }

    /** Fields 1 project number, 2 campaign id, 4 installation id, 5 timestamp, 6 event type, 7 dismiss type. */
    public byte[] toBytes() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeString(out, 1, projectNumber);
        writeString(out, 2, campaignId);
        writeString(out, 4, installationId);
        if (clientTimestampMillis != 0) {
            writeVarint(out, 5 << 3);
            writeVarint(out, clientTimestampMillis);
        }
        if (kind != null) {
            writeVarint(out, 6 << 3);
            writeVarint(out, kind.number);
        }
        if (value != null) {
            writeVarint(out, 7 << 3);
            writeVarint(out, value.number);
        }
        return out.toByteArray();
    }

    private static void writeString(ByteArrayOutputStream out, int field, String text) {
        if (text == null) {
            return;
        }
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        writeVarint(out, (field << 3) | 2);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
