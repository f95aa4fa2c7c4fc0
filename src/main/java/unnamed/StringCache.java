package unnamed;

import com.alibaba.fastjson.JSON;

/**
 * Cache of interned symbol names, one entry per hash slot.
 */
public class StringCache
{
    /**
     * Cached names, indexed by {@code hash & mask}.
     */
    public final String[] table;

    /**
     * Mask applied to a hash to get the slot index.
     */
    public final int mask;

    /**
     * @param tableSize Number of slots; expected to be a power of two
     */
    public StringCache(int tableSize)
    {
        // The mask works as a modulo only for a power-of-two size; 256 gives mask 255.
        mask = tableSize - 1;
        table = new String[tableSize];
        
        // Pre-seeds these two names. A slot keeps its first name, so these stay cached.
        internString("$ref", 0, 4, 1185263);
        String typeKey = JSON.DEFAULT_TYPE_KEY;
        internString(typeKey, 0, typeKey.length(), JSON.DEFAULT_TYPE_KEY.hashCode());
    }

    /**
     * The third argument is a length, not an end index: substring("abcdef", 2, 3) returns "cde".
     */
    public static String substring(String str, int start, int len) {
        char[] charArray = new char[len];
        str.getChars(start, len + start, charArray, 0);
        return new String(charArray);
    }

    public String internString(String strBuf, int start, int len, int h)
    {
        final int ix = mask & h;
        String str = table[ix];
        if (str != null) {
            // A different name that lands in an occupied slot gets an uninterned copy and does not
            // replace the cached one.
            if (h != str.hashCode() || len != str.length() || !strBuf.startsWith(str, start)) {
                return substring(strBuf, start, len);
            }

            return str;
        }

        if (len != strBuf.length()) {
            strBuf = substring(strBuf, start, len);
        }
        str = strBuf.intern();
        table[ix] = str;
        return str;
    }


    /**
     * @param inputBuffer Input buffer that contains name to intern
     * @param start Starting offset of name within input buffer
     * @param len Length of name within input buffer
     * @param hash Pre-calculated hash code for name
     * 
     * @return Cached name, or a new string if the slot holds a different name
     */
    public String internChars(char[] inputBuffer, int start, int len, int hash)
    {
        final int ix = mask & hash;
        String name = table[ix];
        if (name != null) {
            if (hash == name.hashCode() && len == name.length()) {
                boolean found = true;
                for (int i = 0; i < len; ++i) {
                    if (inputBuffer[start + i] != name.charAt(i)) {
                        found = false;
                        break;
                    }
                }
    
                if (found) {
                    return name;
                }
            }

            // Same policy as internString: a collision returns a fresh, uninterned string.
            return new String(inputBuffer, start, len);
        }

        name = new String(inputBuffer, start, len).intern();
        table[ix] = name;
        return name;
    }
}
