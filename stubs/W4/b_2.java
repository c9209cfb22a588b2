// Stands for TensorFlow's org.tensorflow.Session.Runner under its machine-made name; the same
// runner as runner.TfGraph (q is its input list, C its input tensor list). SwitchedTask's consent
// flow names its consent form loader provider W4.b_2 too: the second constructor and get() serve it.
package W4;

import java.util.ArrayList;

import org.tensorflow.Operation;
import org.tensorflow.Session;

import runner.TfGraph;

/** Session runner with the machine-made member names. */
public class b_2 extends TfGraph implements javax.inject.Provider<Object> {
    public final ArrayList q;
    public final ArrayList C;
    /** The consent form (consent use only; null for a session runner). */
    private final W7.b_2 consentForm;

    public b_2(Session session) {
        super(session);
        this.q = inputs;
        this.C = inputTensors;
        this.consentForm = null;
    }

    /** The consent form loader provider: the form and the parts a loader is built from. */
    public b_2(W7.b_2 application, t3.K_2 background, t3.K_2 loaderState, t3.K_2 main, W7.b_2 form, t3.q_2 parts) {
        super((Session) null);
        this.q = inputs;
        this.C = inputTensors;
        this.consentForm = form;
    }

    /** A loader for the consent form (consent use only). */
    @Override
    public Object get() {
        return new t3.j((t3.n_2) consentForm.get());
    }

    /** operationByName. */
    public Operation p(String name) {
        return operationByName(name);
    }
}
