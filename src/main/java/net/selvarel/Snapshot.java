/*
 * Holds two long timestamps and an optional table of string keys to Interval values, and converts
 * them to and from a field-tagged binary protocol and a JSONObject. The table has no presence
 * flag: it is absent exactly when null, as hasRecords reports. Both writers omit it when null, and
 * both readers leave it null when its field is missing. When the table is present, read and
 * readJson rebuild it entry by entry, delegating each value to a fresh Interval. The writers walk
 * the table's keys and delegate each value to that Interval's own writer, so this class defines
 * only the map framing.
 */
package net.selvarel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Two timestamps and a map of keyed intervals, with binary and JSON serialization.
 */
public class Snapshot implements JsonStruct {
  private static final MessageName snapshotName = new MessageName("");
  public static final DeferredString createdAtKey = new DeferredString("BC60C633AC50429B2115AD7A8A5A8192", (byte) 10, (short) 1, ServiceDescriptor.getInstance());
  public static final DeferredString updatedAtKey = new DeferredString("7C90615EEDEFB0DF553D9A00758291B7", (byte) 10, (short) 2, ServiceDescriptor.getInstance());
  /**
   * Type 13 is the map wire type that read requires before reading records.
   */
  public static final DeferredString recordsKey = new DeferredString("D869DD4366CF27DD2C577AB3ADB952F4", (byte) 13, (short) 3, ServiceDescriptor.getInstance());

  /**
   * Only createdAt (slot 0) and updatedAt (slot 1) have flags; records is tracked through its null
   * check instead.
   */
  private static final int presenceLength = 2;
  private boolean[] presence = new boolean[presenceLength];
  
  private long createdAt;
  private long updatedAt;
  private Hashtable records;
  
  public Snapshot() {}

  /**
   * The given table is stored itself, not copied, so later changes by the caller show here; a null
   * table leaves records absent.
   */
  public Snapshot(long createdAt, long updatedAt, Hashtable records) {
    this();
    this.createdAt = createdAt;
    setCreatedAtPresent(true);
    this.updatedAt = updatedAt;
    setUpdatedAtPresent(true);
    this.records = records;
  }

  public void setCreatedAtPresent(boolean presence) { this.presence[0] = presence; }

  public void setUpdatedAtPresent(boolean presence) { this.presence[1] = presence; }

  /**
   * The table is created on first insert. Hashtable throws NullPointerException for a null key or
   * value.
   */
  public void putRecord(String key, Interval value) {
    if (records == null) {
      records = new Hashtable();
    }
    records.put(key, value);
  }

  public boolean hasRecords() { return records != null; }

  @Override
  public boolean equals(Object o) {
    return (o != null && o instanceof Snapshot) && equalsSnapshot((Snapshot) o);
  }
    
  public boolean equalsSnapshot(Snapshot other) {
    boolean equals = false;
    if (other != null) {
      // Timestamps are compared first, and the records check runs only if both match.
      equals = createdAt == other.createdAt && updatedAt == other.updatedAt;
      if (equals) {
        boolean hasRecords = hasRecords();
        boolean otherHasRecords = other.hasRecords();
        // Two snapshots without tables are equal, but a null table never equals an empty one,
        // since hasRecords only checks for null. Hashtable.equals then compares entries, using
        // Interval.equals on values.
        equals = (!hasRecords && !otherHasRecords) || (hasRecords && otherHasRecords && records.equals(other.records));
      }
    }
    return equals;
  }

@Override
public int hashCode() { return 0; }

  @Override
  public void read(BinaryProtocol p) throws ProtocolException {
    p.readStructBegin();
    while (true) {
      DeferredString field = p.readFieldBegin();
      // Tag 0 is the stop field and ends the loop.
      if (field.tag == 0) break;
      switch (field.index) {
        case 1:
          if (field.tag == 10) {
            createdAt = p.readLong();
            setCreatedAtPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 2:
          if (field.tag == 10) {
            updatedAt = p.readLong();
            setUpdatedAtPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 3:
          if (field.tag == 13) {
            // readMapBegin yields the entry count, which bounds the loop below.
            MapHeader header = p.readMapBegin();
            // Any existing table is replaced, dropping earlier entries. Capacity is twice the
            // count so filling never rehashes: 5 entries give capacity 10, whose 0.75 load-factor
            // threshold is 7. A count of 0 gives capacity 0, which Hashtable accepts.
            records = new Hashtable(2 * header.size);
            for (int i = 0; i < header.size; i++) {
              // Each entry is a string key followed by a nested Interval struct read in place, so
              // the key must be read first.
              String key = p.readString();
              Interval value = new Interval();
              value.read(p);
              records.put(key, value);
            }
            p.readMapEnd();
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        default:
          // Unknown indexes are skipped so that extra fields do not break the read.
          ProtocolUtil.skip(p, field.tag);
          break;
      }
      p.readFieldEnd();
    }
    p.readStructEnd();
    checkRequired();
  }

  @Override
  public void write(BinaryProtocol p) throws ProtocolException {
    checkRequired();
    p.writeStructBegin(snapshotName);
    p.writeFieldBegin(createdAtKey);
    p.writeLong(createdAt); p.writeFieldEnd();
    p.writeFieldBegin(updatedAtKey);
    p.writeLong(updatedAt); p.writeFieldEnd();
    // A null table writes no field at all, so read leaves records null and absence survives the
    // round trip.
    if (records != null) {
      p.writeFieldBegin(recordsKey);
      // Types 11 and 12 in the header describe the string keys and struct values written below.
      // The size must equal the number of pairs written.
      p.writeMapBegin(new MapHeader((byte) 11, (byte) 12, records.size()));
      // Hashtable enumeration order is unspecified, so two equal snapshots can serialize their
      // entries in different orders.
      Enumeration e = records.keys();
      while (e.hasMoreElements()) {
        String key = (String) e.nextElement();
        // Every value must be an Interval, because each one is cast before its write call.
        p.writeString(key);
        ((Interval) records.get(key)).write(p);
      }
      p.writeMapEnd();
      p.writeFieldEnd();
    }
    p.writeFieldStop();
    p.writeStructEnd();
  }

  // Validation hook; this struct has no required fields.
  public void checkRequired() throws ProtocolException {
  }

  @Override
  public void readJson(JSONObject obj) throws ProtocolException {
    checkRequired();
    try {
      if (obj.has(createdAtKey.getDecodedText())) {
        createdAt = obj.optLong(createdAtKey.getDecodedText());
        setCreatedAtPresent(true);
      }
      if (obj.has(updatedAtKey.getDecodedText())) {
        updatedAt = obj.optLong(updatedAtKey.getDecodedText());
        setUpdatedAtPresent(true);
      }
      if (obj.has(recordsKey.getDecodedText())) {
        // optJSONObject returns null when the value is not a JSON object. The length call then
        // throws, and the catch turns that into ProtocolException.
        JSONObject _records = obj.optJSONObject(recordsKey.getDecodedText());
        records = new Hashtable(2 * _records.length());
        Iterator it = _records.keys();
        while (it.hasNext()) {
          String key = (String) it.next();
          Interval value = new Interval();
          // Each entry is read into a fresh Interval, so fields missing from that entry stay 0.
          value.readJson(_records.optJSONObject(key));
          records.put(key, value);
        }
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

  @Override
  public void writeJson(JSONObject obj) throws ProtocolException {
    checkRequired();
    try {
      obj.put(createdAtKey.getDecodedText(), this.createdAt);
      obj.put(updatedAtKey.getDecodedText(), this.updatedAt);
      // As in write, a null table adds no key, so readJson will later leave records null.
      if (records != null) {
        JSONObject _records = new JSONObject();
        Enumeration e = records.keys();
        while (e.hasMoreElements()) {
          String key = (String) e.nextElement();
          // Each Interval serializes into its own new JSONObject, nested under its map key.
          JSONObject value = new JSONObject();
          ((Interval) records.get(key)).writeJson(value);
          _records.put(key, value);
        }
        obj.put(recordsKey.getDecodedText(), _records);
      }
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

}
