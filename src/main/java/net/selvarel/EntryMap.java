/*
 * Wraps a string-keyed table of StringLists values for the binary protocol and JSON, handing each
 * value's encoding to StringLists' own read, write, readJson and writeJson. The table is created
 * lazily by put, or replaced wholesale whenever either read method meets the field.
 */
package net.selvarel;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONObject;

/**
 * Binary and JSON form of a string-keyed table of StringLists values. A null table means the
 * field is absent. An empty table counts as present and is written with size 0.
 */
public class EntryMap implements JsonStruct
{

    private final static MessageName structDesc = new MessageName("");
    /**
     * Tag 13 marks a map field. read accepts field 1 only when it arrives with that tag.
     */
    public final static DeferredString entriesField = new DeferredString("479B464B5C42AB3FB5D6B2CB6B2C568D", (byte)13, (short)1, ServiceDescriptor.getInstance());

    /**
     * A raw Hashtable: keys are cast to String and values to StringLists when written out.
     * Hashtable rejects a null key or value with NullPointerException.
     */
    private Hashtable entries;



    public int size()
    {
        // Gives 0 both for an absent table and for an empty one, so hasEntries is needed to tell
        // them apart.
        return (entries == null) ? 0 : entries.size();
    }
    

    /**
     * The first put creates the table, which also turns an absent field into a present one.
     * Putting an existing key replaces its value.
     */
    public void put(String key, StringLists value)
    {
        if (this.entries == null)
            this.entries = new Hashtable();
        this.entries.put(key, value);
    }


    /**
     * Returns the table held by this object, so changes made through it show up in the next write
     * or writeJson.
     */
    public Hashtable getEntries()
    {
        return entries;
    }



    public boolean hasEntries()
    {
        return (this.entries != null);
    }


    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof EntryMap)
            return isEqualTo((EntryMap)other);
        else
            return false;
    }

    public boolean isEqualTo(EntryMap other)
    {
        boolean equal = false;
        if (other != null)
        {
            boolean thisEntries = this.hasEntries();
            boolean thatEntries = other.hasEntries();
            // Absent on both sides counts as equal, but absent versus empty does not. Values are
            // compared with StringLists.equals.
            if ((!thisEntries && !thatEntries) || (thisEntries && thatEntries && this.entries.equals(other.entries)))
            {
                equal = true;
            }
        }
        return equal;
    }

    /**
     * A constant hash agrees with isEqualTo for every pair of maps.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public void read(BinaryProtocol p) throws ProtocolException
    {
        p.readStructBegin();
        while (true)
        {
            DeferredString field = p.readFieldBegin();
            if (field.tag == 0)
                break;
            switch (field.index)
            {
                case 1:
                {
                    if (field.tag == 13)
                    {
                        MapHeader header = p.readMapBegin();
                        // Capacity twice the announced size keeps the table under Hashtable's
                        // default 0.75 load factor while filling. For example, 10 entries give
                        // capacity 20 and a rehash threshold of 15. A size of 0 still leaves a
                        // present, empty table.
                        this.entries = new Hashtable(header.size * 2);

                        for (int i = 0; i < header.size; i++)
                        {
                            // Each entry is a string key followed by a nested StringLists struct.
                            // A duplicate key keeps the last value, so the size can end below
                            // header.size.
                            String key = p.readString();
                            StringLists value = new StringLists();
                            value.read(p);

                            this.entries.put(key, value);
                        }

                        p.readMapEnd();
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
            p.readFieldEnd();
        }
        p.readStructEnd();
        this.validate();
    }

    @Override
    public void write(BinaryProtocol p) throws ProtocolException
    {
        this.validate();
        p.writeStructBegin(structDesc);

        if (this.entries != null)
        {
            p.writeFieldBegin(entriesField); // begin field
            // Key type 11 and value type 12 describe what read expects: a readString key, then a
            // nested struct.
            p.writeMapBegin(new MapHeader((byte)11, (byte)12, this.entries.size())); // key type, value type, length

            // Hashtable enumeration order is unspecified, so entries may go out in an order
            // different from the order they were put.
            Enumeration keys = this.entries.keys();
            while (keys.hasMoreElements())
            {
                String key = (String)keys.nextElement();
                p.writeString(key);

                StringLists value = (StringLists)this.entries.get(key);
                value.write(p);
            }
            p.writeMapEnd();
            p.writeFieldEnd(); // end field
        }

        p.writeFieldStop();
        p.writeStructEnd(); // end struct
    }

    public void validate() throws ProtocolException
    {
    }

    @Override
    public void readJson(JSONObject json) throws ProtocolException
    {
        validate();

        try
        {
            if (json.has(entriesField.getDecodedText()))
            {
                // optJSONObject returns null when the value is not a JSON object. map.length()
                // then throws, and the catch reports that as a ProtocolException.
                JSONObject map = json.optJSONObject(entriesField.getDecodedText());
                this.entries = new Hashtable(map.length() * 2);

                for (Iterator keys = map.keys(); keys.hasNext(); )
                {
                    String key = (String)keys.next();
                    StringLists value = new StringLists();
                    // A key whose value is not a JSON object hands null to StringLists.readJson,
                    // which then fails. The failure surfaces here, wrapped again as a
                    // ProtocolException.
                    value.readJson(map.optJSONObject(key));
                    this.entries.put(key, value);
                }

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
        this.validate();

        try
        {
            if (this.entries != null)
            {
                // Each value is written into its own fresh JSONObject and then stored under its
                // key, giving an object of objects.
                JSONObject map = new JSONObject();
                Enumeration keys = this.entries.keys();

                while (keys.hasMoreElements())
                {
                    String key = (String)keys.nextElement();
                    StringLists value = (StringLists)this.entries.get(key);
                    JSONObject nested = new JSONObject();
                    value.writeJson(nested);
                    map.put(key, nested);

                }

                json.put(entriesField.getDecodedText(), map);

            }

        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }

    }

}
