package net.selvarel;

import org.json.JSONObject;

/**
 * A record of nineteen string fields and fourteen int or long fields that moves through two
 * formats. read and write stream it field by field through a BinaryProtocol, and readJson and
 * writeJson map it to and from a JSONObject. Both formats take each field's identity from the
 * static DeferredString descriptors below. A string field counts as present when it is non-null.
 * An int or long field has a slot in presenceFlags instead, and both write paths emit it in every
 * case.
 */
@SuppressWarnings("unused")
public class ProfileRecord implements JsonStruct {
    /**
     * Like every String field, title has no separate flag: null means absent. write, writeJson and
     * hasTitle all test for null, so setTitle(null) drops the title from both output formats.
     */
    private String title;
    /**
     * count and the other thirteen int or long fields start at 0 and can't be null. Whether one
     * was ever assigned is tracked only in presenceFlags, never by the value itself.
     */
    private int count;
    private String description;
    private String location;
    /**
     * startTime, endTime, timestamp, size, offset, limit and deadline are longs and travel with
     * type code 10. Their values pass through unchanged, with no unit or conversion applied
     * anywhere in this class.
     */
    private long startTime;
    private long endTime;
    private String owner;
    private String status;
    private String category;
    private String label;
    private long timestamp;
    private String note;
    private long size;
    private long offset;
    private long limit;
    private String url;
    private String email;
    /**
     * priority, count, retries, level, rank, weight and score are ints and travel with type code
     * 8. A sender that encodes one of them as a long has it skipped by read.
     */
    private int priority;

    private String host;
    private String path;
    private int retries;
    private String region;
    private int level;
    /**
     * token and secret each have a has method but no setter. They are assigned only inside read
     * and readJson.
     */
    private String token;
    private String secret;
    private int rank;
    private String code;
    private long deadline;
    private String message;
    private int weight;
    private String alias;
    private int score;
    private String hint;

    /**
     * Flags recording which primitive fields have been set.
     */
    private boolean[] presenceFlags;

    /**
     * Accepts null, which makes hasTitle false and removes title from both write and writeJson
     * output.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasTitle() {
        return title != null;
    }

    /**
     * Stores the value and marks slot 0. After setCount(0) the flag differs from a fresh instance,
     * even though the stored number is the same 0.
     */
    public void setCount(int count) {
        this.count = count;
        setCountSet(true);
    }

    /**
     * Changes only the flag. The stored value stays, and write and writeJson still emit it.
     */
    public void setCountSet(boolean set) {
        presenceFlags[0] = set;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public boolean hasDescription() {
        return this.description != null;
    }


    public void setLocation(String location) {
        this.location = location;
    }

    public boolean hasLocation() {
        return this.location != null;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        setStartTimeSet(true);
    }

    /**
     * Writes slot 1 only. startTime keeps its value, so setStartTimeSet(false) after
     * setStartTime(5) still leaves 5 for write to emit.
     */
    public void setStartTimeSet(boolean set) {
        presenceFlags[1] = set;
    }

    /**
     * Pairs with slot 2. As with the other primitive setters, the value is stored before the flag
     * is raised.
     */
    public void setEndTime(long endTime) {
        this.endTime = endTime;
        setEndTimeSet(true);
    }

    public void setEndTimeSet(boolean set) {
        presenceFlags[2] = set;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean hasOwner() {
        return this.owner != null;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean hasStatus() {
        return this.status != null;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public boolean hasCategory() {
        return this.category != null;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean hasLabel() {
        return this.label != null;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        setTimestampSet(true);
    }

    public void setTimestampSet(boolean set) {
        presenceFlags[3] = set;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public boolean hasNote() {
        return this.note != null;
    }

    public void setSize(long size) {
        this.size = size;
        setSizeSet(true);
    }

    public void setSizeSet(boolean set) {
        presenceFlags[4] = set;
    }

    public void setOffset(long offset) {
        this.offset = offset;
        setOffsetSet(true);
    }

    public void setOffsetSet(boolean set) {
        presenceFlags[5] = set;
    }

    public void setLimit(long limit) {
        this.limit = limit;
        setLimitSet(true);
    }

    /**
     * Slot 6. Like every set*Set method, it throws if presenceFlags was not yet allocated, which
     * the constructor prevents.
     */
    public void setLimitSet(boolean set) {
        presenceFlags[6] = set;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean hasUrl() {
        return this.url != null;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public boolean hasEmail() {
        return this.email != null;
    }

    public void setPriority(int priority) {
        this.priority = priority;
        setPrioritySet(true);
    }

    public void setPrioritySet(boolean set) {
        presenceFlags[7] = set;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public boolean hasHost() {
        return this.host != null;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean hasPath() {
        return this.path != null;
    }

    public void setRetries(int retries) {
        this.retries = retries;
        setRetriesSet(true);
    }

    public void setRetriesSet(boolean set) {
        presenceFlags[8] = set;
    }


    public void setRegion(String region) {
        this.region = region;
    }

    public boolean hasRegion() {
        return this.region != null;
    }

    public void setLevel(int level) {
        this.level = level;
        setLevelSet(true);
    }

    public void setLevelSet(boolean set) {
        presenceFlags[9] = set;
    }

    /**
     * Can only turn true after read or readJson supplied a token, since no setter assigns one.
     */
    public boolean hasToken() {
        return this.token != null;
    }

    /**
     * Same rule as hasToken: secret is filled only by read or readJson.
     */
    public boolean hasSecret() {
        return this.secret != null;
    }

    public void setRank(int rank) {
        this.rank = rank;
        setRankSet(true);
    }

    public void setRankSet(boolean set) {
        presenceFlags[10] = set;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean hasCode() {
        return this.code != null;
    }

    public void setDeadline(long deadline) {
        this.deadline = deadline;
        setDeadlineSet(true);
    }

    public void setDeadlineSet(boolean set) {
        presenceFlags[11] = set;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean hasMessage() {
        return this.message != null;
    }

    public void setWeight(int weight) {
        this.weight = weight;
        setWeightSet(true);
    }

    public void setWeightSet(boolean set) {
        presenceFlags[12] = set;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public boolean hasAlias() {
        return this.alias != null;
    }

    public void setScore(int score) {
        this.score = score;
        setScoreSet(true);
    }

    public void setScoreSet(boolean set) {
        presenceFlags[13] = set;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public boolean hasHint() {
        return this.hint != null;
    }

    /**
     * Creates an empty instance.
     */
    public ProfileRecord() {
        // Fourteen slots, one per int or long field: count 0, startTime 1, endTime 2, timestamp 3,
        // size 4, offset 5, limit 6, priority 7, retries 8, level 9, rank 10, deadline 11, weight
        // 12, score 13. Every set*Set method writes into this array, so it must exist before any
        // setter or read runs. A new primitive field needs the next index and a larger array,
        // or its setter throws ArrayIndexOutOfBoundsException.
        presenceFlags = new boolean[14];
    }

    /**
     * Accepts any ProfileRecord, including a subclass instance, and defers to isSameAs. Anything
     * else, null included, is unequal.
     */
    @Override
    public boolean equals(Object anObj) {
        if ((anObj == null) || !(anObj instanceof ProfileRecord)) {
            return false;
        }
        return isSameAs((ProfileRecord) anObj);
    }

    /**
     * Compares all thirty-three fields. A string pair matches when both are null, or both are
     * non-null and equal, so a null title against an empty title is a mismatch. An int or long
     * pair is compared by value alone and the presence flags are ignored: a record after
     * setCount(0) equals a fresh one whose count was never set.
     */
    @SuppressWarnings("ConstantConditions")
    public boolean isSameAs(ProfileRecord peer) {
        // A null peer yields false rather than an exception, for direct callers that skip equals.
        if (peer == null) {
            return false;
        }
        // The && chain stops at the first mismatch. Within each string clause the has guards run
        // before equals, so a null field is never dereferenced.
        return ((!this.hasTitle() && !peer.hasTitle() ||
                this.hasTitle() && peer.hasTitle() && this.title.equals(peer.title)) &&
                this.count == peer.count &&
                (!this.hasDescription() && !peer.hasDescription() ||
                        this.hasDescription() && peer.hasDescription() && this.description.equals(peer.description)) &&
                (!this.hasLocation() && !peer.hasLocation() ||
                        this.hasLocation() && peer.hasLocation() && this.location.equals(peer.location)) &&
                this.startTime == peer.startTime &&
                this.endTime == peer.endTime &&
                (!this.hasOwner() && !peer.hasOwner() ||
                        this.hasOwner() && peer.hasOwner() && this.owner.equals(peer.owner)) &&
                (!this.hasStatus() && !peer.hasStatus() ||
                        this.hasStatus() && peer.hasStatus() && this.status.equals(peer.status)) &&
                (!this.hasCategory() && !peer.hasCategory() ||
                        this.hasCategory() && peer.hasCategory() && this.category.equals(peer.category)) &&
                (!this.hasLabel() && !peer.hasLabel() ||
                        this.hasLabel() && peer.hasLabel() && this.label.equals(peer.label)) &&
                this.timestamp == peer.timestamp &&
                (!this.hasNote() && !peer.hasNote() ||
                        this.hasNote() && peer.hasNote() && this.note.equals(peer.note)) &&
                this.size == peer.size &&
                this.offset == peer.offset &&
                this.limit == peer.limit &&
                (!this.hasUrl() && !peer.hasUrl() ||
                        this.hasUrl() && peer.hasUrl() && this.url.equals(peer.url)) &&
                (!this.hasEmail() && !peer.hasEmail() ||
                        this.hasEmail() && peer.hasEmail() && this.email.equals(peer.email)) &&
                this.priority == peer.priority &&
                (!this.hasHost() && !peer.hasHost() ||
                        this.hasHost() && peer.hasHost() && this.host.equals(peer.host)) &&
                (!this.hasPath() && !peer.hasPath() ||
                        this.hasPath() && peer.hasPath() && this.path.equals(peer.path)) &&
                this.retries == peer.retries &&
                (!this.hasRegion() && !peer.hasRegion() ||
                        this.hasRegion() && peer.hasRegion() && this.region.equals(peer.region)) &&
                this.level == peer.level &&
                (!this.hasToken() && !peer.hasToken() ||
                        this.hasToken() && peer.hasToken() && this.token.equals(peer.token)) &&
                (!this.hasSecret() && !peer.hasSecret() ||
                        this.hasSecret() && peer.hasSecret() && this.secret.equals(peer.secret)) &&
                this.rank == peer.rank &&
                (!this.hasCode() && !peer.hasCode() ||
                        this.hasCode() && peer.hasCode() && this.code.equals(peer.code)) &&
                this.deadline == peer.deadline &&
                (!this.hasMessage() && !peer.hasMessage() ||
                        this.hasMessage() && peer.hasMessage() && this.message.equals(peer.message)) &&
                this.weight == peer.weight &&
                (!this.hasAlias() && !peer.hasAlias() ||
                        this.hasAlias() && peer.hasAlias() && this.alias.equals(peer.alias)) &&
                this.score == peer.score &&
                (!this.hasHint() && !peer.hasHint() ||
                        this.hasHint() && peer.hasHint() && this.hint.equals(peer.hint)));

    }

    /**
     * Every instance hashes to 0. No field feeds the hash, so the value stays consistent with
     * equals for any pair, and changing a field never changes a record's hash.
     */
    @Override

    public int hashCode() {
        // The constant result does not depend on presenceFlags or any field.
        int result = 0;
        return result;
    }


    /**
     * The struct's logical definition.
     */
    private static final MessageName HEADER_DESC = new MessageName("");


    /**
     * Each descriptor carries a key text, a type code and a field id. The type code must equal the
     * tag read tests for this id (11 for strings, 8 for ints, 10 for longs), and the id must
     * equal its case label. The decoded text is also the JSON key in readJson and writeJson, so
     * one constant ties both formats to the same field.
     */
    public static final DeferredString FIELD_TITLE = new DeferredString("6ECC21E89E83DA0D706717DA5C08F8EA", (byte) 11, (short) 1, ServiceDescriptor.getInstance());

    /**
     * Ids run 1 to 33 in declaration order, matching the write order in write.
     */
    public static final DeferredString FIELD_COUNT = new DeferredString("6ED8412826E8D72A0F6AD4B0B0AAE339", (byte) 8, (short) 2, ServiceDescriptor.getInstance());

    /**
     * Type code 11 marks a string. read accepts id 3 only with tag 11 and skips it otherwise.
     */
    public static final DeferredString FIELD_DESCRIPTION = new DeferredString("E6E2659DBAF7FE316B8A52F1C1241432", (byte) 11, (short) 3, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_LOCATION = new DeferredString("A5A3CBD1328B3F09A689BC1A81167085", (byte) 11, (short) 4, ServiceDescriptor.getInstance());

    /**
     * Type code 10 marks a long. It matches the tag test in read case 5 and the writeLong call
     * that follows this descriptor in write.
     */
    public static final DeferredString FIELD_START_TIME = new DeferredString("7063AEDA9B33F4F93B006E5C31A854FD", (byte) 10, (short) 5, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_END_TIME = new DeferredString("70C649E39AF5C6E4FB0DEE48C0BE3378", (byte) 10, (short) 6, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_OWNER = new DeferredString("FCA47313D1DCEE4C9D0AC60CBD72D75F", (byte) 11, (short) 7, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_STATUS = new DeferredString("13346BFC8525426CEB89DFC91828BACC", (byte) 11, (short) 8, ServiceDescriptor.getInstance());

    /**
     * Id 9, a string. write passes this descriptor unchanged to writeFieldBegin, and its decoded
     * text serves as the JSON key.
     */
    public static final DeferredString FIELD_CATEGORY = new DeferredString("63E55C8D160986782046A507446AAED16F7F29DE919A050B5502C05246110BA1", (byte) 11, (short) 9, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_LABEL = new DeferredString("8697DF18CFC5FFC1F4D4C2801C8E01F4", (byte) 11, (short) 10, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_TIMESTAMP = new DeferredString("0D40FED2DBE29B94EDE76C76F8EE8FB1", (byte) 10, (short) 11, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_NOTE = new DeferredString("182E8EB06C2E46B5BB7A97A177E1D3BC", (byte) 11, (short) 12, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_SIZE = new DeferredString("98ABDAE612953D735675F54461FE56DD", (byte) 10, (short) 13, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_OFFSET = new DeferredString("268AEF8CD813A6CF45CB7DF1CEE3BACB", (byte) 10, (short) 14, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_LIMIT = new DeferredString("88A99BC8842B791CC989384E74A94C8A", (byte) 10, (short) 15, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_URL = new DeferredString("F9DF8B76C026472FBA6EBDCC58AA5610", (byte) 11, (short) 16, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_EMAIL = new DeferredString("ECECADBB95995123E442B0B9B8362716", (byte) 11, (short) 17, ServiceDescriptor.getInstance());

    /**
     * Type code 8 marks an int. read case 18 takes the value with readInt only when the incoming
     * tag is 8.
     */
    public static final DeferredString FIELD_PRIORITY = new DeferredString("FA8A0D3BB585C042841C72725F3DDBE2", (byte) 8, (short) 18, ServiceDescriptor.getInstance());


    public static final DeferredString FIELD_HOST = new DeferredString("BEF115F1892DB164CAFCFF18964CE427", (byte) 11, (short) 19, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_PATH = new DeferredString("45BFF93AAC153B573EA4E64A25E24642", (byte) 11, (short) 20, ServiceDescriptor.getInstance());
    /**
     * Id 21, type 8. The id here, the case label in read and the position in write must all stay
     * in step.
     */
    public static final DeferredString FIELD_RETRIES = new DeferredString("E08382338288C54F0BCF5153CB2347FB", (byte) 8, (short) 21, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_REGION = new DeferredString("6F480850E57FCC907E9A282DAB8450DC", (byte) 11, (short) 22, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_LEVEL = new DeferredString("7E976D8399C3E14EFACD1100A22A5657", (byte) 8, (short) 23, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_TOKEN = new DeferredString("1E9F4081EE8B9E4FB28D6EA32C06419C", (byte) 11, (short) 24, ServiceDescriptor.getInstance());
    /**
     * Id 25, a string descriptor. write uses it only when secret is non-null.
     */
    public static final DeferredString FIELD_SECRET = new DeferredString("D4E4B55F51A6FDDC1E5266710D0504113696D1FBFB872D0DC1853B0F5DCE7985", (byte) 11, (short) 25, ServiceDescriptor.getInstance());

    public static final DeferredString FIELD_RANK = new DeferredString("AE19AD85BAF921A0A396973417E2765A", (byte) 8, (short) 26, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_CODE = new DeferredString("8B9EEFFD5CD81130C9A5E74436B74A4D", (byte) 11, (short) 27, ServiceDescriptor.getInstance());
    /**
     * Id 28, type 10, paired with writeLong and readLong for deadline.
     */
    public static final DeferredString FIELD_DEADLINE = new DeferredString("E6084691D0D1DB129F9E34A26DA5D80E", (byte) 10, (short) 28, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_MESSAGE = new DeferredString("C44D67594291CB2308B60BEEF118F6AF", (byte) 11, (short) 29, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_WEIGHT = new DeferredString("E588F1FFA014C28049D991E6EDE44863", (byte) 8, (short) 30, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_ALIAS = new DeferredString("75443D0683D30B64AD7393D8CBF5DDAA", (byte) 11, (short) 31, ServiceDescriptor.getInstance());
    /**
     * Id 32, type 8, for score.
     */
    public static final DeferredString FIELD_SCORE = new DeferredString("75B373B85080C303EC80169970B40E66", (byte) 8, (short) 32, ServiceDescriptor.getInstance());
    public static final DeferredString FIELD_HINT = new DeferredString("17BA229D5D66C6094C9610AC47A53C60", (byte) 11, (short) 33, ServiceDescriptor.getInstance());

    /**
     * Reads the instance from a marshal buffer.
     *
     * @param input The buffer from which data is read.
     * @throws ProtocolException in case of an underlying error.
     */
    @Override
    public void read(BinaryProtocol input) throws ProtocolException {
        // Opens the struct. The loop below then pulls one field header at a time until the stop
        // marker, and readStructEnd must follow that marker.
        input.readStructBegin();
        // field type codes: 0 stop, 8 int, 10 long, 11 string
        do {
            // The returned descriptor carries the incoming tag and id. Only these two decide where
            // the value goes; key text is not consulted.
            DeferredString lastField = input.readFieldBegin();
            // Tag 0 is the stop marker written by writeFieldStop. Breaking here skips
            // readFieldEnd, because a stop marker has no field body.
            if (lastField.tag == 0) {
                break;
            }
            // Dispatch is by id. Fields absent from the stream keep the value this instance
            // already held, so reading into a used instance merges rather than resets. A repeated
            // id overwrites the earlier value.
            switch (lastField.index) {
                case 1:
                    // A string id that arrives with another tag is skipped with ProtocolUtil.skip
                    // so the stream stays aligned, and title keeps its old value.
                    if (lastField.tag == 11) {
                        this.title = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 2:
                    // Only tag 8 is read as an int. A count sent with tag 10 is skipped whole, and
                    // both count and its flag stay unchanged.
                    if (lastField.tag == 8) {
                        this.count = input.readInt();
                        // Marks slot 0 so a count read from the stream counts as set, even when
                        // the value is 0.
                        setCountSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 3:
                    if (lastField.tag == 11) {
                        this.description = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 4:
                    if (lastField.tag == 11) {
                        this.location = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 5:
                    if (lastField.tag == 10) {
                        // Tag 10 matched, so readLong consumes the value. For example, a stream
                        // holding id 5, tag 10 and value 1000 leaves startTime at 1000 with slot 1
                        // set.
                        this.startTime = input.readLong();
                        setStartTimeSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 6:
                    if (lastField.tag == 10) {
                        this.endTime = input.readLong();
                        setEndTimeSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 7:
                    if (lastField.tag == 11) {
                        this.owner = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 8:
                    if (lastField.tag == 11) {
                        this.status = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 9:
                    if (lastField.tag == 11) {
                        this.category = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 10:
                    if (lastField.tag == 11) {
                        this.label = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 11:
                    if (lastField.tag == 10) {
                        this.timestamp = input.readLong();
                        setTimestampSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 12:
                    if (lastField.tag == 11) {
                        this.note = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 13:
                    if (lastField.tag == 10) {
                        this.size = input.readLong();
                        setSizeSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 14:
                    if (lastField.tag == 10) {
                        this.offset = input.readLong();
                        setOffsetSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 15:
                    if (lastField.tag == 10) {
                        this.limit = input.readLong();
                        setLimitSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 16:
                    if (lastField.tag == 11) {
                        this.url = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 17:
                    if (lastField.tag == 11) {
                        this.email = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 18:
                    if (lastField.tag == 8) {
                        this.priority = input.readInt();
                        setPrioritySet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 19:
                    if (lastField.tag == 11) {
                        this.host = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 20:
                    if (lastField.tag == 11) {
                        this.path = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 21:
                    if (lastField.tag == 8) {
                        this.retries = input.readInt();
                        setRetriesSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 22:
                    if (lastField.tag == 11) {
                        this.region = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 23:
                    if (lastField.tag == 8) {
                        this.level = input.readInt();
                        setLevelSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 24:
                    if (lastField.tag == 11) {
                        // One of only two places that assign token.
                        this.token = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 25:
                    if (lastField.tag == 11) {
                        this.secret = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 26:
                    if (lastField.tag == 8) {
                        this.rank = input.readInt();
                        setRankSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 27:
                    if (lastField.tag == 11) {
                        this.code = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 28:
                    if (lastField.tag == 10) {
                        this.deadline = input.readLong();
                        setDeadlineSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 29:
                    if (lastField.tag == 11) {
                        this.message = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 30:
                    if (lastField.tag == 8) {
                        this.weight = input.readInt();
                        setWeightSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 31:
                    if (lastField.tag == 11) {
                        this.alias = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 32:
                    if (lastField.tag == 8) {
                        this.score = input.readInt();
                        setScoreSet(true);
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                case 33:
                    if (lastField.tag == 11) {
                        this.hint = input.readString();
                    } else {
                        ProtocolUtil.skip(input, lastField.tag);
                    }
                    break;
                // An id outside 1 to 33, say 40, is skipped by its tag. This lets the class read
                // data from a sender that defines extra fields.
                default:

                    ProtocolUtil.skip(input, lastField.tag);

            }
            // Runs after every field, whether stored or skipped, to pair with the readFieldBegin
            // above.
            input.readFieldEnd();
        } while (true);


        // Reached only through the break on tag 0. An exception thrown by the protocol leaves the
        // loop earlier, and the instance keeps whatever fields were already assigned.
        input.readStructEnd();

        // validate runs only after the struct is fully consumed. A check added there sees the
        // merged state, and if it fails, the stream is already past this struct.
        validate();
    }

    /**
     * Writes the instance to a marshal buffer.
     *
     * @param output The buffer into which data is written.
     * @throws ProtocolException in case of an underlying error.
     */
    @Override
    public void write(BinaryProtocol output) throws ProtocolException {
        // Runs before anything is written, so a check added to validate that throws leaves output
        // untouched by this struct.
        validate();
        // HEADER_DESC is the only struct descriptor this class hands to the protocol.
        output.writeStructBegin(HEADER_DESC);
        // A null string is left out entirely, and read then leaves title as it was in the
        // receiving instance (null if fresh). An empty string is still written.
        if (this.title != null) {
            output.writeFieldBegin(FIELD_TITLE);
            output.writeString(this.title);
            output.writeFieldEnd();
        }

        // Primitive fields are written whatever their presence flag says. A count never set goes
        // out as 0, and read then marks it set.
        output.writeFieldBegin(FIELD_COUNT);
        output.writeInt(this.count);
        output.writeFieldEnd();

        if (this.description != null) {
            output.writeFieldBegin(FIELD_DESCRIPTION);
            output.writeString(this.description);
            output.writeFieldEnd();
        }
        if (this.location != null) {
            output.writeFieldBegin(FIELD_LOCATION);
            output.writeString(this.location);
            output.writeFieldEnd();
        }

        // startTime and endTime go out as longs, in id order 5 then 6.
        output.writeFieldBegin(FIELD_START_TIME);
        output.writeLong(this.startTime);
        output.writeFieldEnd();

        output.writeFieldBegin(FIELD_END_TIME);
        output.writeLong(this.endTime);
        output.writeFieldEnd();


        if (this.owner != null) {
            output.writeFieldBegin(FIELD_OWNER);
            output.writeString(this.owner);
            output.writeFieldEnd();
        }
        if (this.status != null) {
            output.writeFieldBegin(FIELD_STATUS);
            output.writeString(this.status);
            output.writeFieldEnd();
        }
        if (this.category != null) {
            output.writeFieldBegin(FIELD_CATEGORY);
            output.writeString(this.category);
            output.writeFieldEnd();
        }
        if (this.label != null) {
            output.writeFieldBegin(FIELD_LABEL);
            output.writeString(this.label);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_TIMESTAMP);
        output.writeLong(this.timestamp);
        output.writeFieldEnd();


        if (this.note != null) {
            output.writeFieldBegin(FIELD_NOTE);
            output.writeString(this.note);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_SIZE);
        output.writeLong(this.size);
        output.writeFieldEnd();

        output.writeFieldBegin(FIELD_OFFSET);
        output.writeLong(this.offset);
        output.writeFieldEnd();

        output.writeFieldBegin(FIELD_LIMIT);
        output.writeLong(this.limit);
        output.writeFieldEnd();

        // Same null rule as the other strings. Field order stays by ascending id, with url as id
        // 16 between limit and email.
        if (this.url != null) {
            output.writeFieldBegin(FIELD_URL);
            output.writeString(url);
            output.writeFieldEnd();
        }

        if (this.email != null) {
            output.writeFieldBegin(FIELD_EMAIL);
            output.writeString(this.email);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_PRIORITY);
        output.writeInt(this.priority);
        output.writeFieldEnd();


        if (this.host != null) {
            output.writeFieldBegin(FIELD_HOST);
            output.writeString(this.host);
            output.writeFieldEnd();
        }

        if (this.path != null) {
            output.writeFieldBegin(FIELD_PATH);
            output.writeString(this.path);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_RETRIES);
        output.writeInt(this.retries);
        output.writeFieldEnd();

        if (this.region != null) {
            output.writeFieldBegin(FIELD_REGION);
            output.writeString(this.region);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_LEVEL);
        output.writeInt(this.level);
        output.writeFieldEnd();

        // token and secret are written only when read or readJson filled them, since neither has a
        // setter.
        if (this.token != null) {
            output.writeFieldBegin(FIELD_TOKEN);
            output.writeString(this.token);
            output.writeFieldEnd();
        }
        if (this.secret != null) {
            output.writeFieldBegin(FIELD_SECRET);
            output.writeString(this.secret);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_RANK);
        output.writeInt(this.rank);
        output.writeFieldEnd();

        if (this.code != null) {
            output.writeFieldBegin(FIELD_CODE);
            output.writeString(this.code);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_DEADLINE);
        output.writeLong(this.deadline);
        output.writeFieldEnd();

        if (this.message != null) {
            output.writeFieldBegin(FIELD_MESSAGE);
            output.writeString(this.message);
            output.writeFieldEnd();
        }

        output.writeFieldBegin(FIELD_WEIGHT);
        output.writeInt(this.weight);
        output.writeFieldEnd();

        if (this.alias != null) {
            output.writeFieldBegin(FIELD_ALIAS);
            output.writeString(this.alias);
            output.writeFieldEnd();
        }
        output.writeFieldBegin(FIELD_SCORE);
        output.writeInt(this.score);
        output.writeFieldEnd();

        if (this.hint != null) {
            output.writeFieldBegin(FIELD_HINT);
            output.writeString(this.hint);
            output.writeFieldEnd();
        }
        // The stop marker is what ends the loop in read. Without it a reader would go on
        // consuming whatever bytes follow.
        output.writeFieldStop();
        // Closes what writeStructBegin opened and must come after writeFieldStop.
        output.writeStructEnd();
    }

    /**
     * Validation hook; no checks are made.
     */
    public void validate() throws ProtocolException {
    }

    /**
     * Reads the fields present in a JSON object.
     *
     * @param params The object from which data is read.
     * @throws ProtocolException in case of an underlying error.
     */
    @Override
    public void readJson(JSONObject params) throws ProtocolException {
        // validate checks the existing state before any key is applied, not the incoming object.
        validate();
        try {
            // Only keys present in params change a field. Missing keys leave the current value, so
            // a reused instance is merged into, as in read. A present non-string value is
            // stored as its text form.
            if (params.has(ProfileRecord.FIELD_TITLE.getDecodedText())) {
                // Keys match exactly: JSONObject is case-sensitive, so a key that differs only in
                // case leaves title untouched.
                this.title = params.optString(ProfileRecord.FIELD_TITLE.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_COUNT.getDecodedText())) {
                // optInt yields 0 for a present value that is neither a number nor parseable as
                // one, and truncates a fraction such as 3.7 to 3. In every case the flag is still
                // set.
                this.count = params.optInt(ProfileRecord.FIELD_COUNT.getDecodedText());
                setCountSet(true);
            }
            if (params.has(ProfileRecord.FIELD_DESCRIPTION.getDecodedText())) {
                this.description = params.optString(ProfileRecord.FIELD_DESCRIPTION.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_LOCATION.getDecodedText())) {
                this.location = params.optString(ProfileRecord.FIELD_LOCATION.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_START_TIME.getDecodedText())) {
                // optLong follows the same rules. startTime is flagged even when the present value
                // becomes 0.
                this.startTime = params.optLong(ProfileRecord.FIELD_START_TIME.getDecodedText());
                setStartTimeSet(true);
            }
            if (params.has(ProfileRecord.FIELD_END_TIME.getDecodedText())) {
                this.endTime = params.optLong(ProfileRecord.FIELD_END_TIME.getDecodedText());
                setEndTimeSet(true);
            }
            if (params.has(ProfileRecord.FIELD_OWNER.getDecodedText())) {
                this.owner = params.optString(ProfileRecord.FIELD_OWNER.getDecodedText());
            }

            if (params.has(ProfileRecord.FIELD_STATUS.getDecodedText())) {
                this.status = params.optString(ProfileRecord.FIELD_STATUS.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_CATEGORY.getDecodedText())) {
                this.category = params.optString(ProfileRecord.FIELD_CATEGORY.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_LABEL.getDecodedText())) {
                this.label = params.optString(ProfileRecord.FIELD_LABEL.getDecodedText());
            }

            if (params.has(ProfileRecord.FIELD_TIMESTAMP.getDecodedText())) {
                this.timestamp = params.optLong(ProfileRecord.FIELD_TIMESTAMP.getDecodedText());
                setTimestampSet(true);
            }
            if (params.has(ProfileRecord.FIELD_NOTE.getDecodedText())) {
                this.note = params.optString(ProfileRecord.FIELD_NOTE.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_SIZE.getDecodedText())) {
                this.size = params.optLong(ProfileRecord.FIELD_SIZE.getDecodedText());
                setSizeSet(true);
            }
            if (params.has(ProfileRecord.FIELD_OFFSET.getDecodedText())) {
                this.offset = params.optLong(ProfileRecord.FIELD_OFFSET.getDecodedText());
                setOffsetSet(true);
            }
            if (params.has(ProfileRecord.FIELD_LIMIT.getDecodedText())) {
                this.limit = params.optLong(ProfileRecord.FIELD_LIMIT.getDecodedText());
                setLimitSet(true);
            }

            if (params.has(ProfileRecord.FIELD_URL.getDecodedText())) {
                this.url = params.optString(ProfileRecord.FIELD_URL.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_EMAIL.getDecodedText())) {
                this.email = params.optString(ProfileRecord.FIELD_EMAIL.getDecodedText());
            }

            if (params.has(ProfileRecord.FIELD_PRIORITY.getDecodedText())) {
                this.priority = params.optInt(ProfileRecord.FIELD_PRIORITY.getDecodedText());
                setPrioritySet(true);
            }

            if (params.has(ProfileRecord.FIELD_HOST.getDecodedText())) {
                this.host = params.optString(ProfileRecord.FIELD_HOST.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_PATH.getDecodedText())) {
                this.path = params.optString(ProfileRecord.FIELD_PATH.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_RETRIES.getDecodedText())) {
                this.retries = params.optInt(ProfileRecord.FIELD_RETRIES.getDecodedText());
                setRetriesSet(true);
            }
            if (params.has(ProfileRecord.FIELD_REGION.getDecodedText())) {
                this.region = params.optString(ProfileRecord.FIELD_REGION.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_LEVEL.getDecodedText())) {
                this.level = params.optInt(ProfileRecord.FIELD_LEVEL.getDecodedText());
                setLevelSet(true);
            }
            if (params.has(ProfileRecord.FIELD_TOKEN.getDecodedText())) {
                // Along with read, this is the only place token is assigned.
                this.token = params.optString(ProfileRecord.FIELD_TOKEN.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_SECRET.getDecodedText())) {
                this.secret = params.optString(ProfileRecord.FIELD_SECRET.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_RANK.getDecodedText())) {
                this.rank = params.optInt(ProfileRecord.FIELD_RANK.getDecodedText());
                setRankSet(true);
            }
            if (params.has(ProfileRecord.FIELD_CODE.getDecodedText())) {
                this.code = params.optString(ProfileRecord.FIELD_CODE.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_DEADLINE.getDecodedText())) {
                this.deadline = params.optLong(ProfileRecord.FIELD_DEADLINE.getDecodedText());
                setDeadlineSet(true);
            }
            if (params.has(ProfileRecord.FIELD_MESSAGE.getDecodedText())) {
                this.message = params.optString(ProfileRecord.FIELD_MESSAGE.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_WEIGHT.getDecodedText())) {
                this.weight = params.optInt(ProfileRecord.FIELD_WEIGHT.getDecodedText());
                setWeightSet(true);
            }
            if (params.has(ProfileRecord.FIELD_ALIAS.getDecodedText())) {
                this.alias = params.optString(ProfileRecord.FIELD_ALIAS.getDecodedText());
            }
            if (params.has(ProfileRecord.FIELD_SCORE.getDecodedText())) {
                this.score = params.optInt(ProfileRecord.FIELD_SCORE.getDecodedText());
                setScoreSet(true);
            }
            if (params.has(ProfileRecord.FIELD_HINT.getDecodedText())) {
                this.hint = params.optString(ProfileRecord.FIELD_HINT.getDecodedText());
            }
        } catch (Exception e) {
            // Any failure inside the block, including the NullPointerException from a null params,
            // is rethrown wrapped. Fields assigned before the failure stay changed.
            throw new ProtocolException(e);
        }
    }

    /**
     * Writes the fields into a JSON object; primitive fields are always written.
     *
     * @param params The object into which data is written.
     * @throws ProtocolException in case of an underlying error.
     */
    @Override
    public void writeJson(JSONObject params) throws ProtocolException {
        // Runs before any key is put, so a failing check leaves params unchanged.
        validate();
        try {
            // JSONObject.put replaces an existing key, so writing into a non-empty object
            // overwrites matching keys and keeps the rest. A null title leaves any title key
            // already in params as it was.
            if (this.title != null) {
                params.put(ProfileRecord.FIELD_TITLE.getDecodedText(), this.title);
            }

            // count goes in as a JSON number even if never set, so a readJson of this output marks
            // it set with 0.
            params.put(ProfileRecord.FIELD_COUNT.getDecodedText(), this.count);

            if (this.description != null) {
                params.put(ProfileRecord.FIELD_DESCRIPTION.getDecodedText(), this.description);
            }


            if (this.location != null) {
                params.put(ProfileRecord.FIELD_LOCATION.getDecodedText(), this.location);
            }

            // Like every int and long field, startTime and endTime are put without a check.
            params.put(ProfileRecord.FIELD_START_TIME.getDecodedText(), this.startTime);

            params.put(ProfileRecord.FIELD_END_TIME.getDecodedText(), this.endTime);


            if (this.owner != null) {
                params.put(ProfileRecord.FIELD_OWNER.getDecodedText(), this.owner);
            }
            if (this.status != null) {
                params.put(ProfileRecord.FIELD_STATUS.getDecodedText(), this.status);
            }
            if (this.category != null) {
                params.put(ProfileRecord.FIELD_CATEGORY.getDecodedText(), this.category);
            }
            if (this.label != null) {
                params.put(ProfileRecord.FIELD_LABEL.getDecodedText(), this.label);
            }

            params.put(ProfileRecord.FIELD_TIMESTAMP.getDecodedText(), this.timestamp);

            if (this.note != null) {
                params.put(ProfileRecord.FIELD_NOTE.getDecodedText(), this.note);
            }
            params.put(ProfileRecord.FIELD_SIZE.getDecodedText(), this.size);



            params.put(ProfileRecord.FIELD_OFFSET.getDecodedText(), this.offset);

            params.put(ProfileRecord.FIELD_LIMIT.getDecodedText(), this.limit);



            if (this.url != null) {
                params.put(ProfileRecord.FIELD_URL.getDecodedText(), this.url);
            }

            if (this.email != null) {
                params.put(ProfileRecord.FIELD_EMAIL.getDecodedText(), this.email);
            }

            params.put(ProfileRecord.FIELD_PRIORITY.getDecodedText(), this.priority);

            if (this.host != null) {
                params.put(ProfileRecord.FIELD_HOST.getDecodedText(), this.host);
            }

            if (this.path != null) {
                params.put(ProfileRecord.FIELD_PATH.getDecodedText(), this.path);
            }

            params.put(ProfileRecord.FIELD_RETRIES.getDecodedText(), this.retries);

            if (this.region != null) {
                params.put(ProfileRecord.FIELD_REGION.getDecodedText(), this.region);
            }

            params.put(ProfileRecord.FIELD_LEVEL.getDecodedText(), this.level);

            // Only present when read or readJson supplied it, since token has no setter.
            if (this.token != null) {
                params.put(ProfileRecord.FIELD_TOKEN.getDecodedText(), this.token);
            }
            if (this.secret != null) {
                params.put(ProfileRecord.FIELD_SECRET.getDecodedText(), this.secret);
            }
            params.put(ProfileRecord.FIELD_RANK.getDecodedText(), this.rank);

            if (this.code != null) {
                params.put(ProfileRecord.FIELD_CODE.getDecodedText(), this.code);
            }

            params.put(ProfileRecord.FIELD_DEADLINE.getDecodedText(), this.deadline);

            if (this.message != null) {
                params.put(ProfileRecord.FIELD_MESSAGE.getDecodedText(), this.message);
            }
            params.put(ProfileRecord.FIELD_WEIGHT.getDecodedText(), this.weight);

            if (this.alias != null) {
                params.put(ProfileRecord.FIELD_ALIAS.getDecodedText(), this.alias);
            }

            params.put(ProfileRecord.FIELD_SCORE.getDecodedText(), this.score);

            if (this.hint != null) {
                params.put(ProfileRecord.FIELD_HINT.getDecodedText(), this.hint);
            }

        } catch (Exception e) {
            // Same wrapping as in readJson. Keys put before the failure remain in params.
            throw new ProtocolException(e);
        }
    }

}
