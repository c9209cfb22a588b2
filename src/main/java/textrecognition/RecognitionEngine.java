/*
 * Defines the engine contract: load, recognize a decoded image into an item group, and release.
 * Load and recognize may throw RecognitionException.
 */
package textrecognition;

import errors.RecognitionException;

import imageinput.ImageDecoder;

public interface RecognitionEngine {
    void load() throws RecognitionException;

    session.ItemGroup recognize(ImageDecoder image) throws RecognitionException;

    void release();
}
