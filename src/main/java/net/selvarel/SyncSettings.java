/*
 * Holds sync limits, six optional string-list ranges and three flags, and moves them through a
 * field-tagged binary protocol and a JSONObject. Scalars start at defaults: a one-day TTL, limits
 * of 100, 100 and 20, and flags false. These survive any input that lacks them, because read and
 * readJson assign only the fields they find. Ranges have no presence flags; they exist exactly
 * when non-null, and both writers emit them only then, while scalars are always written. Field
 * indexes 1 to 4, 10 to 15, 30, 31 and 40 in the key constants must match the cases in read.
 */
package net.selvarel;

import org.json.JSONObject;

/**
 * Settings struct with binary and JSON serialization.
 */
public class SyncSettings implements JsonStruct {
  private static final MessageName messageName = new MessageName("");
  /**
   * Wire types follow the calls in read: 10 for readLong, 8 for readInt, 12 for a nested
   * StringLists struct and 2 for readBool. Indexes jump from 4 to 10 and from 15 to 30, and read
   * has a case for each index defined here.
   */
  public static final DeferredString ttlKey = new DeferredString("072A74954BDDCABA8D8A4D3E8CB7B57F", (byte) 10, (short) 1, ServiceDescriptor.getInstance());
  public static final DeferredString maxEntriesKey = new DeferredString("906860086F17CB90864B3FEFE831C7AE9D589C2F729B49B3DA2FFA9C7C28AABA", (byte) 8, (short) 2, ServiceDescriptor.getInstance());
  public static final DeferredString maxPendingKey = new DeferredString("502F1E0A7BC38987DE036DE95CDF5A3413B3EBD3DA5037E4C47EC9D18125C450", (byte) 8, (short) 3, ServiceDescriptor.getInstance());
  public static final DeferredString maxAttemptsKey = new DeferredString("D9A538F0395E6A7E31A44F6749677B15AE6F91FF0B2B6AAC846F0D1945773D88", (byte) 8, (short) 4, ServiceDescriptor.getInstance());
  /**
   * Type 12 marks a nested struct; read only calls StringLists.read when the incoming field
   * carries it.
   */
  public static final DeferredString primaryRangeKey = new DeferredString("8C9EAC0BFF69C50B4A588F398AE565BF", (byte) 12, (short) 10, ServiceDescriptor.getInstance());
  public static final DeferredString secondaryRangeKey = new DeferredString("F8F1A23F04BF732513A99B7D78A8F238E379FDF4867DEFCC44E63E8C8E195664", (byte) 12, (short) 11, ServiceDescriptor.getInstance());
  public static final DeferredString tertiaryRangeKey = new DeferredString("56EC97C79DF6701109C4B68DA8107600", (byte) 12, (short) 12, ServiceDescriptor.getInstance());
  public static final DeferredString fallbackRangeKey = new DeferredString("BD7A8B9F5A1112E6586508263FF09A64", (byte) 12, (short) 13, ServiceDescriptor.getInstance());
  public static final DeferredString overrideRangeKey = new DeferredString("1F8E1D91CBA4B80CB71A4DFD71BD588A", (byte) 12, (short) 14, ServiceDescriptor.getInstance());
  public static final DeferredString extraRangeKey = new DeferredString("E592310ED43E1BBA3C19882F8310E67F", (byte) 12, (short) 15, ServiceDescriptor.getInstance());
  /**
   * Type 2 pairs with readBool and writeBool for the three flags at indexes 30, 31 and 40.
   */
  public static final DeferredString enabledKey = new DeferredString("49A09BFEF4177EAFD7E2322E9D0554CA", (byte) 2, (short) 30, ServiceDescriptor.getInstance());
  public static final DeferredString debugKey = new DeferredString("BB26D94DBD398F5D71DC730D27A7875AB1CB41B7338E8B5A4C00DCAEC71451F1", (byte) 2, (short) 31, ServiceDescriptor.getInstance());
  public static final DeferredString strictKey = new DeferredString("F07ABE45CDE8E0C8676C4251B311AE46", (byte) 2, (short) 40, ServiceDescriptor.getInstance());

  /**
   * Seven slots for the seven scalars: ttl 0, maxEntries 1, maxPending 2, maxAttempts 3, enabled
   * 4, debug 5, strict 6. The six ranges use null instead.
   */
  private static final int presenceLength = 7;
  private boolean[] presence = new boolean[presenceLength];
  
  /**
   * One day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000, computed in long arithmetic because
   * of the L suffixes.
   */
  private long ttlMillis = 24L * 60L * 60L * 1000L;
  /**
   * These defaults hold on a new instance and remain whenever input omits the field, since reading
   * never resets a value.
   */
  private int maxEntries = 100;
  private int maxPending = 100;
  private int maxAttempts = 20;
  /**
   * Each range stays null until read or readJson finds its key.
   */
  private StringLists primaryRange;
  private StringLists secondaryRange;
  private StringLists tertiaryRange;
  private StringLists fallbackRange;
  private StringLists overrideRange;
  private StringLists extraRange;
  private boolean enabled = false;
  private boolean debug = false;
  private boolean strict = false;

  /**
   * Only the flag is set here; ttlMillis itself changes only through read or readJson.
   */
  public void setTtlPresent(boolean presence) { this.presence[0] = presence; }
  public int getMaxEntries() { return maxEntries; }

  public void setMaxEntriesPresent(boolean presence) { this.presence[1] = presence; }

  public int getMaxPending() { return maxPending; }

  public void setMaxPendingPresent(boolean presence) { this.presence[2] = presence; }

  public int getMaxAttempts() { return maxAttempts; }

  public void setMaxAttemptsPresent(boolean presence) { this.presence[3] = presence; }

  /**
   * Each has* method reports presence by null check, which equalsSettings relies on.
   */
  public boolean hasPrimaryRange() { return primaryRange != null; }

  public boolean hasSecondaryRange() { return secondaryRange != null; }

  public boolean hasTertiaryRange() { return tertiaryRange != null; }

  public boolean hasFallbackRange() { return fallbackRange != null; }

  public boolean hasOverrideRange() { return overrideRange != null; }

  public boolean hasExtraRange() { return extraRange != null; }

  public boolean isEnabled() { return enabled; }

  public void setEnabledPresent(boolean presence) { this.presence[4] = presence; }

  public boolean isDebug() { return debug; }

  public void setDebugPresent(boolean presence) { this.presence[5] = presence; }

  public boolean isStrict() { return strict; }

  public void setStrictPresent(boolean presence) { this.presence[6] = presence; }

  @Override
  public boolean equals(Object o) {
    return (o != null && o instanceof SyncSettings) && equalsSettings((SyncSettings) o);
  }
    
  public boolean equalsSettings(SyncSettings other) {
    boolean equals = false;
    if (other != null) {
      // Scalars are compared first, then each range in declaration order, then the flags. The
      // nesting stops at the first mismatch, so later fields are never examined.
      equals = ttlMillis == other.ttlMillis && maxEntries == other.maxEntries && maxPending == other.maxPending && maxAttempts == other.maxAttempts;
      if (equals) {
        boolean hasPrimaryRange = hasPrimaryRange();
        boolean otherHasPrimaryRange = other.hasPrimaryRange();
        // Two absent ranges match, but an absent range never matches a present one, even an empty
        // one. Present ranges compare through StringLists.isEqualTo.
        equals = (!hasPrimaryRange && !otherHasPrimaryRange) || (hasPrimaryRange && otherHasPrimaryRange && primaryRange.isEqualTo(other.primaryRange));
        if (equals) {
          boolean hasSecondaryRange = hasSecondaryRange();
          boolean otherHasSecondaryRange = other.hasSecondaryRange();
          equals = (!hasSecondaryRange && !otherHasSecondaryRange) || (hasSecondaryRange && otherHasSecondaryRange && secondaryRange.isEqualTo(other.secondaryRange));
          if (equals) {
            boolean hasTertiaryRange = hasTertiaryRange();
            boolean otherHasTertiaryRange = other.hasTertiaryRange();
            equals = (!hasTertiaryRange && !otherHasTertiaryRange) || (hasTertiaryRange && otherHasTertiaryRange && tertiaryRange.isEqualTo(other.tertiaryRange));
            if (equals) {
              boolean hasFallbackRange = hasFallbackRange();
              boolean otherHasFallbackRange = other.hasFallbackRange();
              equals = (!hasFallbackRange && !otherHasFallbackRange) || (hasFallbackRange && otherHasFallbackRange && fallbackRange.isEqualTo(other.fallbackRange));
              if (equals) {
                boolean hasOverrideRange = hasOverrideRange();
                boolean otherHasOverrideRange = other.hasOverrideRange();
                equals = (!hasOverrideRange && !otherHasOverrideRange) || (hasOverrideRange && otherHasOverrideRange && overrideRange.isEqualTo(other.overrideRange));
                if (equals) {
                  boolean hasExtraRange = hasExtraRange();
                  boolean otherHasExtraRange = other.hasExtraRange();
                  equals = (!hasExtraRange && !otherHasExtraRange) || (hasExtraRange && otherHasExtraRange && extraRange.isEqualTo(other.extraRange));
                  // The flags are checked only after every range has matched. Presence slots are
                  // never compared, so a value read explicitly equals the same untouched default.
                  equals = equals && enabled == other.enabled && debug == other.debug && strict == other.strict;
                }
              }
            }
          }
        }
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
      // Tag 0 from readFieldBegin is the stop field written last by write.
      if (field.tag == 0) break;
      switch (field.index) {
        case 1:
          // Each case checks the wire type before reading. On a mismatch the value is skipped and
          // the field keeps its default or earlier value.
          if (field.tag == 10) {
            ttlMillis = p.readLong();
            setTtlPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 2:
          if (field.tag == 8) {
            maxEntries = p.readInt();
            setMaxEntriesPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 3:
          if (field.tag == 8) {
            maxPending = p.readInt();
            setMaxPendingPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 4:
          if (field.tag == 8) {
            maxAttempts = p.readInt();
            setMaxAttemptsPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 10:
          if (field.tag == 12) {
            // A fresh StringLists replaces any earlier range and reads its own nested struct from
            // the same protocol. It is assigned before that read runs, so the field is non-null
            // even if the read throws.
            primaryRange = new StringLists();
            primaryRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 11:
          if (field.tag == 12) {
            secondaryRange = new StringLists();
            secondaryRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 12:
          if (field.tag == 12) {
            tertiaryRange = new StringLists();
            tertiaryRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 13:
          if (field.tag == 12) {
            fallbackRange = new StringLists();
            fallbackRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 14:
          if (field.tag == 12) {
            overrideRange = new StringLists();
            overrideRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 15:
          if (field.tag == 12) {
            extraRange = new StringLists();
            extraRange.read(p);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 30:
          if (field.tag == 2) {
            // Flags read here also mark their presence slot, unlike the ranges, which have none.
            enabled = p.readBool();
            setEnabledPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 31:
          if (field.tag == 2) {
            debug = p.readBool();
            setDebugPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        case 40:
          if (field.tag == 2) {
            strict = p.readBool();
            setStrictPresent(true);
          } else {
            ProtocolUtil.skip(p, field.tag);
          }
          break;
        // Unrecognized indexes are skipped, so newer data with extra fields still reads.
        default:
          ProtocolUtil.skip(p, field.tag);
          break;
      }
      // Every field is closed, skipped ones included, to keep the stream aligned with the next
      // header.
      p.readFieldEnd();
    }
    p.readStructEnd();
    checkRequired();
  }

  @Override
  public void write(BinaryProtocol p) throws ProtocolException {
    checkRequired();
    p.writeStructBegin(messageName);
    // Scalars are written even when never set, so a reader always receives either the defaults or
    // the current values for indexes 1 to 4.
    p.writeFieldBegin(ttlKey);
    p.writeLong(ttlMillis); p.writeFieldEnd();
    p.writeFieldBegin(maxEntriesKey);
    p.writeInt(maxEntries); p.writeFieldEnd();
    p.writeFieldBegin(maxPendingKey);
    p.writeInt(maxPending); p.writeFieldEnd();
    p.writeFieldBegin(maxAttemptsKey);
    p.writeInt(maxAttempts); p.writeFieldEnd();
    // An absent range produces no field, and read then keeps that range null.
    if (primaryRange != null) {
      p.writeFieldBegin(primaryRangeKey);
      primaryRange.write(p);
      p.writeFieldEnd();
    }
    if (secondaryRange != null) {
      p.writeFieldBegin(secondaryRangeKey);
      secondaryRange.write(p);
      p.writeFieldEnd();
    }
    if (tertiaryRange != null) {
      p.writeFieldBegin(tertiaryRangeKey);
      tertiaryRange.write(p);
      p.writeFieldEnd();
    }
    if (fallbackRange != null) {
      p.writeFieldBegin(fallbackRangeKey);
      fallbackRange.write(p);
      p.writeFieldEnd();
    }
    if (overrideRange != null) {
      p.writeFieldBegin(overrideRangeKey);
      overrideRange.write(p);
      p.writeFieldEnd();
    }
    if (extraRange != null) {
      p.writeFieldBegin(extraRangeKey);
      extraRange.write(p);
      p.writeFieldEnd();
    }
    // The three flags are written unconditionally, like the numeric scalars.
    p.writeFieldBegin(enabledKey);
    p.writeBool(enabled); p.writeFieldEnd();
    p.writeFieldBegin(debugKey);
    p.writeBool(debug); p.writeFieldEnd();
    p.writeFieldBegin(strictKey);
    p.writeBool(strict); p.writeFieldEnd();
    // The stop field ends the reader's loop.
    p.writeFieldStop();
    p.writeStructEnd();
  }

  // Validation hook; this struct has no required fields.
  public void checkRequired() throws ProtocolException {
  }

  @Override
  public void readJson(JSONObject obj) throws ProtocolException {
    // Missing keys leave defaults in place. A present key with the wrong JSON type gives 0 from
    // optInt or optLong, or false from optBoolean, and still marks the field present.
    checkRequired();
    try {
      if (obj.has(ttlKey.getDecodedText())) {
        ttlMillis = obj.optLong(ttlKey.getDecodedText());
        setTtlPresent(true);
      }
      if (obj.has(maxEntriesKey.getDecodedText())) {
        maxEntries = obj.optInt(maxEntriesKey.getDecodedText());
        setMaxEntriesPresent(true);
      }
      if (obj.has(maxPendingKey.getDecodedText())) {
        maxPending = obj.optInt(maxPendingKey.getDecodedText());
        setMaxPendingPresent(true);
      }
      if (obj.has(maxAttemptsKey.getDecodedText())) {
        maxAttempts = obj.optInt(maxAttemptsKey.getDecodedText());
        setMaxAttemptsPresent(true);
      }
      // The range is created as soon as its key exists, then filled from the nested object.
      // optJSONObject returns null when that value is not a JSON object.
      if (obj.has(primaryRangeKey.getDecodedText())) {
        primaryRange = new StringLists();
        primaryRange.readJson(obj.optJSONObject(primaryRangeKey.getDecodedText()));
      }
      if (obj.has(secondaryRangeKey.getDecodedText())) {
        secondaryRange = new StringLists();
        secondaryRange.readJson(obj.optJSONObject(secondaryRangeKey.getDecodedText()));
      }
      if (obj.has(tertiaryRangeKey.getDecodedText())) {
        tertiaryRange = new StringLists();
        tertiaryRange.readJson(obj.optJSONObject(tertiaryRangeKey.getDecodedText()));
      }
      if (obj.has(fallbackRangeKey.getDecodedText())) {
        fallbackRange = new StringLists();
        fallbackRange.readJson(obj.optJSONObject(fallbackRangeKey.getDecodedText()));
      }
      if (obj.has(overrideRangeKey.getDecodedText())) {
        overrideRange = new StringLists();
        overrideRange.readJson(obj.optJSONObject(overrideRangeKey.getDecodedText()));
      }
      if (obj.has(extraRangeKey.getDecodedText())) {
        extraRange = new StringLists();
        extraRange.readJson(obj.optJSONObject(extraRangeKey.getDecodedText()));
      }
      if (obj.has(enabledKey.getDecodedText())) {
        enabled = obj.optBoolean(enabledKey.getDecodedText());
        setEnabledPresent(true);
      }
      if (obj.has(debugKey.getDecodedText())) {
        debug = obj.optBoolean(debugKey.getDecodedText());
        setDebugPresent(true);
      }
      if (obj.has(strictKey.getDecodedText())) {
        strict = obj.optBoolean(strictKey.getDecodedText());
        setStrictPresent(true);
      }
    } catch (Exception e) {
      // Any exception from the JSON calls, including the one from a null obj, is rethrown as
      // ProtocolException.
      throw new ProtocolException(e);
    }
  }

  /**
   * Writes scalars unconditionally and ranges only when non-null, under the same keys
   * readJson reads, so the two stay symmetric.
   */
  @Override
  public void writeJson(JSONObject obj) throws ProtocolException {
    checkRequired();
    try {
      obj.put(ttlKey.getDecodedText(), this.ttlMillis);
      obj.put(maxEntriesKey.getDecodedText(), this.maxEntries);
      obj.put(maxPendingKey.getDecodedText(), this.maxPending);
      obj.put(maxAttemptsKey.getDecodedText(), this.maxAttempts);
      if (primaryRange != null) {
        // Each range serializes into its own new JSONObject, which is then nested under the
        // range's key.
        JSONObject _primaryRange = new JSONObject();
        primaryRange.writeJson(_primaryRange);
        obj.put(primaryRangeKey.getDecodedText(), _primaryRange);
      }
      if (secondaryRange != null) {
        JSONObject _secondaryRange = new JSONObject();
        secondaryRange.writeJson(_secondaryRange);
        obj.put(secondaryRangeKey.getDecodedText(), _secondaryRange);
      }
      if (tertiaryRange != null) {
        JSONObject _tertiaryRange = new JSONObject();
        tertiaryRange.writeJson(_tertiaryRange);
        obj.put(tertiaryRangeKey.getDecodedText(), _tertiaryRange);
      }
      if (fallbackRange != null) {
        JSONObject _fallbackRange = new JSONObject();
        fallbackRange.writeJson(_fallbackRange);
        obj.put(fallbackRangeKey.getDecodedText(), _fallbackRange);
      }
      if (overrideRange != null) {
        JSONObject _overrideRange = new JSONObject();
        overrideRange.writeJson(_overrideRange);
        obj.put(overrideRangeKey.getDecodedText(), _overrideRange);
      }
      if (extraRange != null) {
        JSONObject _extraRange = new JSONObject();
        extraRange.writeJson(_extraRange);
        obj.put(extraRangeKey.getDecodedText(), _extraRange);
      }
      // Flags go out as JSON booleans, which optBoolean in readJson reads back.
      obj.put(enabledKey.getDecodedText(), this.enabled);
      obj.put(debugKey.getDecodedText(), this.debug);
      obj.put(strictKey.getDecodedText(), this.strict);
    } catch (Exception e) {
      throw new ProtocolException(e);
    }
  }

}
