/*
 * A mutable holder for the running state of one decode: the buffer, read and write positions, line
 * position, modulus, bit work area and end-of-input flag.
 */
package app.codec.base64;

import java.util.Arrays;

public final class Base64DecodeState {
  public boolean eof;

  public byte[] buffer;

  /**
   * Current position in the buffer
   */
  public int pos;

  public int readPos;

  public int currentLinePos;

  public int modulus;

  public int ibitWorkArea;

  /**
   * Lists every field; lbitWorkArea has no field here, so it is always printed as 0.
   */
  @Override
  public final String toString() {

    StringBuilder buf = new StringBuilder();
    buf.append(this.getClass().getSimpleName()).append("[");
    buf.append("buffer=").append(Arrays.toString(buffer));
    buf.append(", currentLinePos=").append(currentLinePos);
    buf.append(", eof=").append(eof);
    buf.append(", ibitWorkArea=").append(ibitWorkArea);
    buf.append(", lbitWorkArea=").append(0);
    buf.append(", modulus=").append(modulus);
    buf.append(", pos=").append(pos);
    buf.append(", readPos=").append(readPos);
    buf.append("]");
    return buf.toString();
  }
}
