/*
 * Checks that toString names every field in a fixed order, printing the buffer as a decimal list
 * and a missing buffer as null.
 */
package app.codec.base64;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64DecodeStateTest {

    @Test
    public void toStringListsEveryFieldByNameWithItsValue() {
        Base64DecodeState state = new Base64DecodeState();
        // The two bytes print as the list [77, 97].
        state.buffer = new byte[]{77, 97};
        state.currentLinePos = 3;
        state.eof = true;
        state.ibitWorkArea = 4;
        state.modulus = 2;
        state.pos = 6;
        state.readPos = 1;
        // lbitWorkArea is the Base32 work area: a Base64 state never holds anything in it.
        assertEquals("Base64DecodeState[buffer=[77, 97], currentLinePos=3, eof=true, ibitWorkArea=4, lbitWorkArea=0,"
                + " modulus=2, pos=6, readPos=1]", state.toString());

        // A fresh state prints null, zero or false for every field.
        assertEquals("Base64DecodeState[buffer=null, currentLinePos=0, eof=false, ibitWorkArea=0, lbitWorkArea=0,"
                + " modulus=0, pos=0, readPos=0]", new Base64DecodeState().toString());
    }
}
