package unnamed;

/**
 * Key made of a type and an int, a long or up to three String values, with a cached hash.
 */
public final class RecordKey {
    /** Identifier set by the copy constructor */
    public int id;
    /** Reference to another key; not copied by the copy constructor */
    public RecordKey next;
    /** The key type */
    public int type;

    /** The key's int value */
    public int intValue;
    /** The key's long value */
    public long longValue;
    /** The key's keyA String value */
    public String keyA;
    /** The key's keyB String value */
    public String keyB;
    /** The key's keyC String value */
    public String keyC;

    /** The hash of the key's values, computed when the values are set */
    public int hash;

    public RecordKey() {
    }

    /**
     * Copy constructor.
     * @param id the identifier of the new key
     * @param copy the key to copy the values from
     */
    public RecordKey(int id, RecordKey copy) {
        // next is not copied, so the copy starts unlinked.
        this.id = id;
        this.type = copy.type;
        this.intValue = copy.intValue;
        this.longValue = copy.longValue;
        this.keyA = copy.keyA;
        this.keyB = copy.keyB;
        this.keyC = copy.keyC;
        this.hash = copy.hash;
    }

    /**
     * Set the values as an int key of type 3.
     * @param intValue the int key
     */
    public void setIntValue(int intValue) {
        this.type = 3;
        this.intValue = intValue;

        // + binds before &, so this is (3 + intValue) cleared of its sign bit. For example, -5
        // gives -2 & MAX = 2147483646.
        this.hash = 3 + intValue & Integer.MAX_VALUE;
    }

    /**
     * Set the type and String values of the key.
     * @param type the key's type
     * @param first the key's first String value
     * @param second the key's second String value
     * @param third the key's third String value
     */
    public void setValues(int type, String first, String second, String third) {
        this.type = type;
        this.keyA = first;
        this.keyB = second;
        this.keyC = third;

        // The hash covers only the strings that matches compares for this type. Every string used
        // must be non-null.
        switch (type) {
            default: {
                // Products overflow and wrap; the mask keeps the hash non-negative.
                hash = type + first.hashCode() * second.hashCode() * third.hashCode() & Integer.MAX_VALUE;
                break;
            }
            case 1:
            case 7:
            case 8:
            case 13: {
                hash = type + first.hashCode() & Integer.MAX_VALUE;
                break;
            }
            case 12: {
                hash = type + first.hashCode() * second.hashCode() & Integer.MAX_VALUE;
                break;
            }

        }
    }

    /**
     * Check if this key matches the given key, comparing the values that its type uses.
     *
     * @param other the other record
     * @return true if the other instance has the same values as this record's values
     */
    public boolean matches(RecordKey other) {
        // Type is not compared here, so keys of different types with equal values match. Only
        // setIntValue sets type 3; no setter here sets longValue.
        switch (type) {
            default: {
                return other.keyA.equals(keyA) && other.keyB.equals(keyB) && other.keyC.equals(keyC);
            }
            case 12: {
                return other.keyA.equals(keyA) && other.keyB.equals(keyB);
            }
            case 1:
            case 7:
            case 8:
            case 13: {
                return other.keyA.equals(keyA);
            }
            case 3:
            case 4: {
                return other.intValue == intValue;
            }
            case 5:
            case 6:
            case 15: {
                return other.longValue == longValue;
            }
        }
    }
}
