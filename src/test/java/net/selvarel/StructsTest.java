/*
 * Checks that each struct written through the binary protocol or through JSON, then read into a
 * fresh instance, compares equal to the original, and that a changed value breaks that equality.
 * throughBinary and throughJson are the two paths every round trip takes. lists and json build
 * nested values as JSON so the tests can fill structs through readJson. The last two tests write a
 * field stream by hand with BinaryProtocol: the reader must skip a field with the wrong tag or an
 * unknown index, and must fail with ProtocolException on a tag it does not know.
 */
package net.selvarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class StructsTest {

    /**
     * Writes the struct into an in-memory buffer, then reads those same bytes into the fresh
     * instance and returns it. Callers pass a newly made struct, so no value left from an earlier
     * read can hide a field the writer dropped.
     */
    private static <T extends JsonStruct> T throughBinary(JsonStruct written, T fresh) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        written.write(new BinaryProtocol(bytes));
        fresh.read(new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray())));
        return fresh;
    }

    private static <T extends JsonStruct> T throughJson(JsonStruct written, T fresh) throws Exception {
        JSONObject json = new JSONObject();
        written.writeJson(json);
        // The JSON is printed and parsed again, rather than handing over the same object, so the
        // read sees numbers and nested objects as parsed from text and not as the Java objects
        // that writeJson put in.
        fresh.readJson(new JSONObject(json.toString()));
        return fresh;
    }

    /**
     * Builds a StringLists by reading JSON that holds the given items and the single label
     * "label". Called with no items, it gives an empty items array, which the first test uses for
     * its second entry.
     */
    private static StringLists lists(String... items) throws Exception {
        StringLists lists = new StringLists();
        // The keys come from the field descriptors' getDecodedText, so the JSON uses the names
        // that readJson looks up.
        lists.readJson(new JSONObject()
                .put(StringLists.itemsField.getDecodedText(), new JSONArray(items))
                .put(StringLists.labelsField.getDecodedText(), new JSONArray().put("label")));
        return lists;
    }

    @Test
    public void recordHolderWithProfileAndEntryMapComesBackEqualBothWays() throws Exception {
        ProfileRecord record = new ProfileRecord();
        record.setTitle("Tokyo");
        record.setCount(3);
        record.setStartTime(1700000000000L);
        record.setHost("127.0.0.1");
        record.setScore(-5);
        EntryMap entries = new EntryMap();
        entries.put("first", lists("a", "b"));
        entries.put("second", lists());
        RecordHolder holder = new RecordHolder(record, entries);

        assertEquals(holder, throughBinary(holder, new RecordHolder()));
        assertEquals(holder, throughJson(holder, new RecordHolder()));
        ProfileRecord other = new ProfileRecord();
        other.setTitle("Osaka");
        // A holder that differs only in the record's title must not survive a binary trip as
        // equal. Without this check, the equality above could pass even if equals ignored the
        // record.
        assertFalse(holder.equals(throughBinary(new RecordHolder(other, entries), new RecordHolder())));
    }

    @Test
    public void snapshotWithTwoIntervalsComesBackEqualBothWays() throws Exception {
        Snapshot snapshot = new Snapshot(10L, 20L, null);
        snapshot.putRecord("day", new Interval(1L, 2L, 3L, 4));
        snapshot.putRecord("week", new Interval(5L, 6L, 7L, 8));

        assertEquals(snapshot, throughBinary(snapshot, new Snapshot()));
        assertEquals(snapshot, throughJson(snapshot, new Snapshot()));
        // A snapshot with the same two longs but no records must compare unequal, so equals also
        // has to take the putRecord entries into account.
        assertFalse(snapshot.equals(throughBinary(new Snapshot(10L, 20L, null), new Snapshot())));
    }

    @Test
    public void accountMetricAndSampleComeBackEqualBothWays() throws Exception {
        AccountInfo account = new AccountInfo();
        account.setLabel("label");
        account.setUrl("http://127.0.0.1/");
        account.setCount(5);
        account.setTimestamp(99L);
        MetricRecord metric = new MetricRecord();
        // The metric is filled through readJson with only a name, a start and an offset, so the
        // round trips also cover a struct whose other fields were never set.
        metric.readJson(new JSONObject()
                .put(MetricRecord.nameField.getDecodedText(), "rtt")
                .put(MetricRecord.startField.getDecodedText(), 1L)
                .put(MetricRecord.offsetField.getDecodedText(), 4L));
        Sample sample = new Sample(1, 2L, 3L, 4);

        assertEquals(account, throughBinary(account, new AccountInfo()));
        assertEquals(account, throughJson(account, new AccountInfo()));
        assertEquals(metric, throughBinary(metric, new MetricRecord()));
        assertEquals(metric, throughJson(metric, new MetricRecord()));
        assertFalse(metric.equals(new MetricRecord()));
        assertEquals(sample, throughBinary(sample, new Sample()));
        assertEquals(sample, throughJson(sample, new Sample()));
    }

    @Test
    public void syncSettingsKeepsItsListsAndFlagsBothWays() throws Exception {
        // The source sets ttl, max attempts, the primary and extra ranges (nested objects written
        // by json) and the enabled and strict flags. The secondary range, debug and max entries
        // are left out on purpose.
        JSONObject source = new JSONObject()
                .put(SyncSettings.ttlKey.getDecodedText(), 5000L)
                .put(SyncSettings.maxAttemptsKey.getDecodedText(), 7)
                .put(SyncSettings.primaryRangeKey.getDecodedText(), json(lists("x", "y")))
                .put(SyncSettings.extraRangeKey.getDecodedText(), json(lists("z")))
                .put(SyncSettings.enabledKey.getDecodedText(), true)
                .put(SyncSettings.strictKey.getDecodedText(), true);
        SyncSettings settings = new SyncSettings();
        settings.readJson(source);

        SyncSettings binary = throughBinary(settings, new SyncSettings());
        SyncSettings json = throughJson(settings, new SyncSettings());
        for (SyncSettings copy : new SyncSettings[] {binary, json}) {
            assertEquals(settings, copy);
            // Presence has to survive both paths: the two ranges that were sent report present,
            // and the one never sent stays absent, not empty.
            assertTrue(copy.hasPrimaryRange() && copy.hasExtraRange() && !copy.hasSecondaryRange());
            assertTrue(copy.isEnabled() && copy.isStrict() && !copy.isDebug());
            assertEquals(7, copy.getMaxAttempts());
            // Max entries is never in the source, yet both copies report 100, so that default
            // value comes back from both paths unchanged.
            assertEquals(100, copy.getMaxEntries());
        }
    }

    /**
     * Writes a struct into a new JSONObject so it can be nested as a value inside another struct's
     * JSON source.
     */
    private static JSONObject json(JsonStruct struct) throws Exception {
        JSONObject json = new JSONObject();
        struct.writeJson(json);
        return json;
    }

    @Test
    public void fieldsWithAnUnexpectedTagOrUnknownIndexAreSkipped() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(bytes);
        // Index 1 should be a long: here it is a string.
        out.writeFieldBegin(new DeferredString("", (byte) 11, (short) 1, ServiceDescriptor.getInstance()));
        out.writeString("not a time");
        // Index 9 is unknown: a struct holding a list and a map.
        out.writeFieldBegin(new DeferredString("", (byte) 12, (short) 9, ServiceDescriptor.getInstance()));
        // The unknown field at index 9 holds a struct with its own fields: a list of two ints and
        // a map with one string-to-bool entry. The skip has to walk through that struct down to
        // its own writeFieldStop, or the reader would take the map's bytes as Interval fields.
        out.writeFieldBegin(new DeferredString("", (byte) 15, (short) 1, ServiceDescriptor.getInstance()));
        out.writeListBegin(new ListHeader((byte) 8, 2));
        out.writeInt(1);
        out.writeInt(2);
        out.writeFieldBegin(new DeferredString("", (byte) 13, (short) 2, ServiceDescriptor.getInstance()));
        out.writeMapBegin(new MapHeader((byte) 11, (byte) 2, 1));
        out.writeString("key");
        out.writeBool(true);
        out.writeFieldStop();
        // Only these two fields match Interval's own keys and types, so they are the only values
        // the read may keep.
        out.writeFieldBegin(Interval.countKey);
        out.writeInt(42);
        out.writeFieldBegin(Interval.endTimeKey);
        out.writeLong(99L);
        out.writeFieldStop();

        Interval interval = new Interval();
        interval.read(new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray())));

        // Count 42 and end time 99 are read. The mistyped long at index 1 keeps its default of 0,
        // and so does the field that was never sent.
        assertEquals(new Interval(0L, 99L, 0L, 42), interval);
    }

    @Test
    public void anUnknownWireTagIsAProtocolException() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        BinaryProtocol out = new BinaryProtocol(bytes);
        // Unlike the previous test, the tag here is one the reader does not know, so the read must
        // end in ProtocolException instead of skipping the field.
        out.writeFieldBegin(new DeferredString("", (byte) 7, (short) 9, ServiceDescriptor.getInstance()));
        out.writeInt(1);
        out.writeFieldStop();
        try {
            new Sample().read(new BinaryProtocol(new ByteArrayInputStream(bytes.toByteArray())));
            fail("an unknown wire tag was read");
        } catch (ProtocolException expected) {
        }
    }
}
