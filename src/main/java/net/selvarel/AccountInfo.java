/*
 * Holds one account record of six optional text fields plus an int count and a long timestamp, and
 * moves it between a tagged binary stream and a JSONObject. Each field constant pairs a wire type
 * tag and a field index with an encoded name whose decoded text is the JSON key. read matches
 * incoming fields on index and tag, while write emits them in index order 1 to 8. A string counts
 * as present when it is non-null, but count and timestamp are always written, and setFlags only
 * records that they were set or read. isEqualTo compares all eight values field by field.
 */
package net.selvarel;

import org.json.JSONObject;

public class AccountInfo implements JsonStruct
{

    private final static MessageName structDesc = new MessageName("");
    /**
     * Each constant carries three things. The wire type tag (11 here) is compared with field.tag
     * in read, and the short is the field index that read switches on. The encoded name's decoded
     * text is the key used by readJson and writeJson. Changing an index makes read skip data
     * written under the old index as unknown.
     */
    public final static DeferredString labelField = new DeferredString("54E693580FA477FB320C0F2D17D6C52D", (byte)11, (short)1, ServiceDescriptor.getInstance());
    public final static DeferredString titleField = new DeferredString("37BC68AF1E1B6FAA0DA20B357DB9E7DF", (byte)11, (short)2, ServiceDescriptor.getInstance());
    public final static DeferredString codeField = new DeferredString("F6D319D87ED8CF105752B1CABC1FB7F6", (byte)11, (short)3, ServiceDescriptor.getInstance());
    public final static DeferredString summaryField = new DeferredString("A21EFCC5B8285DA97B77D45432433BF2", (byte)11, (short)4, ServiceDescriptor.getInstance());
    public final static DeferredString regionField = new DeferredString("482FE44BAAC14ED1D744AD8E88914260", (byte)11, (short)5, ServiceDescriptor.getInstance());
    public final static DeferredString urlField = new DeferredString("F583F88638B3E5AFBBA0F5540952D401", (byte)11, (short)6, ServiceDescriptor.getInstance());
    /**
     * Field 7 uses tag 8, the type handled by readInt and writeInt. Field 8 below uses tag 10,
     * handled by readLong and writeLong.
     */
    public final static DeferredString countField = new DeferredString("577C01D3EFC2A626BF946AC54C34E2316DD4C4AE7C7B39E11373A1341D43E413", (byte)8, (short)7, ServiceDescriptor.getInstance());
    public final static DeferredString timestampField = new DeferredString("E6084691D0D1DB129F9E34A26DA5D80E", (byte)10, (short)8, ServiceDescriptor.getInstance());

    private String label;
    private String title;
    private String code;
    private String summary;
    private String region;
    private String url;
    /**
     * count and timestamp cannot be null, so their presence is kept apart from their values in
     * setFlags.
     */
    private int count;
    private long timestamp;
    /**
     * Slot 0 marks count as set and slot 1 marks timestamp. Both start false.
     */
    private boolean[] setFlags;




    public AccountInfo()
    {
        // Two slots, one for each primitive field. The string fields need none, because null
        // already means absent for them.
        this.setFlags = new boolean[2];
    }

    public void setLabel(String value)
    {
        this.label = value;
    }

    /**
     * Presence means only non-null, so an empty string counts as present and is still written.
     */
    public boolean hasLabel()
    {
        return (this.label != null);
    }

    public void setTitle(String value)
    {
        this.title = value;
    }

    public boolean hasTitle()
    {
        return (this.title != null);
    }

    public void setCode(String value)
    {
        this.code = value;
    }

    public boolean hasCode()
    {
        return (this.code != null);
    }

    public void setSummary(String value)
    {
        this.summary = value;
    }

    public boolean hasSummary()
    {
        return (this.summary != null);
    }

    public void setRegion(String value)
    {
        this.region = value;
    }

    public boolean hasRegion()
    {
        return (this.region != null);
    }

    public void setUrl(String value)
    {
        this.url = value;
    }

    public boolean hasUrl()
    {
        return (this.url != null);
    }

    /**
     * Storing the value also marks count present, so callers need no separate setCountPresent
     * call.
     */
    public void setCount(int value)
    {
        this.count = value;
        this.setCountPresent(true);
    }

    /**
     * This can clear the mark without touching count. write, writeJson and isEqualTo still use the
     * stored count either way.
     */
    public void setCountPresent(boolean value)
    {
        this.setFlags[0] = value;
    }

    /**
     * Like setCount, this stores the value and sets slot 1 in one call.
     */
    public void setTimestamp(long value)
    {
        this.timestamp = value;
        this.setTimestampPresent(true);
    }

    public void setTimestampPresent(boolean value)
    {
        this.setFlags[1] = value;
    }

    /**
     * Any object that is not an AccountInfo gives false. Otherwise the comparison is left to
     * isEqualTo.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof AccountInfo)
            return isEqualTo((AccountInfo)other);
        else
            return false;
    }

    /**
     * Each string must be absent on both sides, or present and equal on both. One null against one
     * empty string fails. The nested ifs stop at the first mismatch. count and timestamp are
     * compared by value alone, so a record whose count was never set equals one whose count was
     * set to 0.
     */
    public boolean isEqualTo(AccountInfo other)
    {
        boolean equal = false;
        if (other != null)
        {
            boolean thisLabel = this.hasLabel();
            boolean thatLabel = other.hasLabel();
            if ((!thisLabel && !thatLabel) || (thisLabel && thatLabel && this.label.equals(other.label)))
            {
                boolean thisTitle = this.hasTitle();
                boolean thatTitle = other.hasTitle();
                if ((!thisTitle && !thatTitle) || (thisTitle && thatTitle && this.title.equals(other.title)))
                {
                    boolean thisCode = this.hasCode();
                    boolean thatCode = other.hasCode();
                    if ((!thisCode && !thatCode) || (thisCode && thatCode && this.code.equals(other.code)))
                    {
                        boolean thisSummary = this.hasSummary();
                        boolean thatSummary = other.hasSummary();
                        if ((!thisSummary && !thatSummary) || (thisSummary && thatSummary && this.summary.equals(other.summary)))
                        {
                            boolean thisRegion = this.hasRegion();
                            boolean thatRegion = other.hasRegion();
                            if ((!thisRegion && !thatRegion) || (thisRegion && thatRegion && this.region.equals(other.region)))
                            {
                                boolean thisUrl = this.hasUrl();
                                boolean thatUrl = other.hasUrl();
                                if (((!thisUrl && !thatUrl) || (thisUrl && thatUrl && this.url.equals(other.url))) && (this.count == other.count) && (this.timestamp == other.timestamp))
                                {
                                    equal = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return equal;
    }


    /**
     * A constant hash agrees with isEqualTo for every pair, since equal records then always share
     * a hash.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }


    /**
     * Reads fields in any order until the stop marker. A known index is taken only when its tag
     * matches the expected type. A mismatched tag or an unknown index goes through
     * ProtocolUtil.skip, so the stream stays aligned on the next field. A field repeated in the
     * stream overwrites the earlier value, and fields missing from the stream keep what the object
     * held before.
     */
    @Override
    public void read(BinaryProtocol p) throws ProtocolException
    {
        p.readStructBegin();
        while (true)
        {
            DeferredString field = p.readFieldBegin();
            // Tag 0 is the stop field written by writeFieldStop. The loop leaves before
            // readFieldEnd, since a stop field has no end marker.
            if (field.tag == 0)
                break;
            switch (field.index)
            {
                case 1:
                {
                    if (field.tag == 11)
                    {
                        // Replaces any label already held. The same applies to the other string
                        // cases below.
                        this.label = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 2:
                {
                    if (field.tag == 11)
                    {
                        this.title = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 3:
                {
                    if (field.tag == 11)
                    {
                        this.code = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 4:
                {
                    if (field.tag == 11)
                    {
                        this.summary = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 5:
                {
                    if (field.tag == 11)
                    {
                        this.region = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 6:
                {
                    if (field.tag == 11)
                    {
                        this.url = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 7:
                {
                    if (field.tag == 8)
                    {
                        this.count = p.readInt();
                        // Reading count from the stream marks it present, just as setCount does.
                        setCountPresent(true);
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 8:
                {
                    if (field.tag == 10)
                    {
                        this.timestamp = p.readLong();
                        // Only a timestamp that arrives with tag 10 sets slot 1. A skipped field
                        // leaves both the value and its flag unchanged.
                        setTimestampPresent(true);
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                default:
                {
                    ProtocolUtil.skip(p, field.tag);
                }
            }
            // Runs once for every non-stop field, skipped ones included, to close what
            // readFieldBegin opened.
            p.readFieldEnd();
        }
        p.readStructEnd();
        this.validate();
    }


    /**
     * Non-null strings are written in index order, then count and timestamp follow without any
     * presence check.
     */
    @Override
    public void write(BinaryProtocol p) throws ProtocolException
    {
        this.validate();
        p.writeStructBegin(structDesc); // begin struct

        if (this.label != null)
        {
            p.writeFieldBegin(labelField); // begin field
            p.writeString(this.label);
            p.writeFieldEnd(); // end field
        }

        if (this.title != null)
        {
            p.writeFieldBegin(titleField); // begin field
            p.writeString(this.title);
            p.writeFieldEnd(); // end field
        }

        if (this.code != null)
        {
            p.writeFieldBegin(codeField); // begin field
            p.writeString(this.code);
            p.writeFieldEnd(); // end field
        }

        if (this.summary != null)
        {
            p.writeFieldBegin(summaryField); // begin field
            p.writeString(this.summary);
            p.writeFieldEnd(); // end field
        }

        if (this.region != null)
        {
            p.writeFieldBegin(regionField); // begin field
            p.writeString(this.region);
            p.writeFieldEnd(); // end field
        }

        if (this.url != null)
        {
            p.writeFieldBegin(urlField); // begin field
            p.writeString(this.url);
            p.writeFieldEnd(); // end field
        }


        // An unset count goes out as 0, so reading it back gives count 0 marked present.
        p.writeFieldBegin(countField); // begin field
        p.writeInt(this.count);
        p.writeFieldEnd(); // end field


        p.writeFieldBegin(timestampField); // begin field
        p.writeLong(this.timestamp);
        p.writeFieldEnd(); // end field


        // The stop field must come before writeStructEnd, or read would not find the end of this
        // struct.
        p.writeFieldStop();
        p.writeStructEnd(); // end struct
    }

    public void validate() throws ProtocolException
    {
    }

    /**
     * Applies only keys found in the JSON, so the other fields keep their current values. Any
     * exception raised while reading is rethrown wrapped in ProtocolException.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException
    {
        validate();


        try
        {

            if (json.has(labelField.getDecodedText()))
            {
                // optString follows a has check, so the default it gives for a missing key is
                // never used here.
                this.label = json.optString(labelField.getDecodedText());
            }

            if (json.has(titleField.getDecodedText()))
            {
                this.title = json.optString(titleField.getDecodedText());
            }

            if (json.has(codeField.getDecodedText()))
            {
                this.code = json.optString(codeField.getDecodedText());
            }

            if (json.has(summaryField.getDecodedText()))
            {
                this.summary = json.optString(summaryField.getDecodedText());
            }

            if (json.has(regionField.getDecodedText()))
            {
                this.region = json.optString(regionField.getDecodedText());
            }

            if (json.has(urlField.getDecodedText()))
            {
                this.url = json.optString(urlField.getDecodedText());
            }


            if (json.has(countField.getDecodedText()))
            {
                // optInt yields 0 for a value it cannot read as a number, yet the field is still
                // marked present.
                this.count = json.optInt(countField.getDecodedText());
                setCountPresent(true);
            }


            if (json.has(timestampField.getDecodedText()))
            {
                this.timestamp = json.optLong(timestampField.getDecodedText());
                setTimestampPresent(true);
            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }

    }



    /**
     * Mirrors write: null strings are left out, while count and timestamp are always put. put
     * replaces keys that already exist, but a key from an earlier call stays in a reused
     * JSONObject when its string is now null.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException
    {
        this.validate();

        try
        {

            if (this.label != null)
            {
                json.put(labelField.getDecodedText(), this.label);
            }

            if (this.title != null)
            {
                json.put(titleField.getDecodedText(), this.title);
            }

            if (this.code != null)
            {
                json.put(codeField.getDecodedText(), this.code);
            }

            if (this.summary != null)
            {
                json.put(summaryField.getDecodedText(), this.summary);
            }

            if (this.region != null)
            {
                json.put(regionField.getDecodedText(), this.region);
            }

            if (this.url != null)
            {
                json.put(urlField.getDecodedText(), this.url);
            }


            // Put even when never set, so a JSON reader gets 0 and cannot tell it from a real
            // count of 0.
            json.put(countField.getDecodedText(), this.count);


            json.put(timestampField.getDecodedText(), this.timestamp);


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

}
