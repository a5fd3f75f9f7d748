// Stand-in for Sc.e_2 (Okio's Buffer, merged into the SDK code): bytes written at the end and read from the front; c is
// the size. u writes a byte, x writes the UTF-8 of a substring, i reads and drops one byte, j reads the given count.
package Sc;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class e_2 {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private int start;
    public long c;

    public void i() {
        if (c == 0) {
            throw new IllegalStateException("size == 0");
        }
        start++;
        c--;
    }

    public byte[] j(long count) throws EOFException {
        if (count > c) {
            throw new EOFException();
        }
        byte[] all = out.toByteArray();
        byte[] read = Arrays.copyOfRange(all, start, start + (int) count);
        out.reset();
        out.write(all, start + (int) count, all.length - start - (int) count);
        start = 0;
        c -= count;
        return read;
    }

    public void u(int b) throws IOException {
        out.write(b);
        c++;
    }

    public void x(int begin, int end, String text) throws IOException {
        byte[] bytes = text.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        out.write(bytes);
        c += bytes.length;
    }
}
