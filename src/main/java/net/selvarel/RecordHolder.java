/*
 * Nests a ProfileRecord and an EntryMap in one struct and hands each to the nested type's own
 * binary and JSON methods. read and readJson create a fresh nested object each time its field
 * appears. write and writeJson wrap each non-null object under its field marker or JSON key, and
 * isEqualTo compares the record first and the map second.
 */
package net.selvarel;

import org.json.JSONObject;

/**
 * Pairs an optional ProfileRecord (field 1) with an optional EntryMap (field 10). Either may be
 * null, and a null field is left out of both encodings.
 */
public class RecordHolder implements JsonStruct
{

    private final static MessageName structDesc = new MessageName("");
    /**
     * Both fields use tag 12, the struct type. The entry map sits at index 10, so read dispatches
     * on indices 1 and 10 and skips every other index.
     */
    public final static DeferredString recordField = new DeferredString("FB59CA4E5AEF257A437E4E168F8941DE", (byte)12, (short)1, ServiceDescriptor.getInstance());
    public final static DeferredString entryMapField = new DeferredString("479B464B5C42AB3FB5D6B2CB6B2C568D", (byte)12, (short)10, ServiceDescriptor.getInstance());

    private ProfileRecord record;

    private EntryMap entryMap;


    public RecordHolder()
    {
    }


    /**
     * Keeps the references passed in, so later changes to those objects show in this holder and in
     * what it writes.
     */
    public RecordHolder(ProfileRecord record, EntryMap entryMap)
    {
        this();
        this.record = record;
        this.entryMap = entryMap;
    }


    public boolean hasRecord()
    {
        return (this.record != null);
    }


    public boolean hasEntryMap()
    {
        return (this.entryMap != null);
    }


    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof RecordHolder)
            return isEqualTo((RecordHolder)other);
        else
            return false;
    }


    public boolean isEqualTo(RecordHolder other)
    {
        boolean equal = false;
        if (other != null)
        {
            boolean thisRecord = this.hasRecord();
            boolean thatRecord = other.hasRecord();
            // Record presence must match on both sides. Two present records are compared with
            // isSameAs, and only then is the entry map checked.
            if ((!thisRecord && !thatRecord) || (thisRecord && thatRecord && this.record.isSameAs(other.record)))
            {
                boolean thisEntryMap = this.hasEntryMap();
                boolean thatEntryMap = other.hasEntryMap();
                if ((!thisEntryMap && !thatEntryMap) || (thisEntryMap && thatEntryMap && this.entryMap.isEqualTo(other.entryMap)))
                {
                    equal = true;
                }
            }
        }
        return equal;
    }


    /**
     * A constant hash agrees with isEqualTo for every pair of holders.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }


    /**
     * Reads fields until the stop marker. Each accepted field replaces the held object with a new
     * one filled by its own read. The nested read must consume the whole nested struct before
     * readFieldEnd runs here. A field repeated in the stream keeps the last copy.
     */
    @Override
    public void read(BinaryProtocol p) throws ProtocolException
    {
        p.readStructBegin();
        while (true)
        {
            DeferredString field = p.readFieldBegin();
            if (field.tag == 0)
            {
                break;
            }

            switch (field.index)
            {
                case 1:
                    {
                        if (field.tag == 12)
                        {
                            // A new object each time, so nothing from a previously held record
                            // carries over into the one being read.
                            this.record = new ProfileRecord();
                            this.record.read(p);
                        }
                        else
                        {
                            ProtocolUtil.skip(p, field.tag);
                        }
                        break;
                    }
                case 10:
                    {
                        if (field.tag == 12)
                        {
                            this.entryMap = new EntryMap();
                            this.entryMap.read(p);
                        }
                        else
                        {
                            ProtocolUtil.skip(p, field.tag);
                        }
                        break;
                    }
                default:
                    {
                        // Unknown indices, including 2 to 9, are skipped whatever their tag.
                        ProtocolUtil.skip(p, field.tag);
                    }
            }
            p.readFieldEnd();

        }
        p.readStructEnd();
        validate();
    }


    @Override
    public void write(BinaryProtocol p) throws ProtocolException
    {
        validate();
        p.writeStructBegin(structDesc); // begin struct

        if (this.record != null)
        {
            p.writeFieldBegin(recordField); // begin field
            this.record.write(p);
            p.writeFieldEnd(); // end field
        }

        if (this.entryMap != null)
        {
            p.writeFieldBegin(entryMapField); // begin field
            // EntryMap.write emits its own struct begin, fields, stop and struct end inside this
            // field's markers.
            this.entryMap.write(p);
            p.writeFieldEnd(); // end field
        }


        // The stop field must come before writeStructEnd so read can end its loop.
        p.writeFieldStop();
        p.writeStructEnd(); // end struct
    }


    public void validate() throws ProtocolException {}


    @Override
    public void readJson(JSONObject json) throws ProtocolException
    {
        validate();


        try
        {
            JSONObject nested;

            // Only keys found in the JSON replace the held objects. An absent key leaves the
            // current object in place.
            if (json.has(recordField.getDecodedText()))
            {
                this.record = new ProfileRecord();
                nested = json.optJSONObject(recordField.getDecodedText());
                this.record.readJson(nested);
            }

            if (json.has(entryMapField.getDecodedText()))
            {
                this.entryMap = new EntryMap();
                // optJSONObject gives null when the value is not a JSON object. EntryMap.readJson
                // then throws on that null, and the failure is reported here as a
                // ProtocolException.
                nested = json.optJSONObject(entryMapField.getDecodedText());
                this.entryMap.readJson(nested);
            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }


    }

    @Override
    public void writeJson(JSONObject json) throws ProtocolException
    {
        validate();

        try
        {
            JSONObject nested;

            if (this.record != null)
            {
                // Each nested struct is written into its own fresh JSONObject, which is then
                // stored under the field's key.
                nested = new JSONObject();
                this.record.writeJson(nested);
                json.put(recordField.getDecodedText(), nested);
            }

            if (this.entryMap != null)
            {
                nested = new JSONObject();
                this.entryMap.writeJson(nested);
                json.put(entryMapField.getDecodedText(), nested);
            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }
    }

}
