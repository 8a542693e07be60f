/*
 * Holds two optional lists of strings, items and labels, and copies them to and from the tagged
 * binary protocol and JSON arrays. A null Vector means the list is absent and is left out of both
 * encodings, while an empty Vector is present and written with length 0. read and readJson build
 * new Vectors from the input, and write and writeJson walk them in element order, items before
 * labels. EntryMap uses this type for its values.
 */
package net.selvarel;

import java.util.Enumeration;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

public class StringLists implements JsonStruct
{

    private final static MessageName structDesc = new MessageName("");
    /**
     * Tag 15 is the list type, and write declares each list's elements as type 11, strings.
     */
    public final static DeferredString itemsField = new DeferredString("AF0325D39D7F5B2993689B6C60BB995B", (byte)15, (short)1, ServiceDescriptor.getInstance());
    public final static DeferredString labelsField = new DeferredString("2AAA3E908C6BEF2DD5BEA73E24CA6042", (byte)15, (short)2, ServiceDescriptor.getInstance());

    /**
     * Raw Vectors: write and writeJson cast each element to String, so a non-String element fails
     * there with ClassCastException.
     */
    private Vector items;
    private Vector labels;


    /**
     * Presence means only non-null, so an empty Vector counts as present.
     */
    public boolean hasItems()
    {
        return (this.items != null);
    }



    public boolean hasLabels()
    {
        return (this.labels != null);
    }


    @Override
    public boolean equals(Object other)
    {
        if (other != null && other instanceof StringLists)
            return isEqualTo((StringLists)other);
        else
            return false;
    }

    public boolean isEqualTo(StringLists other)
    {
        boolean equal = false;

        if (other != null)
        {
            boolean thisItems = this.hasItems();
            boolean thatItems = other.hasItems();
            // Vector.equals compares elements pairwise in order, so the same strings in another
            // order are unequal. An absent list against an empty one also fails.
            if ((!thisItems && !thatItems) || (thisItems && thatItems && this.items.equals(other.items)))
            {
                boolean thisLabel = this.hasLabels();
                boolean thatLabel = other.hasLabels();
                if ((!thisLabel && !thatLabel) || (thisLabel && thatLabel && this.labels.equals(other.labels)))
                {
                    equal = true;
                }
            }
        }
        return equal;
    }


    /**
     * A constant hash agrees with isEqualTo for every pair.
     */
    @Override
    public int hashCode()
    {
        return 0;
    }


    /**
     * Reads fields until the stop marker. Each list field replaces the current Vector with a new
     * one. A wrong tag or unknown index is skipped to keep the stream aligned, and a list missing
     * from the stream keeps its earlier value.
     */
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
                    if (field.tag == 15)
                    {
                        ListHeader header = p.readListBegin();

                        // Capacity is preset to the announced length. A length of 0 gives a
                        // present, empty list.
                        items = new Vector(header.size);

                        for (int i = 0; i < header.size; i++)
                        {
                            // Elements are appended in stream order, so the order written is kept.
                            items.addElement(p.readString());
                        }
                        p.readListEnd();
                    }
                    else
                    {
                        ProtocolUtil.skip(p, field.tag);
                    }
                    break;
                }
                case 2:
                {
                    if (field.tag == 15)
                    {
                        ListHeader header = p.readListBegin();
                        labels = new Vector(header.size);

                        for (int i = 0; i < header.size; i++)
                        {
                            labels.addElement(p.readString());
                        }

                        p.readListEnd();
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
        validate();
    }


    @Override
    public void write(BinaryProtocol p) throws ProtocolException
    {
        this.validate();
        p.writeStructBegin(structDesc); // begin struct

        if (items != null)
        {
            p.writeFieldBegin(itemsField); // begin field
            // The header announces element type 11 and the current size, and exactly that many
            // strings follow before writeListEnd.
            p.writeListBegin(new ListHeader((byte)11, this.items.size()));
            Enumeration itemElements = this.items.elements();
            while (itemElements.hasMoreElements())
                p.writeString((String)itemElements.nextElement());
            p.writeListEnd();
            p.writeFieldEnd(); // end field
        }

        if (this.labels != null)
        {
            p.writeFieldBegin(labelsField); // begin field
            p.writeListBegin(new ListHeader((byte)11, this.labels.size()));
            Enumeration labelElements = this.labels.elements();
            while (labelElements.hasMoreElements())
                p.writeString((String)labelElements.nextElement());
            p.writeListEnd();
            p.writeFieldEnd(); // end field
        }

        // The stop field ends the struct for read, whether or not any list was written.
        p.writeFieldStop();
        p.writeStructEnd(); // end struct

    }


    public void validate() throws ProtocolException
    {
    }

    /**
     * Each key found in the JSON replaces its list with a new Vector. A missing key leaves the
     * current list in place, and any failure is rethrown as a ProtocolException.
     */
    @Override
    public void readJson(JSONObject json) throws ProtocolException
    {
        validate();


        try
        {
            JSONArray array;

            if (json.has(itemsField.getDecodedText()))
            {
                // optJSONArray returns null when the value is not an array. array.length() then
                // throws, and the catch reports a ProtocolException.
                array = json.optJSONArray(itemsField.getDecodedText());
                items = new Vector(array.length());

                for(int i = 0; i < array.length(); i++)
                {
                    // optString turns a non-string element into its text form, so a number 5
                    // becomes "5".
                    items.addElement(array.optString(i));
                }

            }


            if (json.has(labelsField.getDecodedText()))
            {
                array = json.optJSONArray(labelsField.getDecodedText());
                labels = new Vector(array.length());

                for(int i = 0; i < array.length(); i++)
                {
                    labels.addElement(array.optString(i));
                }

            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }


    }

    /**
     * An absent list is left out and an empty one becomes an empty JSON array, keeping the absent
     * versus empty distinction that readJson restores.
     */
    @Override
    public void writeJson(JSONObject json) throws ProtocolException
    {
        validate();

        try
        {

            if (this.items != null)
            {
                // Elements are appended in Vector order, so the JSON array keeps the same order as
                // the list.
                JSONArray itemArray = new JSONArray();
                Enumeration itemElements = items.elements();
                while(itemElements.hasMoreElements())
                {
                    String item = (String)itemElements.nextElement();
                    itemArray.put(item);
                }

                json.put(itemsField.getDecodedText(), itemArray);

            }


            if (this.labels != null)
            {
                JSONArray labelArray = new JSONArray();
                Enumeration labelElements = labels.elements();
                while(labelElements.hasMoreElements())
                {
                    String label = (String)labelElements.nextElement();
                    labelArray.put(label);
                }

                json.put(labelsField.getDecodedText(), labelArray);

            }


        }
        catch (Exception e)
        {
            throw new ProtocolException(e);
        }


    }

}
