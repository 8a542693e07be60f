/*
 * Holds an int count, two long timestamps and an int duration, and converts them to and from a
 * field-tagged binary protocol and a JSONObject. read and write share the four key constants, so
 * the wire indexes and types in the keys must agree with the cases in read. readJson and writeJson
 * name each JSON member by the key's decoded text. A four-slot presence array tracks which fields
 * were set by the full constructor, read or readJson. Both writers emit every field regardless of
 * that array, and equality ignores it.
 */
package net.selvarel;

import org.json.JSONObject;

/**
 * Struct of a count, two timestamps and a duration, with binary and JSON serialization.
 */
public class Sample implements JsonStruct {
  private static final MessageName sampleName = new MessageName("");
  /**
   * Indexes 1 to 4 with wire types 8 (int) and 10 (long), matching the type checks in read.
   * Changing either stops earlier data from being read into that field.
   */
  public static final DeferredString countKey = new DeferredString("A3B6233BEA3CC570A2176B7ADB628879", (byte) 8, (short) 1, ServiceDescriptor.getInstance());
  public static final DeferredString startTimeKey = new DeferredString("2327D7801F9F3D7456C789B520180B3F", (byte) 10, (short) 2, ServiceDescriptor.getInstance());
  public static final DeferredString endTimeKey = new DeferredString("A6F0EA50FEA896D73B5FF5186F6242AB", (byte) 10, (short) 3, ServiceDescriptor.getInstance());
  public static final DeferredString durationKey = new DeferredString("C7CCBB40609270CDBA9EBC63700E8840", (byte) 8, (short) 4, ServiceDescriptor.getInstance());

  /**
   * One presence slot per field: count 0, startTime 1, endTime 2, duration 3.
   */
  private static final int presenceLength = 4;
  private boolean[] presence = new boolean[presenceLength];
  
  private int count;
  private long startTime;
  private long endTime;
  private int duration;
  
  public Sample() {}

  /**
   * The full constructor marks every field present; the empty one leaves all four flags false and
   * every value 0.
   */
  public Sample(int count, long startTime, long endTime, int duration) {
    this();
    this.count = count;
    setCountPresent(true);
    this.startTime = startTime;
    setStartTimePresent(true);
    this.endTime = endTime;
    setEndTimePresent(true);
    this.duration = duration;
    setDurationPresent(true);
  }

  public void setCountPresent(boolean presence) { this.presence[0] = presence; }

  public void setStartTimePresent(boolean presence) { this.presence[1] = presence; }

  public void setEndTimePresent(boolean presence) { this.presence[2] = presence; }

  public void setDurationPresent(boolean presence) { this.presence[3] = presence; }

  @Override
  public boolean equals(Object o) {
    // The type check comes first, so the cast in the call to equalsSample cannot fail.
    return (o != null && o instanceof Sample) && equalsSample((Sample) o);
  }
    
  public boolean equalsSample(Sample other) {
    boolean equals = false;
    if (other != null) {
      // Values only, not presence: a Sample whose duration was read as 0 equals one that never saw
      // a duration field.
      equals = count == other.count && startTime == other.startTime && endTime == other.endTime && duration == other.duration;
    }
    return equals;
  }

@Override
public int hashCode() { return 0; }

  @Override
  public void read(BinaryProtocol p) throws ProtocolException {
    p.readStructBegin();
    // Fields are consumed until readFieldBegin reports tag 0, which write places last through
    // writeFieldStop.
    while (true) {
      DeferredString field = p.readFieldBegin();
      if (field.tag == 0) break;
      switch (field.index) {
        case 1:
          // The wire type must be 8 for an int; another type at index 1 is skipped and count keeps
          // its previous value.
          if (field.tag == 8) {
            count = p.readInt();
            setCountPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 2:
          if (field.tag == 10) {
            startTime = p.readLong();
            setStartTimePresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 3:
          if (field.tag == 10) {
            endTime = p.readLong();
            setEndTimePresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 4:
          if (field.tag == 8) {
            duration = p.readInt();
            setDurationPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        // Indexes outside 1 to 4 are skipped, so extra fields in the input do not break the read.
        default:
          ProtocolUtil.skip(p, field.tag);
          break;
      }
      // Closing every field, read or skipped, keeps the protocol aligned with the next header.
      p.readFieldEnd();
    }
    p.readStructEnd();
    checkRequired();
  }

  @Override
  public void write(BinaryProtocol p) throws ProtocolException {
    // Every field is written even if never set, so an empty Sample serializes as four zeros.
    checkRequired();
    p.writeStructBegin(sampleName);
    p.writeFieldBegin(countKey);
    p.writeInt(count); p.writeFieldEnd();
    p.writeFieldBegin(startTimeKey);
    p.writeLong(startTime); p.writeFieldEnd();
    p.writeFieldBegin(endTimeKey);
    p.writeLong(endTime); p.writeFieldEnd();
    p.writeFieldBegin(durationKey);
    p.writeInt(duration); p.writeFieldEnd();
    // Writes the tag-0 field that stops the reader's loop.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  // Validation hook; this struct has no required fields.
  public void checkRequired() throws ProtocolException {
  }

  @Override
  public void readJson(JSONObject obj) throws ProtocolException {
    // Absent keys keep the current values. A key holding a non-numeric value yields 0 from optInt
    // or optLong, and the field is still marked present.
    checkRequired();
    try {
      if (obj.has(countKey.getDecodedText())) {
        count = obj.optInt(countKey.getDecodedText());
        setCountPresent(true);
      }
      if (obj.has(startTimeKey.getDecodedText())) {
        startTime = obj.optLong(startTimeKey.getDecodedText());
        setStartTimePresent(true);
      }
      if (obj.has(endTimeKey.getDecodedText())) {
        endTime = obj.optLong(endTimeKey.getDecodedText());
        setEndTimePresent(true);
      }
      if (obj.has(durationKey.getDecodedText())) {
        duration = obj.optInt(durationKey.getDecodedText());
        setDurationPresent(true);
      }
    } catch (Exception e) {
      // Errors from the JSON calls, such as the one from a null obj, are rethrown as
      // ProtocolException.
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
      obj.put(countKey.getDecodedText(), this.count);
      obj.put(startTimeKey.getDecodedText(), this.startTime);
      obj.put(endTimeKey.getDecodedText(), this.endTime);
      obj.put(durationKey.getDecodedText(), this.duration);
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

}
