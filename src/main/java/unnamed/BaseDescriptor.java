package unnamed;

import com.googlecode.mp4parser.boxes.mp4.objectdescriptors.Descriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Base class for descriptors made of a tag, a variable-length size header and content that
 * subclasses parse.
 */
@Descriptor(tags = 0)
public abstract class BaseDescriptor {
    public int tag;
    public int sizeOfInstance;
    public int sizeOfLengthBytes;

    /**
     * Counts one tag byte, the length bytes and the content. For example, 200 content bytes need
     * two length bytes, giving a total of 203.
     */
    public int getTotalSize() {
        return sizeOfInstance + 1 + sizeOfLengthBytes;
    }

    public int getSizeOfLengthBytes() {
        return sizeOfLengthBytes;

    }

    public int getSizeOfInstance() {
        return sizeOfInstance;
    }

    public final void parse(int tag, ByteBuffer bb) throws IOException {
        this.tag = tag;
        // The size is stored 7 bits per byte; a set high bit means another byte follows.
        int i = ByteReader.readUInt8(bb);
        int sizeOfInstance = i & 0x7F;
        int sizeOfLengthBytes = 1;
        // For example, the bytes 0x81 0x48 give (1 << 7) | 0x48 = 200, read with two length bytes.
        while (i >>> 7 == 1) {
            i = ByteReader.readUInt8(bb);
            sizeOfLengthBytes++;
            sizeOfInstance = (sizeOfInstance << 7) | (i & 0x7F);
        }
        this.sizeOfLengthBytes = sizeOfLengthBytes;
        this.sizeOfInstance = sizeOfInstance;

        // The slice is limited to this descriptor's size, so parseContent cannot read into the
        // following data.
        ByteBuffer byteBuffer = bb.slice();
        byteBuffer.limit(sizeOfInstance);
        parseContent(byteBuffer);

        // Advances past the full content even if parseContent consumed less of it.
        bb.position(bb.position() + sizeOfInstance);

    }

    public abstract void parseContent(ByteBuffer bb) throws IOException;

    @Override
    public String toString() {
        return "BaseDescriptor" + "{tag=" + tag + ", sizeOfInstance=" + sizeOfInstance + '}';
    }
}
