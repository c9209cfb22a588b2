/*
 * Bundles a recognizer factory with a detector so both can be handed out together as one
 * component.
 */
package textrecognition;

import mlcommon.Detector;

public final class FactoryPair {
    public final RecognizerFactory factory;
    public final Detector detector;

    public FactoryPair(final RecognizerFactory factory, final Detector detector) {
        this.factory = factory;
        this.detector = detector;
    }
}
