/*
 * Static helpers that read fixed-size fields from a ByteBuffer, moving its position past the bytes
 * they consume. They read fixed-point numbers, unsigned integers, four-character codes, packed
 * three-letter language codes and sized UTF-8 strings. Most methods assemble bytes big-endian by
 * hand. readUInt32 and readUInt64 follow the buffer's own byte order through getInt. Unsigned
 * values widen to int or long so they stay positive.
 */
package unnamed;

import com.coremedia.iso.Utf8;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;

/**
 * 读取基本数据类型
 */

public final class ByteReader {

    public static String readString(ByteBuffer byteBuffer) {

        // Always consumes four bytes; ISO-8859-1 maps each byte to one char, so the result is four
        // characters long.
        final int fourccLength = 4;
        final byte[] fourccBytes = new byte[fourccLength];
        byteBuffer.get(fourccBytes);
        String type = null;
        try {
            type = new String(fourccBytes, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        return type;
    }

    public static double readFixed30(ByteBuffer byteBuffer) {
        return readFixed(byteBuffer, 30);
    }

    public static double readFixed1616(ByteBuffer byteBuffer) {
        return readFixed(byteBuffer, 16);
    }

    // Reads a signed 32-bit big-endian fixed-point value with the given number of fraction bits
    private static double readFixed(ByteBuffer byteBuffer, int precision){

        int length = 4;
        byte[] bytes = new byte[length];
        byteBuffer.get(bytes);

        int result = 0;
        for(int i=0;i<length;i++){
            // Each byte is shifted to its big-endian slot and masked to drop sign extension; bytes
            // 00 01 80 00 give 0x00018000 = 98304, which 16.16 divides by 65536 into 1.5.
            result |= (bytes[i] << 8 * (length - i - 1)) & (0xff << 8 * (length - i - 1));
        }

        // result is a signed int, so bytes FF FF 00 00 give -65536, which is -1.0 in 16.16.
        return result/Math.pow(2,precision);
    }

    public static float readFixed88(ByteBuffer byteBuffer){
        short i = readShort(byteBuffer);
        // 8.8 fixed point: the short 0x0180 = 384 divided by 256 gives 1.5.
        return i/(float)Math.pow(2,8);
    }

    private static short readShort(ByteBuffer byteBuffer) {
        short result = 0;

        byte[] bytes = new byte[2];
        byteBuffer.get(bytes);

        for(int i=0;i<2;i++){
            // Same shift-and-mask as readFixed, narrowed to a signed short by the compound
            // assignment.
            result |= (bytes[i] << 8 * (2 - i - 1)) & (0xff << 8 * (2 - i - 1));
        }
        return result;
    }

    public static String readLanguage(ByteBuffer byteBuffer) {
        int language = readUInt16(byteBuffer);

        StringBuilder builder = new StringBuilder();
        for (int i=0;i<3;i++){
            // Three 5-bit fields, highest first, each offset by 0x60; 0x15C7 splits into 5, 14, 7,
            // giving "eng", and the top bit is masked away.
            builder.append((char)(((language >> ((2-i) * 5)) & 0x1f) + 0x60));
        }
        return builder.toString();
    }

    public static String readSizedString(ByteBuffer byteBuffer, int length) {
        byte bytes[] = new byte[length];
        byteBuffer.get(bytes);
        return Utf8.convert(bytes);
    }

    public static int readUInt16(ByteBuffer byteBuffer){
        int result = 0;

        result += toUnsigned(byteBuffer.get()) << 8;
        result += toUnsigned(byteBuffer.get());

        return result;
    }

    public static int readUInt24(ByteBuffer byteBuffer){
        int result = readUInt16(byteBuffer);
        // Shifts the first two bytes up one byte before adding the third, e.g. 01 02 03 gives
        // 0x010203 = 66051.
        result = result << 8;
        result += toUnsigned(byteBuffer.get());
        return result;
    }

    public static long readUInt32(ByteBuffer byteBuffer){
        final int intResult = byteBuffer.getInt();
        if (intResult < 0) {
            // Adding 2^32 restores the unsigned value, so an int of -1 becomes 4294967295.
            return (long) intResult + 4294967296L;
        } else {
            return (long) intResult;
        }
    }

    public static long readUInt64(ByteBuffer byteBuffer){
        long result = 0;


        long high32 = readUInt32(byteBuffer);
        result = (high32 << 32) + result;
        // The high word's top bit makes the shifted long negative, so such values throw after only
        // four bytes have been consumed.
        if(result < 0){
            throw new RuntimeException("I don't know how to deal with UInt64! long is not sufficient and I don't want to use BigInt");
        }

        long low32 = readUInt32(byteBuffer);
        result += low32;
        return result;
    }

    public static int readUInt8(ByteBuffer byteBuffer){
        return toUnsigned(byteBuffer.get());
    }

    public static int toUnsigned(byte b){
        if(b < 0){
            // A byte of -1 (0xFF) becomes 255.
            return b + 256;
        }
        return b;
    }
}
