/*
 * Carries one timed measurement: two optional strings, name and kind, plus four long values for
 * start, end, duration and offset. It is encoded both to the tagged binary protocol and to JSON. A
 * string is present when non-null, but the four longs have no absent state on output and are
 * always written. setFlags only marks which longs were read in or flagged by a caller. read and
 * readJson fill fields in place, and isEqualTo compares all six values.
 */
package net.selvarel;

import org.json.JSONObject;

public class MetricRecord implements JsonStruct
{

    private final static MessageName structDesc = new MessageName("");
    public final static DeferredString nameField = new DeferredString("CAA01EE5F0952E7BFF5528E3612F18F8", (byte)11, (short)1, ServiceDescriptor.getInstance());
    public final static DeferredString kindField = new DeferredString("8DD7709DE1D64B8551C844D814CF02BB", (byte)11, (short)2, ServiceDescriptor.getInstance());
    /**
     * Fields 3 to 6 use tag 10, the type handled by readLong and writeLong. read skips any of
     * these indices when it arrives with another tag.
     */
    public final static DeferredString startField = new DeferredString("637CE9CB062D4D6F674E21046914005C", (byte)10, (short)3, ServiceDescriptor.getInstance());
    public final static DeferredString endField = new DeferredString("7C90615EEDEFB0DF553D9A00758291B7", (byte)10, (short)4, ServiceDescriptor.getInstance());
    public final static DeferredString durationField = new DeferredString("3A907CF4C2ED23BBCA574D6C1AA1C159", (byte)10, (short)5, ServiceDescriptor.getInstance());
    public final static DeferredString offsetField = new DeferredString("465DE4E61561D4D6F8565D5AB80101CE", (byte)10, (short)6, ServiceDescriptor.getInstance());

    private String name;
    private String kind;
    /**
     * The four longs are stored independently, and nothing here derives one from the others.
     */
    private long startTime;
    private long endTime;
    private long duration;
    private long offset;
    
    /**
     * Slots 0 to 3 hold the marks for start, end, duration and offset, in that order.
     */
    private boolean[] setFlags;

    

    
    public MetricRecord()
    {
    	// Four slots, one for each long field. The strings use null for absence instead.
    	this.setFlags = new boolean[4];
    }


    /**
     * Presence means only non-null, so an empty name still counts as present and is written.
     */
    public boolean hasName()
    {
        return (this.name != null);
    }


    public boolean hasKind()
    {
        return (this.kind != null);
    }


    /**
     * Public, so callers can set or clear the mark directly. It leaves startTime as it is, and
     * write still emits that value.
     */
    public void setStartPresent(boolean value)
    {
        this.setFlags[0] = value;
    }


    public void setEndPresent(boolean value)
    {
        this.setFlags[1] = value;
    }


    public void setDurationPresent(boolean value)
    {
        this.setFlags[2] = value;
    }


    public void setOffsetPresent(boolean value)
    {
        this.setFlags[3] = value;
    }


    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof MetricRecord)
            return isEqualTo((MetricRecord)other);
        else
            return false;
    }

    /**
     * Name and kind must be absent on both sides, or present and equal on both. The four longs are
     * compared by value, so presence flags play no part: a record that read startTime 0 equals one
     * that never saw field 3.
     */
    public boolean isEqualTo(MetricRecord other)
    {
        boolean equal = false;
        if (other != null)
        {
            boolean thisName = this.hasName();
            boolean thatName = other.hasName();
            if ((!thisName && !thatName) || (thisName && thatName && this.name.equals(other.name)))
            {
                boolean thisKind = this.hasKind();
                boolean thatKind = other.hasKind();
                if (((!thisKind && !thatKind) || (thisKind && thatKind && this.kind.equals(other.kind)))
                		&& (this.startTime == other.startTime) && (this.endTime == other.endTime)
                		&& (this.duration == other.duration) && (this.offset == other.offset))
                {
                    equal = true;
                }
            }
        }
        return equal;
    }

    /**
     * A constant hash agrees with isEqualTo for every pair of records.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    /**
     * Loops until the stop field, dispatching on the field index and accepting a value only when
     * its wire tag matches. Other fields are skipped with ProtocolUtil.skip to keep the stream
     * aligned. A repeated field keeps the last value, and fields missing from the stream keep
     * their earlier values.
     */
    @Override
    public void read(BinaryProtocol p) throws ProtocolException
    {
        p.readStructBegin();
        while (true)
        {
            DeferredString field = p.readFieldBegin();
            // Tag 0 is the stop field, which has no readFieldEnd of its own.
            if (field.tag == 0)
                break;
            switch (field.index)
            {
                case 1:
                {
                    if (field.tag == 11)
                    {
                        this.name = p.readString();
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
                        this.kind = p.readString();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 3:
                {
                    if (field.tag == 10)
                    {
                        this.startTime = p.readLong();
                        // The mark is set only together with a value that arrived with the
                        // expected tag.
                        setStartPresent(true);
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 4:
                {
                    if (field.tag == 10)
                    {
                        this.endTime = p.readLong();
                        setEndPresent(true);
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 5:
                {
                    if (field.tag == 10)
                    {
                        this.duration = p.readLong();
                        setDurationPresent(true);
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 6:
                {
                    if (field.tag == 10)
                    {
                        this.offset = p.readLong();
                        setOffsetPresent(true);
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
            // Closes every non-stop field, whether it was read or skipped.
            p.readFieldEnd();
        }
        p.readStructEnd();
        this.validate();
    }


    /**
     * Strings go out only when non-null. The four longs are written unconditionally, so a freshly
     * built record emits start, end, duration and offset as 0 each.
     */
    @Override
    public void write(BinaryProtocol p) throws ProtocolException
    {
        this.validate();
        p.writeStructBegin(structDesc); // begin struct

        if (this.name != null)
        {
            p.writeFieldBegin(nameField); // begin field
            p.writeString(this.name);
            p.writeFieldEnd(); // end field
        }

        if (this.kind != null)
        {
            p.writeFieldBegin(kindField); // begin field
            p.writeString(this.kind);
            p.writeFieldEnd(); // end field
        }


        p.writeFieldBegin(startField); // begin field
        p.writeLong(this.startTime);
        p.writeFieldEnd(); // end field


        p.writeFieldBegin(endField); // begin field
        p.writeLong(this.endTime);
        p.writeFieldEnd(); // end field


        p.writeFieldBegin(durationField); // begin field
        p.writeLong(this.duration);
        p.writeFieldEnd(); // end field


        p.writeFieldBegin(offsetField); // begin field
        p.writeLong(this.offset);
        p.writeFieldEnd(); // end field


        // The stop field must precede writeStructEnd so that read can end its loop.
        p.writeFieldStop();
        p.writeStructEnd(); // end struct
    }

    public void validate() throws ProtocolException
    {
    }


    /**
     * Applies only keys found in the JSON, so missing keys leave earlier values and flags as they
     * were. optLong gives 0 for a value it cannot read as a number, yet the flag is still set. Any
     * failure is rethrown as a ProtocolException.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException
    {
        validate();

        try
        {

            if (json.has(nameField.getDecodedText()))
            {
                this.name = json.optString(nameField.getDecodedText());
            }

            if (json.has(kindField.getDecodedText()))
            {
                this.kind = json.optString(kindField.getDecodedText());
            }


            if (json.has(startField.getDecodedText()))
            {
                this.startTime = json.optLong(startField.getDecodedText());
                setStartPresent(true);
            }


            if (json.has(endField.getDecodedText()))
            {
                this.endTime = json.optLong(endField.getDecodedText());
                setEndPresent(true);
            }


            if (json.has(durationField.getDecodedText()))
            {
                this.duration = json.optLong(durationField.getDecodedText());
                setDurationPresent(true);
            }


            if (json.has(offsetField.getDecodedText()))
            {
                this.offset = json.optLong(offsetField.getDecodedText());
                setOffsetPresent(true);
            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    	
    	
    }



    /**
     * Mirrors write: null strings are omitted, while the four longs are always put under their
     * decoded keys.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException
    {
        this.validate();

        try
        {

            if (this.name != null)
            {
                json.put(nameField.getDecodedText(), this.name);
            }

            if (this.kind != null)
            {
                json.put(kindField.getDecodedText(), this.kind);
            }


            // Put unconditionally, so a JSON consumer cannot tell an unset start from a start of
            // 0.
            json.put(startField.getDecodedText(), this.startTime);


            json.put(endField.getDecodedText(), this.endTime);


            json.put(durationField.getDecodedText(), this.duration);


            json.put(offsetField.getDecodedText(), this.offset);


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    	
    }
    
}
