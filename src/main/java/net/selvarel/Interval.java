/*
 * Holds three long timestamps and an int count, and moves them to and from a field-tagged binary
 * protocol and a JSONObject. read and write walk the same four field keys. readJson and writeJson
 * use each key's decoded text as the JSON name, so either format round-trips through this class
 * alone. A boolean presence array records which fields a constructor, read or readJson has set,
 * but neither the writers nor equality consult it. Snapshot nests instances of this class as map
 * values and drives all four of their serialization calls.
 */
package net.selvarel;

import org.json.JSONObject;

/**
 * Struct of three timestamps and a count, with binary and JSON serialization.
 */
public class Interval implements JsonStruct {
  private static final MessageName intervalName = new MessageName("");
  /**
   * Indexes 1 to 4; the three timestamps use wire type 10 (long) and count uses 8 (int), matching
   * the type checks in read.
   */
  public static final DeferredString startTimeKey = new DeferredString("BC60C633AC50429B2115AD7A8A5A8192", (byte) 10, (short) 1, ServiceDescriptor.getInstance());
  public static final DeferredString endTimeKey = new DeferredString("7C90615EEDEFB0DF553D9A00758291B7", (byte) 10, (short) 2, ServiceDescriptor.getInstance());
  public static final DeferredString updateTimeKey = new DeferredString("19D101FCC68640E2CFDEDEA0E31096C9", (byte) 10, (short) 3, ServiceDescriptor.getInstance());
  public static final DeferredString countKey = new DeferredString("182E8EB06C2E46B5BB7A97A177E1D3BC", (byte) 8, (short) 4, ServiceDescriptor.getInstance());

  /**
   * Size of presence, one slot per field: startTime 0, endTime 1, updateTime 2, count 3. Adding a
   * field means raising this and giving its setter the next index.
   */
  private static final int presenceLength = 4;
  private boolean[] presence = new boolean[presenceLength];
  
  private long startTime;
  private long endTime;
  private long updateTime;
  private int count;
  
  public Interval() {}

  /**
   * Sets all four values and marks each present, whereas the no-argument constructor leaves every
   * flag false and every value zero.
   */
  public Interval(long startTime, long endTime, long updateTime, int count) {
    this();
    this.startTime = startTime;
    setStartTimePresent(true);
    this.endTime = endTime;
    setEndTimePresent(true);
    this.updateTime = updateTime;
    setUpdateTimePresent(true);
    this.count = count;
    setCountPresent(true);
  }

  public void setStartTimePresent(boolean presence) { this.presence[0] = presence; }

  public void setEndTimePresent(boolean presence) { this.presence[1] = presence; }

  public void setUpdateTimePresent(boolean presence) { this.presence[2] = presence; }

  public void setCountPresent(boolean presence) { this.presence[3] = presence; }

  @Override
  public boolean equals(Object o) {
    // The type check gates the cast, so any non-Interval argument returns false before
    // equalsInterval runs.
    return (o != null && o instanceof Interval) && equalsInterval((Interval) o);
  }
    
  public boolean equalsInterval(Interval other) {
    boolean equals = false;
    if (other != null) {
      // Only the four values are compared, not the presence flags, so an instance whose count was
      // set to 0 equals one where count was never set.
      equals = startTime == other.startTime && endTime == other.endTime && updateTime == other.updateTime && count == other.count;
    }
    return equals;
  }

@Override
public int hashCode() { return 0; }

  @Override
  public void read(BinaryProtocol p) throws ProtocolException {
    // The loop runs until readFieldBegin returns tag 0, the stop marker that write emits through
    // writeFieldStop.
    p.readStructBegin();
    while (true) {
      DeferredString field = p.readFieldBegin();
      if (field.tag == 0) break;
      // Dispatch is by field index. A known index arriving with an unexpected wire type is
      // skipped, so that field keeps its earlier value and its flag stays as it was.
      switch (field.index) {
        case 1:
          if (field.tag == 10) {
            startTime = p.readLong();
            setStartTimePresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 2:
          if (field.tag == 10) {
            endTime = p.readLong();
            setEndTimePresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 3:
          if (field.tag == 10) {
            updateTime = p.readLong();
            setUpdateTimePresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 4:
          if (field.tag == 8) {
            count = p.readInt();
            setCountPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        // Unknown indexes are skipped, so input carrying extra fields still reads.
        default:
          ProtocolUtil.skip(p, field.tag);
          break;
      }
      // Each field is closed, skipped ones included, so the protocol is positioned at the next
      // field header.
      p.readFieldEnd();
    }
    p.readStructEnd();
    checkRequired();
  }

  @Override
  public void write(BinaryProtocol p) throws ProtocolException {
    // All four fields are written whatever their presence flags say, so a field never set goes out
    // as 0.
    checkRequired();
    p.writeStructBegin(intervalName);
    p.writeFieldBegin(startTimeKey);
    p.writeLong(startTime); p.writeFieldEnd();
    p.writeFieldBegin(endTimeKey);
    p.writeLong(endTime); p.writeFieldEnd();
    p.writeFieldBegin(updateTimeKey);
    p.writeLong(updateTime); p.writeFieldEnd();
    p.writeFieldBegin(countKey);
    p.writeInt(count); p.writeFieldEnd();
    // The stop marker ends the reader's loop on the other side.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  // Validation hook; this struct has no required fields.
  public void checkRequired() throws ProtocolException {
  }

  @Override
  public void readJson(JSONObject obj) throws ProtocolException {
    // Keys missing from obj leave the current values untouched. A present key whose value is not
    // numeric gives 0 from optLong or optInt and still marks the field present.
    checkRequired();
    try {
      if (obj.has(startTimeKey.getDecodedText())) {
        startTime = obj.optLong(startTimeKey.getDecodedText());
        setStartTimePresent(true);
      }
      if (obj.has(endTimeKey.getDecodedText())) {
        endTime = obj.optLong(endTimeKey.getDecodedText());
        setEndTimePresent(true);
      }
      if (obj.has(updateTimeKey.getDecodedText())) {
        updateTime = obj.optLong(updateTimeKey.getDecodedText());
        setUpdateTimePresent(true);
      }
      if (obj.has(countKey.getDecodedText())) {
        count = obj.optInt(countKey.getDecodedText());
        setCountPresent(true);
      }
    } catch (Exception e) {
      // Any exception raised inside the block, including the one from a null obj, reaches the
      // caller as ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Every field is emitted under the same keys readJson reads.
   */
  @Override
  public void writeJson(JSONObject obj) throws ProtocolException {
    checkRequired();
    try {
      // Ints and longs go in as JSON numbers, which the optInt and optLong calls in readJson
      // accept back.
      obj.put(startTimeKey.getDecodedText(), this.startTime);
      obj.put(endTimeKey.getDecodedText(), this.endTime);
      obj.put(updateTimeKey.getDecodedText(), this.updateTime);
      obj.put(countKey.getDecodedText(), this.count);
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

}
