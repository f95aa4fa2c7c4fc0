/*
 * Collects big-endian values in a byte array that grows as needed. Each write method checks that
 * its bytes fit, calls ensureCapacity if they don't, then stores the bytes at size and moves size
 * forward. Only the first size bytes of data are valid. Every writer returns this, so calls can be
 * chained.
 */
package unnamed;

public class ByteArrayWriter 
{
    public byte[] data;
    public int size;

    public ByteArrayWriter ()
    {
        data = new byte[64];
    }

    public ByteArrayWriter (final int length)
    {
        data = new byte[length];
    }

    /**
     * This method always allocates a new array, so callers check for room first. length is the
     * number of extra bytes needed. The new length is the larger of double the old length and size
     * + length. For example, 64 bytes with size 63 and a two-byte write gives 128.
     */
    public final void ensureCapacity (final int length)
    {
        byte[] original = this.data;
        byte[] tmp = new byte[Math.max(original.length * 2, length + size)];

        System.arraycopy(original, 0, tmp, 0, size);
        data = tmp;
    }

    public ByteArrayWriter writeByte (int value)
    {
        if (size + 1 > data.length) {
            ensureCapacity(1);
        }

        data[size] = (byte) value;
        size += 1;
        return this;
    }

    /**
     * Keeps only the low 16 bits and writes the high byte first, so 0x12345 becomes 0x23 0x45.
     */
    public ByteArrayWriter writeShort (int value)
    {
        if (size + 2 > data.length) {
            ensureCapacity(2);
        }

        data[size] = (byte) (value >>> 8);
        size += 1;

        data[size] = (byte) value;
        size += 1;
        return this;
    }

    public ByteArrayWriter writeInt (int value)
    {
        if (size + 4 > data.length) {
            ensureCapacity(4);
        }

        data[size] = (byte) (value >>> 24);
        size += 1;

        data[size] = (byte) (value >>> 16);
        size += 1;

        data[size] = (byte) (value >>> 8);
        size += 1;

        data[size] = (byte) value;
        size += 1;
        return this;
    }

    /**
     * Writes the low byte of value1, then the low 16 bits of value2 in big-endian order; (0x01,
     * 0x0203) gives 01 02 03.
     */
    public ByteArrayWriter writeThreeBytes (int value1, int value2)
    {
        if (size + 3 > data.length) {
            ensureCapacity(3);
        }

        data[size] = (byte) (value1);
        size += 1;

        data[size] = (byte) (value2 >>> 8);
        size += 1;

        data[size] = (byte) value2;
        size += 1;
        return this;
    }

    public ByteArrayWriter writeTwoBytes (int value1, int value2)
    {
        if (size + 2 > data.length) {
            ensureCapacity(2);
        }

        data[size] = (byte) (value1);
        size += 1;

        data[size] = (byte) (value2);
        size += 1;
        return this;
    }

    /**
     * Writes a two-byte length prefix and then one byte per char. Only chars 0x01 to 0x7F are
     * accepted. Any other char throws UnsupportedOperationException, by which point the prefix and
     * the earlier chars already count in size.
     */
    public ByteArrayWriter writeNString (String value)
    {
        int length = value.length();

        if (size + 2 + length > data.length) {
            ensureCapacity(2 + length);
        }

        data[size] = (byte) (length >>> 8);
        size += 1;

        data[size] = (byte) length;
        size += 1;

        int c;
        for (int i = 0; i < length; i++) {
            c = value.charAt(i);

            if (c < 0x0001 || c > 0x007f) {
                throw new UnsupportedOperationException();
            }

            data[size] = (byte) c;
            size += 1;
        }
        return this;
    }

    public ByteArrayWriter writeBytes (byte[] buffer, int offset, int length)
    {
        if (size + length > data.length) {
            ensureCapacity(length);
        }

        // When buffer is null, size still grows by length and those bytes of data are left as they
        // were.
        if (buffer != null) {
            System.arraycopy(buffer, offset, data, size, length);
        }

        size += length;
        return this;
    }
}
