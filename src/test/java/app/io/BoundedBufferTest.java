/*
 * Checks that replaceWithLimit discards the old items and keeps at most the first limit new ones.
 */
package app.io;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class BoundedBufferTest {

    @Test
    public void keepsOnlyTheFirstLimitItemsAndReplacesTheOldOnes() {
        BoundedBuffer buffer = new BoundedBuffer();
        buffer.items = new ArrayList(Arrays.asList("old"));
        buffer.limit = 3;
        // Five items with limit 3 keep 1, 2 and 3. The single item given later is under the limit
        // and is kept whole.
        buffer.replaceWithLimit(Arrays.asList(1, 2, 3, 4, 5));
        assertEquals(Arrays.asList(1, 2, 3), buffer.snapshot());
        buffer.replaceWithLimit(Arrays.asList(9));
        assertEquals(Arrays.asList(9), buffer.snapshot());
    }
}
