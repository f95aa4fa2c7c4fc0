/*
 * Serializes a visual sample entry box of type avc1, or a caller-given type, as a header, a fixed
 * 78-byte body and then its child boxes. getBox writes the parent's header, fills the body field
 * by field, and finishes with writeContainer. getSize must match that layout: it counts the same
 * 78 bytes, the container size and an 8- or 16-byte header. Setters only store values, so they
 * must run before getBox or getSize for the output to reflect them.
 */
package unnamed;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class AvcSampleEntry extends SampleEntry implements ContainerBox {

    public int width;
    public int height;
    public double horizontalResolution = 72.0D;
    public double verticalResolution = 72.0D;
    public int depth = 1;
    public String compressorName = "";
    public int frameCount = 24;
    /**
     * getBox writes exactly indexes 0 to 2 as unsigned 32-bit words, so replacing this with a
     * shorter array makes getBox throw ArrayIndexOutOfBoundsException.
     */
    public long[] predefined = new long[3];

    public AvcSampleEntry() {
        super("avc1");
    }

    public int getDepth() {
        return depth;
    }

    public double getHorizontalResolution() {
        return horizontalResolution;
    }

    public double getVerticalResolution() {
        return verticalResolution;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setHorizontalResolution(double horizontalResolution) {
        this.horizontalResolution = horizontalResolution;
    }

    public void setVerticalResolution(double verticalResolution) {
        this.verticalResolution = verticalResolution;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public void getBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        // The 78 bytes fill up exactly: 6 leading zeros, 2 each for the index and two zero halves,
        // 12 for predefined, 2 width, 2 height, 4 and 4 for the resolutions, 4 zero, 2 for
        // getDepth, 1 name length, 31 name bytes, 2 for getFrameCount and 2 for 65535.
        ByteBuffer byteBuffer = ByteBuffer.allocate(78);
        ((Buffer) byteBuffer).position(6);
        BufferWriter.writeUInt16(byteBuffer, this.dataReferenceIndex);
        BufferWriter.writeUInt16(byteBuffer, 0);
        BufferWriter.writeUInt16(byteBuffer, 0);
        BufferWriter.writeUInt32(byteBuffer, this.predefined[0]);
        BufferWriter.writeUInt32(byteBuffer, this.predefined[1]);
        BufferWriter.writeUInt32(byteBuffer, this.predefined[2]);
        BufferWriter.writeUInt16(byteBuffer, this.getWidth());
        BufferWriter.writeUInt16(byteBuffer, this.getHeight());
        BufferWriter.writeFixedPoint1616(byteBuffer, this.getHorizontalResolution());
        BufferWriter.writeFixedPoint1616(byteBuffer, this.getVerticalResolution());
        BufferWriter.writeUInt32(byteBuffer, 0L);
        BufferWriter.writeUInt16(byteBuffer, this.getDepth());
        BufferWriter.writeUInt8(byteBuffer, ByteStrings.byteLength(this.getCompressorName()));
        byteBuffer.put(ByteStrings.toBytes(this.getCompressorName()));
        // Pad the compressor name field to 31 bytes
        int compressorNameLength = ByteStrings.byteLength(this.getCompressorName());
        // Pads the name to 31 bytes, so a 10-byte name gets 21 zeros. A name longer than 31 bytes
        // gets no padding and leaves too little room for the two final fields within 78 bytes.
        while (compressorNameLength < 31) {
            ++compressorNameLength;
            byteBuffer.put((byte) 0);
        }
        BufferWriter.writeUInt16(byteBuffer, this.getFrameCount());
        BufferWriter.writeUInt16(byteBuffer, 65535);
        // rewind sends the whole buffer from offset 0, including the six skipped bytes. The
        // position is already at 78, the limit, so flip is not needed.
        writableByteChannel.write((ByteBuffer) ((Buffer) byteBuffer).rewind());
        writeContainer(writableByteChannel);
    }

    public int getHeight() {
        return height;
    }

    @Override
    public long getSize() {
        // Example: 100 bytes of children give 178 content bytes, an 8-byte header and a total of
        // 186.
        long contentSize = 78L + this.getContainerSize();
        // The 16-byte header is chosen when largeBox is set or when the total with an 8-byte
        // header would reach 2^32, which no longer fits an unsigned 32-bit size.
        int headerSize = this.largeBox || contentSize + 8L >= 4294967296L ? 16 : 8;
        return contentSize + (long) headerSize;
    }

    public int getWidth() {
        return width;
    }

    public String getCompressorName() {
        return compressorName;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public AvcSampleEntry(String type) {
        super(type);
    }
}
