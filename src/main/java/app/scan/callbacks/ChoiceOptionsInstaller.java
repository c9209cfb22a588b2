/*
 * Builds a list from the test_device_id_1 and test_device_id_2 string resources, wraps it in a
 * u2.l_2 and swaps that in as field g of the shared F0_2.k() instance.
 */
package app.scan.callbacks;

import com.galdetro.documentscanner.R;

import B2.F0_2;

import com.galdetro.documentscanner.MyApplication;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ChoiceOptionsInstaller {
    public final MyApplication application;

    public ChoiceOptionsInstaller(MyApplication myApplication) {
        this.application = myApplication;
    }

    public final void installChoiceOptions() {
        MyApplication myApplication = this.application;
        int i = MyApplication.INITIAL_STATE;
        myApplication.getClass();
        ArrayList arrayList = new ArrayList();
        Object[] objArr = new Object[2];
        objArr[0] = myApplication.getResources().getString(R.string.test_device_id_1);
        objArr[1] = myApplication.getResources().getString(R.string.test_device_id_2);
        ArrayList arrayList2 = new ArrayList(2);
        for (int index = 0; index < 2; index++) {
            Object obj = objArr[index];
            // A null entry throws NullPointerException here rather than entering the list.
            Objects.requireNonNull(obj);
            arrayList2.add(obj);
        }
        List unmodifiableList = Collections.unmodifiableList(arrayList2);
        arrayList.clear();
        if (unmodifiableList != null) {
            arrayList.addAll(unmodifiableList);
        }
        u2.l_2 configuration = new u2.l_2(arrayList);
        F0_2 instance = F0_2.k();
        instance.getClass();
        // The old value is read and the new one written inside one block synchronized on
        // instance.d, so no other block locking d can run between the read and the write.
        synchronized (instance.d) {
            u2.l_2 previous = (u2.l_2) instance.g;
            instance.g = configuration;
            B2.a0_2 client = (B2.a0_2) instance.f;
            if (client != null) {
                // previous.getClass() throws NullPointerException when f is set while g is still
                // null.
                previous.getClass();
            }
        }
    }
}
