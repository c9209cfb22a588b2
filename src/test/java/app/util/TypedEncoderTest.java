/*
 * Checks two encoders of TypedEncoder through a proxy context that records each call's arguments.
 * The map-entry encoder must add the key as field key with tag 1 and the value as field value with
 * tag 2. The default encoder must throw without adding anything.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.lang.reflect.Proxy;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TypedEncoderTest {

    /** A context that records every (field, value) handed to add(FieldDescriptor, Object). */
    private static ObjectEncoderContext recorder(List<Object[]> added) {
        // Every method called on the proxy, whatever its name, has its arguments stored and
        // returns the proxy, so chained add calls keep working.
        return (ObjectEncoderContext) Proxy.newProxyInstance(ObjectEncoderContext.class.getClassLoader(),
                new Class<?>[]{ObjectEncoderContext.class}, (proxy, method, args) -> {
                    added.add(args);
                    return proxy;
                });
    }

    private static int tag(Object descriptor) {
        // The tag is read from the descriptor's Tagged property, which is expected to be a
        // TagValue.
        Object property = ((FieldDescriptor) descriptor).getProperty(Tagged.class);
        return ((TagValue) property).tag;
    }

    @Test
    public void mapEntryEncodesKeyAsField1AndValueAsField2() throws Exception {
        List<Object[]> added = new ArrayList<>();
        TypedEncoder.MAP_ENTRY_ENCODER.encode(new AbstractMap.SimpleEntry<>("language", 7L), recorder(added));

        assertEquals(2, added.size());
        assertEquals("key", ((FieldDescriptor) added.get(0)[0]).getName());
        assertEquals(1, tag(added.get(0)[0]));
        assertEquals("language", added.get(0)[1]);
        assertEquals("value", ((FieldDescriptor) added.get(1)[0]).getName());
        assertEquals(2, tag(added.get(1)[0]));
        assertEquals(7L, added.get(1)[1]);
    }

    @Test
    public void otherTypesRejectEveryValueNamingItsClass() throws Exception {
        List<Object[]> added = new ArrayList<>();
        try {
            TypedEncoder.DEFAULT_ENCODER.encode(new AbstractMap.SimpleEntry<>("k", "v"), recorder(added));
            fail("encoded a value with no encoder");
        } catch (EncodingException e) {
            // The dotted AbstractMap.SimpleEntry is the class's canonical name; Class.getName
            // would end in AbstractMap$SimpleEntry instead.
            assertTrue(e.getMessage(), e.getMessage().endsWith("java.util.AbstractMap.SimpleEntry"));
        }
        // Nothing was recorded, so the encoder threw before adding any field.
        assertTrue(added.isEmpty());
    }
}
